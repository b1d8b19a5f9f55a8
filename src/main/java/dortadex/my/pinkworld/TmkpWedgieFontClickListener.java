/*
 * On each tap, builds a face from Wedgie Regular.ttf in assets, saves it to the activity's
 * fontTypeface and applies it to previewText.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TmkpWedgieFontClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    TmkpWedgieFontClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "Wedgie Regular.ttf");
        activity.previewText.setTypeface(activity.fontTypeface);
    }
}
