/*
 * Same effect as FontBlazedClickListener: each click reads "Blazed.ttf" from the assets into a new
 * Typeface, stores it in fontTypeface and applies it to previewText.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class FontBlazedSecondClickListener implements View.OnClickListener {

    final GestureImageActivity activity;

    FontBlazedSecondClickListener(GestureImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Typeface tf = Typeface.createFromAsset(activity.getAssets(),
                "Blazed.ttf");
        activity.fontTypeface = tf;
        activity.previewText.setTypeface(tf);

    }
}
