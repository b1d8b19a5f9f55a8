/*
 * Each click builds a new typeface from the asset "LittleLordFontleroyNF.ttf", records it in the
 * static SimpleActivity.currentTypeface, and sets it on the activity's canvas view for drawing
 * text.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontLittleLordListener implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontLittleLordListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfLittleLordFontleroyNF = Typeface.createFromAsset(activity.getAssets(), "LittleLordFontleroyNF.ttf");
        SimpleActivity.currentTypeface = tfLittleLordFontleroyNF;
        activity.canvasView.setTypeface(tfLittleLordFontleroyNF);

    }
}
