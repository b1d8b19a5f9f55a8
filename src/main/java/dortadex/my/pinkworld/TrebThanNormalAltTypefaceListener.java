/*
 * Loads trebThanNORMAL.ttf from assets on click, stores it as the shared static
 * GestureImageActivity.fontTypeface and applies it to previewText.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class TrebThanNormalAltTypefaceListener implements View.OnClickListener {
    final GestureImageActivity activity;

    TrebThanNormalAltTypefaceListener(GestureImageActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Typeface fontTypeface = Typeface.createFromAsset(
                activity.getAssets(), "trebThanNORMAL.ttf");
        GestureImageActivity.fontTypeface = fontTypeface;
        activity.previewText.setTypeface(fontTypeface);
    }
}
