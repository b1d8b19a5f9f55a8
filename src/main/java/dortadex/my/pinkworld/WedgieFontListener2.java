/*
 * On click, loads Wedgie Regular.ttf from the activity's assets, stores it in the static
 * TBDGestureImageActivity.fontTypeface and applies it to textPreview.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class WedgieFontListener2 implements View.OnClickListener {
    final TBDGestureImageActivity executor;

    WedgieFontListener2(TBDGestureImageActivity activity) {
        this.executor = activity;
    }

    public void onClick(View view) {
        Typeface typeface = TBDGestureImageActivity.fontTypeface = Typeface.createFromAsset(this.executor.getAssets(), "Wedgie Regular.ttf");
        this.executor.textPreview.setTypeface(typeface);
    }
}
