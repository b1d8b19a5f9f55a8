/*
 * On click, loads "mvboli.ttf" from assets and sets it on the canvas view, then into the static
 * SimpleActivity.currentTypeface; the two assignments do not depend on each other.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontMvboliListener implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontMvboliListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfm = Typeface.createFromAsset(activity.getAssets(), "mvboli.ttf");
        activity.canvasView.setTypeface(tfm);
        SimpleActivity.currentTypeface = tfm;
    }
}
