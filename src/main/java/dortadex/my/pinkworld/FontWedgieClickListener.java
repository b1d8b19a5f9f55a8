/*
 * Creates a Typeface from the asset "Wedgie Regular.ttf" on each click, stores it in the
 * activity's fontTypeface and applies it to previewText.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class FontWedgieClickListener implements View.OnClickListener {

    final GestureImageActivity activity;

    FontWedgieClickListener(GestureImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Typeface tf = Typeface.createFromAsset(activity.getAssets(),
                "Wedgie Regular.ttf");
        activity.fontTypeface = tf;
        activity.previewText.setTypeface(tf);

    }
}
