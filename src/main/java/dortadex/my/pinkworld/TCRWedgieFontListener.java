/*
 * On click, loads the Wedgie Regular font from the app assets and stores it in the static
 * defaultTypeface shared by all TCRGestureImageActivity instances. It then shows that font on the
 * preview text.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class TCRWedgieFontListener implements View.OnClickListener {

    final TCRGestureImageActivity activity;

    TCRWedgieFontListener(TCRGestureImageActivity gestureactiod) {
        activity = gestureactiod;
    }

    @Override
    public void onClick(View v) {
        TCRGestureImageActivity.defaultTypeface = Typeface.createFromAsset(activity.getAssets(),"Wedgie Regular.ttf");
        activity.previewText.setTypeface(TCRGestureImageActivity.defaultTypeface);



    }
}
