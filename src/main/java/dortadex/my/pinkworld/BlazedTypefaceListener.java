/*
 * Each click reads Blazed.ttf from the assets, stores the resulting font in the static
 * fontTypeface shared across GestureImageActivity and applies it to previewText.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class BlazedTypefaceListener implements View.OnClickListener {
    final GestureImageActivity activity;

    BlazedTypefaceListener(GestureImageActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Typeface fontTypeface = Typeface
                .createFromAsset(activity.getAssets(), "Blazed.ttf");
        GestureImageActivity.fontTypeface = fontTypeface;
        activity.previewText.setTypeface(fontTypeface);
    }
}
