/*
 * On click, loads the Aramis Italic font from the app assets and stores it in
 * TCRGestureImageActivity's static defaultTypeface, which all instances share. It then applies
 * that font to the preview text.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class TCRAramisFontListener implements View.OnClickListener {

    final TCRGestureImageActivity activity;

    TCRAramisFontListener(TCRGestureImageActivity gestureactiod) {
        activity = gestureactiod;
    }

    @Override
    public void onClick(View v) {

        TCRGestureImageActivity.defaultTypeface = Typeface.createFromAsset(activity.getAssets(),"Aramis Italic.ttf");
        activity.previewText.setTypeface(TCRGestureImageActivity.defaultTypeface);


    }
}
