/*
 * On each click, creates a typeface from the asset "Blazed.ttf", records it as the activity's
 * fontTypeface and sets it on previewText so it shows at once.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class FontBlazedClickListener implements View.OnClickListener {

    final GestureImageActivity activity;

    FontBlazedClickListener(GestureImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Typeface tf = Typeface.createFromAsset(activity.getAssets(),
                "Blazed.ttf");
        activity.fontTypeface = tf;
        activity.previewText.setTypeface(tf);

    }
}
