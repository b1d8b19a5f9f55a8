/*
 * Loads the CFPinceau asset font when clicked, records it as the shared static
 * GestureImageActivity.fontTypeface and sets it on the activity's previewText for display.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class CFPinceauTypefaceListener implements View.OnClickListener {
    final GestureImageActivity activity;

    CFPinceauTypefaceListener(GestureImageActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Typeface fontTypeface = Typeface.createFromAsset(
                activity.getAssets(), "CFPinceau.ttf");
        GestureImageActivity.fontTypeface = fontTypeface;
        activity.previewText.setTypeface(fontTypeface);
    }
}
