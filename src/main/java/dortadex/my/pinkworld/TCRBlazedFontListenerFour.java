/*
 * On click, loads the Blazed font from the app assets and stores it in the static defaultTypeface
 * shared across TCRGestureImageActivity instances. It then shows that font on the preview text.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class TCRBlazedFontListenerFour implements View.OnClickListener {

    final TCRGestureImageActivity activity;

    TCRBlazedFontListenerFour(TCRGestureImageActivity tcrGestureImageActivity) {
        activity = tcrGestureImageActivity;
    }

    @Override
    public void onClick(View v) {

        TCRGestureImageActivity.defaultTypeface = Typeface.createFromAsset(activity.getAssets(),"Blazed.ttf");
        activity.previewText.setTypeface(TCRGestureImageActivity.defaultTypeface);

    }

}
