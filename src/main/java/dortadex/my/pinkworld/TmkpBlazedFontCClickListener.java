/*
 * Tapping loads Blazed.ttf through createFromAsset, which throws if the asset cannot be read, then
 * stores the face and applies it to previewText.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TmkpBlazedFontCClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    TmkpBlazedFontCClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "Blazed.ttf");
        activity.previewText.setTypeface(activity.fontTypeface);
    }
}
