/*
 * On click, creates a typeface from the asset "BeerGlass.ttf", keeps it in the static
 * SimpleActivity.currentTypeface, and applies it to the activity's canvas view.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontBeerGlassListener implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontBeerGlassListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfBlazed = Typeface.createFromAsset(activity.getAssets(), "BeerGlass.ttf");
        SimpleActivity.currentTypeface = tfBlazed;
        activity.canvasView.setTypeface(tfBlazed);
    }
}
