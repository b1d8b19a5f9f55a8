/*
 * Each tap builds a Typeface from the ArchiesHand-Regular.ttf asset, saves it as the activity's
 * current fontTypeface and sets it on previewText so the preview text redraws in it.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TmkpArchiesHandFontClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    TmkpArchiesHandFontClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(),"ArchiesHand-Regular.ttf");
        activity.previewText.setTypeface(activity.fontTypeface);
    }
}
