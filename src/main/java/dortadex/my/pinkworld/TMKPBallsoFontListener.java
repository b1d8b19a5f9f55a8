/*
 * On click, loads the BallsoOnTheRampage font from the app assets and stores it in the static
 * fontTypeface shared by TMKPGestureImageActivity instances. It then applies that font to the
 * preview text.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class TMKPBallsoFontListener implements View.OnClickListener {

    final TMKPGestureImageActivity activity;

    TMKPBallsoFontListener(TMKPGestureImageActivity gestureactiod) {
        activity = gestureactiod;
    }

    @Override
    public void onClick(View v) {

        TMKPGestureImageActivity.fontTypeface = Typeface.createFromAsset(activity.getAssets(),"BallsoOnTheRampage.ttf");
        activity.previewText.setTypeface(TMKPGestureImageActivity.fontTypeface);



    }

}
