/*
 * Caches a row's title and icon views so NoteListAdapter looks them up only once per inflated row.
 */
package dortadex.my.pinkworld;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder
{
    TextView title;

    ImageView icon;
}
