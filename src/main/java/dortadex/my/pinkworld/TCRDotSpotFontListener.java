package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class TCRDotSpotFontListener implements View.OnClickListener {

    final TCRGestureImageActivity activity;

    TCRDotSpotFontListener(TCRGestureImageActivity gestureactiod) {
        activity = gestureactiod;
    }

    @Override
    public void onClick(View v) {
        // The space in "Dot Spot.ttf" is part of the asset file name and must match exactly.
        TCRGestureImageActivity.defaultTypeface = Typeface.createFromAsset(activity.getAssets(),"Dot Spot.ttf");
        activity.previewText.setTypeface(TCRGestureImageActivity.defaultTypeface);

    }

}
