/*
 * Switches previewText to trebThanNORMAL.ttf, loading the face from assets and storing it in the
 * activity's fontTypeface first.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TmkpTrebFontDefaultClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    TmkpTrebFontDefaultClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "trebThanNORMAL.ttf");
        activity.previewText.setTypeface(activity.fontTypeface);
    }
}
