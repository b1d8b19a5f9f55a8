/*
 * Each click loads the trebThanNORMAL.ttf asset, assigns it to the static fontTypeface in
 * GestureImageActivity and sets it on the activity's previewText.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class TrebThanTypefaceListener implements View.OnClickListener {
    final GestureImageActivity activity;

    TrebThanTypefaceListener(GestureImageActivity act) {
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
