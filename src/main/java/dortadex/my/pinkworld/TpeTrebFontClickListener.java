/*
 * Switches textPreview to trebThanNORMAL.ttf, creating the face from assets and storing it in
 * fontTypeface before applying it.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TpeTrebFontClickListener implements OnClickListener {
    final TPEGestureImageActivity activity;
    TpeTrebFontClickListener(TPEGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "trebThanNORMAL.ttf");
        activity.textPreview.setTypeface(activity.fontTypeface);
    }
}
