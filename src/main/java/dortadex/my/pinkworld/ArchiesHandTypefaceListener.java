/*
 * Loads the ArchiesHand-Regular asset font when the view is clicked, then writes it to the static
 * GestureImageActivity.fontTypeface and shows it on the activity's previewText.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class ArchiesHandTypefaceListener implements View.OnClickListener {
    final GestureImageActivity activity;

    ArchiesHandTypefaceListener(GestureImageActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        Typeface fontTypeface = Typeface.createFromAsset(
                activity.getAssets(), "ArchiesHand-Regular.ttf");
        GestureImageActivity.fontTypeface = fontTypeface;
        activity.previewText.setTypeface(fontTypeface);
    }
}
