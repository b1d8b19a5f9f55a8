/*
 * Opens a ColorPickerDialog2 on click. The activity is passed as both first and second argument.
 * The colour last saved under the "color" key in default shared preferences is the starting value.
 */
package dortadex.my.pinkworld;

import android.preference.PreferenceManager;
import android.view.View;

class OpenColorPickerListener implements View.OnClickListener {
    final TBDGestureImageActivity executor;

    OpenColorPickerListener(TBDGestureImageActivity activity) {
        this.executor = activity;
    }

    public void onClick(View view) {
        // default colour is opaque black
        new ColorPickerDialog2(this.executor, this.executor, PreferenceManager.getDefaultSharedPreferences(this.executor).getInt("color", -16777216)).show();
    }
}
