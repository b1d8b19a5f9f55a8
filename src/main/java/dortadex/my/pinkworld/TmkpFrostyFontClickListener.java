/*
 * On each tap, builds a face from FrostyHoliday.ttf in assets, stores it as the activity's
 * fontTypeface and sets it on previewText.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TmkpFrostyFontClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    TmkpFrostyFontClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "FrostyHoliday.ttf");
        activity.previewText.setTypeface(activity.fontTypeface);
    }
}
