/*
 * A tap creates a Typeface from the CFPinceau.ttf asset, records it as the activity's fontTypeface
 * and applies it to previewText.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TmkpPinceauFontClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    TmkpPinceauFontClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "CFPinceau.ttf");
        activity.previewText.setTypeface(activity.fontTypeface);
    }
}
