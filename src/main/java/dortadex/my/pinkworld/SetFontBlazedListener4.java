/*
 * On click, creates a typeface from the asset "Blazed.ttf", keeps it in the static
 * SimpleActivity.currentTypeface, and applies it to the activity's canvas view.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontBlazedListener4 implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontBlazedListener4(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfBlazed = Typeface.createFromAsset(activity.getAssets(), "Blazed.ttf");
        SimpleActivity.currentTypeface = tfBlazed;
        activity.canvasView.setTypeface(tfBlazed);
    }
}
