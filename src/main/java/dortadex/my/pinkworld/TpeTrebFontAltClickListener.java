/*
 * On click, reads trebThanNORMAL.ttf from assets into the TPEGestureImageActivity's fontTypeface
 * and applies it to textPreview.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TpeTrebFontAltClickListener implements OnClickListener {
    final TPEGestureImageActivity activity;
    TpeTrebFontAltClickListener(TPEGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "trebThanNORMAL.ttf");
        activity.textPreview.setTypeface(activity.fontTypeface);
    }
}
