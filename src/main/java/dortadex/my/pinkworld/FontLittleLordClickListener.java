/*
 * Builds a Typeface from "LittleLordFontleroyNF.ttf" in the app assets on every click, stores it
 * as the activity's fontTypeface and shows it in previewText right away.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class FontLittleLordClickListener implements View.OnClickListener {

    final GestureImageActivity activity;

    FontLittleLordClickListener(GestureImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Typeface tf = Typeface.createFromAsset(activity.getAssets(),
                "LittleLordFontleroyNF.ttf");
        activity.fontTypeface = tf;
        activity.previewText.setTypeface(tf);

    }
}
