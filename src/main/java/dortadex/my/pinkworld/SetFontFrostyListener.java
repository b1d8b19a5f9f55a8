/*
 * Loads "FrostyHoliday.ttf" from the app assets on each click, stores it in the static
 * SimpleActivity.currentTypeface shared by all instances, and applies it to the canvas view.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontFrostyListener implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontFrostyListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfFrostyHoliday = Typeface.createFromAsset(activity.getAssets(), "FrostyHoliday.ttf");
        SimpleActivity.currentTypeface = tfFrostyHoliday;
        activity.canvasView.setTypeface(tfFrostyHoliday);

    }
}
