/*
 * On click, loads Blazed.ttf from the app assets and stores it in TCRGestureImageActivity's shared
 * static defaultTypeface. It then applies that font to the activity's preview text.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class TCRBlazedFontListenerOne implements View.OnClickListener {

    final TCRGestureImageActivity activity;

    TCRBlazedFontListenerOne(TCRGestureImageActivity gestureactiod) {
        activity = gestureactiod;
    }

    @Override
    public void onClick(View v) {

        TCRGestureImageActivity.defaultTypeface = Typeface.createFromAsset(activity.getAssets(),"Blazed.ttf");
        activity.previewText.setTypeface(TCRGestureImageActivity.defaultTypeface);

    }
}
