/*
 * Each click builds a new typeface from the asset "Crimes Times Six.ttf", records it in the static
 * SimpleActivity.currentTypeface, and sets it on the activity's canvas view for drawing text.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontCrimesListener implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontCrimesListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfCrimesTimesSix = Typeface.createFromAsset(activity.getAssets(), "Crimes Times Six.ttf");
        SimpleActivity.currentTypeface = tfCrimesTimesSix;
        activity.canvasView.setTypeface(tfCrimesTimesSix);

    }
}
