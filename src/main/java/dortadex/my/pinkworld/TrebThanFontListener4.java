/*
 * On click, loads trebThanNORMAL.ttf afresh from the assets, records it in the static fontTypeface
 * used across font listeners, and applies it to textPreview.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class TrebThanFontListener4 implements View.OnClickListener {
    final TBDGestureImageActivity executor;

    TrebThanFontListener4(TBDGestureImageActivity activity) {
        this.executor = activity;
    }

    public void onClick(View view) {
        Typeface typeface = TBDGestureImageActivity.fontTypeface = Typeface.createFromAsset(this.executor.getAssets(), "trebThanNORMAL.ttf");
        this.executor.textPreview.setTypeface(typeface);
    }
}
