/*
 * Loads the Aramis Italic font from the app's assets each time the view is clicked, stores it in
 * GestureImageActivity's shared static fontTypeface and applies it to previewText.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class AramisTypefaceListener implements View.OnClickListener {
    final GestureImageActivity activity;

    AramisTypefaceListener(GestureImageActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Typeface fontTypeface = Typeface.createFromAsset(
                activity.getAssets(), "Aramis Italic.ttf");
        GestureImageActivity.fontTypeface = fontTypeface;
        activity.previewText.setTypeface(fontTypeface);
    }
}
