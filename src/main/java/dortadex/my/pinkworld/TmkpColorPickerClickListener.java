/*
 * Reads the saved "color" preference, using opaque black 0xFF000000 when none is stored, and opens
 * ColorPickerDialog2 starting from that color, with the activity passed as both of the first two
 * arguments.
 */
package dortadex.my.pinkworld;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.View.OnClickListener;

class TmkpColorPickerClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;

    TmkpColorPickerClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        int defaultColor = prefs.getInt("color", 0xFF000000);

        ColorPickerDialog2 colorPickerDialog = new ColorPickerDialog2(activity,
                activity, defaultColor);
        colorPickerDialog.show();


    }
}
