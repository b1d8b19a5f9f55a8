/*
 * On click, loads trebThanNORMAL.ttf from the app assets and keeps it in the static
 * defaultTypeface shared across TCRGestureImageActivity instances. It then sets that font on the
 * preview text.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class TCRTrebFontListenerThree implements View.OnClickListener {

    final TCRGestureImageActivity activity;

    TCRTrebFontListenerThree(TCRGestureImageActivity gestureactiod) {
        activity = gestureactiod;
    }

    @Override
    public void onClick(View v) {

        TCRGestureImageActivity.defaultTypeface = Typeface.createFromAsset(activity.getAssets(),"trebThanNORMAL.ttf");
        activity.previewText.setTypeface(TCRGestureImageActivity.defaultTypeface);

    }
}
