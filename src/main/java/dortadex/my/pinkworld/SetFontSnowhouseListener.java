/*
 * Loads the OpenType asset "Snowhouse_demo.otf" on each click, stores it in the static
 * SimpleActivity.currentTypeface shared by all instances, and applies it to the canvas view.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontSnowhouseListener implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontSnowhouseListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfSnowhouse = Typeface.createFromAsset(activity.getAssets(), "Snowhouse_demo.otf");
        SimpleActivity.currentTypeface = tfSnowhouse;
        activity.canvasView.setTypeface(tfSnowhouse);

    }
}
