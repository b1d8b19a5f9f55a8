/*
 * Each click creates a Typeface from the asset "trebThanNORMAL.ttf", stores it in fontTypeface and
 * applies it to previewText; three other listeners in this package do the same.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class FontTrebuchetClickListener implements View.OnClickListener {

    final GestureImageActivity activity;

    FontTrebuchetClickListener(GestureImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Typeface tf = Typeface.createFromAsset(activity.getAssets(),
                "trebThanNORMAL.ttf");
        activity.fontTypeface = tf;
        activity.previewText.setTypeface(tf);

    }
}
