/*
 * Loads BallsoOnTheRampage.ttf from assets, stores it in the TPEGestureImageActivity's
 * fontTypeface and applies it to that activity's textPreview.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TpeBallsoFontClickListener implements OnClickListener {
    final TPEGestureImageActivity activity;
    TpeBallsoFontClickListener(TPEGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "BallsoOnTheRampage.ttf");
        activity.textPreview.setTypeface(activity.fontTypeface);
    }
}
