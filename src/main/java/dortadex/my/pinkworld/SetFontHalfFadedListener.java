/*
 * Loads "HalfFaded.ttf" from the app assets on each click, stores it in the static
 * SimpleActivity.currentTypeface shared by all instances, and applies it to the canvas view.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontHalfFadedListener implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontHalfFadedListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfHalfFaded = Typeface.createFromAsset(activity.getAssets(), "HalfFaded.ttf");
        SimpleActivity.currentTypeface = tfHalfFaded;
        activity.canvasView.setTypeface(tfHalfFaded);
    }
}
