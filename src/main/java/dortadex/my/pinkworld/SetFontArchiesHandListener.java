/*
 * Each click builds a new typeface from the asset "ArchiesHand-Regular.ttf", records it in the
 * static SimpleActivity.currentTypeface, and sets it on the activity's canvas view for drawing
 * text.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontArchiesHandListener implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontArchiesHandListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfArchiesHandRegular = Typeface.createFromAsset(activity.getAssets(), "ArchiesHand-Regular.ttf");
        SimpleActivity.currentTypeface = tfArchiesHandRegular;
        activity.canvasView.setTypeface(tfArchiesHandRegular);

    }
}
