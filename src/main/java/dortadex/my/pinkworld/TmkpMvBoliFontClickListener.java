/*
 * Loads mvboli.ttf from assets, sets it on previewText first and then stores it in fontTypeface,
 * which ends in the same state as setting the field first.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TmkpMvBoliFontClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    TmkpMvBoliFontClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(),
                "mvboli.ttf");
        activity.previewText.setTypeface(typeface);
        activity.fontTypeface = typeface;
    }
}
