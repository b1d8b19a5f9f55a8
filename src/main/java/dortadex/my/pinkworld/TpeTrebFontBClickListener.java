/*
 * Each tap builds the trebThanNORMAL.ttf face, records it in the activity's fontTypeface and sets
 * it on textPreview for the preview.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TpeTrebFontBClickListener implements OnClickListener {
    final TPEGestureImageActivity activity;
    TpeTrebFontBClickListener(TPEGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "trebThanNORMAL.ttf");
        activity.textPreview.setTypeface(activity.fontTypeface);
    }
}
