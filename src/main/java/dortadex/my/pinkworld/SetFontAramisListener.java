/*
 * Loads "Aramis Italic.ttf" from the app assets on each click, stores it in the static
 * SimpleActivity.currentTypeface shared by all instances, and applies it to the canvas view.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontAramisListener implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontAramisListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfAramisItalic = Typeface.createFromAsset(activity.getAssets(), "Aramis Italic.ttf");
        SimpleActivity.currentTypeface = tfAramisItalic;
        activity.canvasView.setTypeface(tfAramisItalic);

    }
}
