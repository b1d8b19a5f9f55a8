/*
 * Loads "CFPinceau.ttf" from the app assets on each click, stores it in the static
 * SimpleActivity.currentTypeface shared by all instances, and applies it to the canvas view.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontCFPinceauListener implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontCFPinceauListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfBCFPinceau = Typeface.createFromAsset(activity.getAssets(), "CFPinceau.ttf");
        SimpleActivity.currentTypeface = tfBCFPinceau;
        activity.canvasView.setTypeface(tfBCFPinceau);
    }
}
