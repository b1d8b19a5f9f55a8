/*
 * Each tap builds the trebThanNORMAL.ttf face from assets, keeps it in fontTypeface and applies it
 * to previewText right away.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TmkpTrebFontClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    TmkpTrebFontClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "trebThanNORMAL.ttf");
        activity.previewText.setTypeface(activity.fontTypeface);
    }
}
