/*
 * Each click loads the HalfFaded.ttf asset as a Typeface. It stores the font in
 * FrbgSimpleActivity's static currentTypeface and sets it on the activity's textView.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class HalfFadedFontListener implements View.OnClickListener {
    final FrbgSimpleActivity activity;

    HalfFadedFontListener(FrbgSimpleActivity frbgSimpleActivity) {
        this.activity = frbgSimpleActivity;
    }

    @Override
    public void onClick(View view)
    {
        final Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "HalfFaded.ttf");
        FrbgSimpleActivity.currentTypeface = typeface;
        activity.textView.setTypeface(typeface);
    }
}
