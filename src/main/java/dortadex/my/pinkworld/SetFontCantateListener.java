/*
 * Loads "Cantate Beveled.ttf" from the app assets on each click, stores it in the static
 * SimpleActivity.currentTypeface shared by all instances, and applies it to the canvas view.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontCantateListener implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontCantateListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfCantate = Typeface.createFromAsset(activity.getAssets(), "Cantate Beveled.ttf");
        SimpleActivity.currentTypeface = tfCantate;
        activity.canvasView.setTypeface(tfCantate);

    }
}
