/*
 * Loads Aramis Italic.ttf from the app assets on each tap, stores it in the activity's
 * fontTypeface and applies it to previewText so the preview shows the new face.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TmkpAramisFontClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    TmkpAramisFontClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "Aramis Italic.ttf");
        activity.previewText.setTypeface(activity.fontTypeface);
    }
}
