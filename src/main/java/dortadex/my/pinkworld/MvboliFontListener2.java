/*
 * On click, loads mvboli.ttf and sets it on textPreview before storing it in the static
 * fontTypeface, the same font ApplyTextListener restores after adding text.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class MvboliFontListener2 implements View.OnClickListener {
    final TBDGestureImageActivity executor;

    MvboliFontListener2(TBDGestureImageActivity activity) {
        this.executor = activity;
    }

    public void onClick(View view) {
        Typeface typeface = Typeface.createFromAsset(this.executor.getAssets(), "mvboli.ttf");
        this.executor.textPreview.setTypeface(typeface);
        TBDGestureImageActivity.fontTypeface = typeface;
    }
}
