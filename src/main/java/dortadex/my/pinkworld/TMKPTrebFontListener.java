/*
 * On click, loads the trebThanNORMAL font from the app assets and stores it in
 * TMKPGestureImageActivity's shared static fontTypeface. It then shows that font on the preview
 * text.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class TMKPTrebFontListener implements View.OnClickListener {

    final TMKPGestureImageActivity activity;

    TMKPTrebFontListener(TMKPGestureImageActivity gestureactiod) {
        activity = gestureactiod;
    }

    @Override
    public void onClick(View v) {

        TMKPGestureImageActivity.fontTypeface = Typeface.createFromAsset(activity.getAssets(),"trebThanNORMAL.ttf");
        activity.previewText.setTypeface(TMKPGestureImageActivity.fontTypeface);

    }

}
