/*
 * Loads Blazed.ttf from assets on click, saves it in the static GestureImageActivity.fontTypeface
 * so that later steps use it, and updates previewText to show it.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class BlazedTypefaceAltListener implements View.OnClickListener {
    final GestureImageActivity activity;

    BlazedTypefaceAltListener(GestureImageActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Typeface fontTypeface = Typeface.createFromAsset(
                activity.getAssets(), "Blazed.ttf");
        GestureImageActivity.fontTypeface = fontTypeface;
        activity.previewText.setTypeface(fontTypeface);
    }
}
