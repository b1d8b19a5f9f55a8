/*
 * Loads "Wedgie Regular.ttf" from the app assets on each click, stores it in the static
 * SimpleActivity.currentTypeface shared by all instances, and applies it to the canvas view.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontWedgieListener implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontWedgieListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfWedgieRegular = Typeface.createFromAsset(activity.getAssets(), "Wedgie Regular.ttf");
        SimpleActivity.currentTypeface = tfWedgieRegular;
        activity.canvasView.setTypeface(tfWedgieRegular);

    }
}
