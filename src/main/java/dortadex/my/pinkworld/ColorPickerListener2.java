/*
 * Each click reads the "color" int from the default shared preferences, falling back to opaque
 * black when none is stored. It then shows a PaletteDialog given the activity twice and that
 * color.
 */
package dortadex.my.pinkworld;

import android.preference.PreferenceManager;
import android.view.View;

class ColorPickerListener2 implements View.OnClickListener {
    final FrbgSimpleActivity activity;

    ColorPickerListener2(FrbgSimpleActivity frbgSimpleActivity) {
        this.activity = frbgSimpleActivity;
    }

    @Override
    public void onClick(View view)
    {
        int i = PreferenceManager.getDefaultSharedPreferences(this.activity).getInt("color", -16777216);
        new PaletteDialog(this.activity, this.activity, i).show();
    }
}
