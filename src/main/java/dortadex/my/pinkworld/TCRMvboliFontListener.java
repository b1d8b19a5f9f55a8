/*
 * On click, loads mvboli.ttf into a local variable, applies it to the preview text, and then
 * publishes it to the static defaultTypeface. This is the same font that TCRTextConfirmListener
 * restores after each confirm.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class TCRMvboliFontListener implements View.OnClickListener {

    final TCRGestureImageActivity activity;
    TCRMvboliFontListener(TCRGestureImageActivity gestureImageActivity) {
        activity =gestureImageActivity;
    }

    @Override
    public void onClick(View v) {

        Typeface defaultTypeface = Typeface.createFromAsset(activity.getAssets(),"mvboli.ttf");
        activity.previewText.setTypeface(defaultTypeface);
        TCRGestureImageActivity.defaultTypeface = defaultTypeface;
    }

}
