/*
 * Each click builds a new typeface from the asset "Bloodthirsty.ttf", records it in the static
 * SimpleActivity.currentTypeface, and sets it on the activity's canvas view for drawing text.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontBloodthirstyListener implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontBloodthirstyListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfBloodthirsty = Typeface.createFromAsset(activity.getAssets(), "Bloodthirsty.ttf");
        SimpleActivity.currentTypeface = tfBloodthirsty;
        activity.canvasView.setTypeface(tfBloodthirsty);
    }
}
