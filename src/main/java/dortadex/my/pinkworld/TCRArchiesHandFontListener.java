/*
 * On click, loads the ArchiesHand font from the app assets and stores it in the static
 * defaultTypeface shared by every TCRGestureImageActivity. It then shows that font on the preview
 * text.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class TCRArchiesHandFontListener implements View.OnClickListener {

    final TCRGestureImageActivity activity;

    TCRArchiesHandFontListener(TCRGestureImageActivity gestureactiod) {
        activity = gestureactiod;
    }

    @Override
    public void onClick(View v) {

        TCRGestureImageActivity.defaultTypeface = Typeface.createFromAsset(activity.getAssets(),"ArchiesHand-Regular.ttf");
        activity.previewText.setTypeface(TCRGestureImageActivity.defaultTypeface);


    }

}
