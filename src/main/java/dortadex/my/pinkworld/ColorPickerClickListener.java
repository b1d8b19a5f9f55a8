/*
 * Opens ColorPickerDialog2 with the colour saved under "color" in the default shared preferences,
 * or black when none is saved; the activity is passed as both of the first two arguments.
 */
package dortadex.my.pinkworld;

import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

class ColorPickerClickListener implements View.OnClickListener {

    final GestureImageActivity activity;

    ColorPickerClickListener(GestureImageActivity activity) {
        this.activity = activity;
    }


    public void onClick(View v) {
        int color = PreferenceManager.getDefaultSharedPreferences(activity)
                .getInt("color", Color.BLACK);
        ColorPickerDialog2 colorPickerDialog = new ColorPickerDialog2(
                activity, activity, color);
        colorPickerDialog.show();
    }
}
