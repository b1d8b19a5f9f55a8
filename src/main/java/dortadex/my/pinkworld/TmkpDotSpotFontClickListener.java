/*
 * Loads Dot Spot.ttf from assets whenever tapped, saves it to the activity's fontTypeface and
 * applies it to previewText so the preview changes at once.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TmkpDotSpotFontClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    TmkpDotSpotFontClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "Dot Spot.ttf");
        activity.previewText.setTypeface(activity.fontTypeface);
    }
}
