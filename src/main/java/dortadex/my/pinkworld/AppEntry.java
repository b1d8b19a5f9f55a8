/*
 * Plain holder for one list row: a label, an icon and an Intent; AppListAdapter shows the label
 * and icon.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class AppEntry {
    public CharSequence label;
    public Drawable icon;
    public Intent intent;
}
