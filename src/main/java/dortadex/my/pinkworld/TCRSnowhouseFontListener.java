/*
 * On click, loads the Snowhouse font from the app assets and stores it in
 * TCRGestureImageActivity's shared static defaultTypeface. It then applies that font to the
 * preview text.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class TCRSnowhouseFontListener implements View.OnClickListener {

    final TCRGestureImageActivity activity;

    TCRSnowhouseFontListener(TCRGestureImageActivity gestureactiod) {
        activity = gestureactiod;
    }

    @Override
    public void onClick(View v) {

        TCRGestureImageActivity.defaultTypeface = Typeface.createFromAsset(activity.getAssets(),"Snowhouse_demo.otf");
        activity.previewText.setTypeface(TCRGestureImageActivity.defaultTypeface);

    }
}
