/*
 * On click, loads LittleLordFontleroyNF.ttf from the assets, saves it in the static fontTypeface
 * that the other font listeners also write, and sets it on textPreview.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class LittleLordFontListener2 implements View.OnClickListener {
    final TBDGestureImageActivity executor;

    LittleLordFontListener2(TBDGestureImageActivity activity) {
        this.executor = activity;
    }

    public void onClick(View view) {
        Typeface typeface = TBDGestureImageActivity.fontTypeface = Typeface.createFromAsset(this.executor.getAssets(), "LittleLordFontleroyNF.ttf");
        this.executor.textPreview.setTypeface(typeface);
    }
}
