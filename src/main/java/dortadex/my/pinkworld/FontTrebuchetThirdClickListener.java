/*
 * Same behaviour as FontTrebuchetClickListener: each click loads "trebThanNORMAL.ttf" from the
 * assets, stores it as fontTypeface and sets it on previewText immediately.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class FontTrebuchetThirdClickListener implements View.OnClickListener {

    final GestureImageActivity activity;

    FontTrebuchetThirdClickListener(GestureImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Typeface tf = Typeface.createFromAsset(activity.getAssets(),
                "trebThanNORMAL.ttf");
        activity.fontTypeface = tf;
        activity.previewText.setTypeface(tf);

    }
}
