/*
 * Switches the preview to Blazed.ttf: the face is read from assets, saved as the activity's
 * fontTypeface, then set on previewText.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TmkpBlazedFontClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    TmkpBlazedFontClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "Blazed.ttf");
        activity.previewText.setTypeface(activity.fontTypeface);
    }
}
