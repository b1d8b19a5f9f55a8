/*
 * Each click loads "mvboli.ttf" from the assets, sets the resulting typeface on previewText and
 * then records it in the activity's fontTypeface field.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class FontMvboliClickListener implements View.OnClickListener {

    final GestureImageActivity activity;

    FontMvboliClickListener(GestureImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Typeface tf = Typeface.createFromAsset(activity.getAssets(),
                "mvboli.ttf");
        activity.previewText.setTypeface(tf);
        activity.fontTypeface = tf;

    }
}
