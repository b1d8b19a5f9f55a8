/*
 * Loads the Snowhouse_demo.otf asset on every tap, an OpenType file rather than TrueType, stores
 * the face in fontTypeface and applies it to previewText.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;

class TmkpSnowhouseFontClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    TmkpSnowhouseFontClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(),
                "Snowhouse_demo.otf");
        activity.previewText.setTypeface(activity.fontTypeface);
    }
}
