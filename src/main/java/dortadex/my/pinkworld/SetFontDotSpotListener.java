/*
 * On click, creates a typeface from the asset "Dot Spot.ttf", keeps it in the static
 * SimpleActivity.currentTypeface, and applies it to the activity's canvas view.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontDotSpotListener implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontDotSpotListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfDotSpot = Typeface.createFromAsset(activity.getAssets(), "Dot Spot.ttf");
        SimpleActivity.currentTypeface = tfDotSpot;
        activity.canvasView.setTypeface(tfDotSpot);

    }
}
