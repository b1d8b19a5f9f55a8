/*
 * Loads "black fire.ttf" from the app assets on each click, stores it in the static
 * SimpleActivity.currentTypeface shared by all instances, and applies it to the canvas view.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontBlackFireListener implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontBlackFireListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfBlackFire = Typeface.createFromAsset(activity.getAssets(), "black fire.ttf");
        SimpleActivity.currentTypeface = tfBlackFire;
        activity.canvasView.setTypeface(tfBlackFire);

    }
}
