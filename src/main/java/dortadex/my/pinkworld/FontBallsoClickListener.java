/*
 * Loads the asset font "BallsoOnTheRampage.ttf" on each click, saves it in the activity's
 * fontTypeface field and applies it to previewText straight away.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class FontBallsoClickListener implements View.OnClickListener {

    final GestureImageActivity activity;

    FontBallsoClickListener(GestureImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Typeface tf = Typeface.createFromAsset(activity.getAssets(),
                "BallsoOnTheRampage.ttf");
        activity.fontTypeface = tf;
        activity.previewText.setTypeface(tf);

    }
}
