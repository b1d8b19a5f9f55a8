/*
 * Opens a PaletteDialog seeded with the color saved under "color" in the default shared
 * preferences, falling back to black when nothing has been saved yet; the activity is passed both
 * as context and as the second argument.
 */
package dortadex.my.pinkworld;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

class ColorPickerClickListener2 implements View.OnClickListener {

    final SimpleActivity activity;

    ColorPickerClickListener2(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        int paintColor = preferences.getInt("color", Color.BLACK);
        PaletteDialog dialog = new PaletteDialog(activity, activity, paintColor);
        dialog.show();
    }
}
