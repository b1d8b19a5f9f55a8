/*
 * Selecting this option reads LittleLordFontleroyNF.ttf from assets, keeps the face in
 * fontTypeface and applies it to previewText for the preview.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TmkpLittleLordFontClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    TmkpLittleLordFontClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "LittleLordFontleroyNF.ttf");
        activity.previewText.setTypeface(activity.fontTypeface);
    }
}
