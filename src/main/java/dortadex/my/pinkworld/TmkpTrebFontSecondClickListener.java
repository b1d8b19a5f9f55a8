/*
 * Loads the trebThanNORMAL.ttf asset on tap, records it as the current fontTypeface and shows it
 * on previewText.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TmkpTrebFontSecondClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    TmkpTrebFontSecondClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "trebThanNORMAL.ttf");
        activity.previewText.setTypeface(activity.fontTypeface);
    }
}
