/*
 * On click, reads trebThanNORMAL.ttf from assets, saves the face as the activity's fontTypeface
 * and sets it on previewText.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TmkpTrebFontAltClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    TmkpTrebFontAltClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "trebThanNORMAL.ttf");
        activity.previewText.setTypeface(activity.fontTypeface);
    }
}
