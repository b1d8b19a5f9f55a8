/*
 * On click, loads the Snowhouse font from the app assets and stores it in the static fontTypeface
 * that all TBDGestureImageActivity instances share. It then shows that font on the activity's text
 * preview.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class TBDFontSnowhouseListener implements View.OnClickListener {

    final TBDGestureImageActivity activity;

    TBDFontSnowhouseListener(TBDGestureImageActivity gestureactiod) {
        this.activity = gestureactiod;
    }

    @Override
    public void onClick(View v) {

        TBDGestureImageActivity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "Snowhouse_demo.otf");
        activity.textPreview.setTypeface(TBDGestureImageActivity.fontTypeface);

    }
}
