/*
 * For the TPEGestureImageActivity, loads Dot Spot.ttf from assets on tap, keeps it in fontTypeface
 * and sets it on textPreview.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TpeDotSpotFontClickListener implements OnClickListener {
    final TPEGestureImageActivity activity;
    TpeDotSpotFontClickListener(TPEGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "Dot Spot.ttf");
        activity.textPreview.setTypeface(activity.fontTypeface);
    }
}
