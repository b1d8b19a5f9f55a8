/*
 * Opens ColorPickerDialog2 on click. It starts from the "color" value in the default shared
 * preferences, or from opaque black 0xff000000 when no color has been stored yet.
 */
package dortadex.my.pinkworld;

import android.preference.PreferenceManager;
import android.view.View;

class TCRColorPickerOpenListener implements View.OnClickListener {
    final TCRGestureImageActivity activity;

    TCRColorPickerOpenListener(TCRGestureImageActivity gestureactiod) {
        activity = gestureactiod;
    }

    @Override
    public void onClick(View v) {
        int initialColor = PreferenceManager.getDefaultSharedPreferences(activity).getInt("color", 0xff000000);
        new ColorPickerDialog2(activity, activity, initialColor).show();
    }
}
