/*
 * Loads the OpenType asset "Snowhouse_demo.otf" on every click, keeps the typeface in the
 * activity's fontTypeface and applies it to previewText.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class FontSnowhouseClickListener implements View.OnClickListener {

    final GestureImageActivity activity;

    FontSnowhouseClickListener(GestureImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Typeface tf = Typeface.createFromAsset(activity.getAssets(),
                "Snowhouse_demo.otf");
        activity.fontTypeface = tf;
        activity.previewText.setTypeface(tf);

    }
}
