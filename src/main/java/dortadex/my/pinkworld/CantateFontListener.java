/*
 * Each click builds a Typeface from the "Cantate Beveled.ttf" asset. It saves the font in
 * FrbgSimpleActivity's static currentTypeface and applies it to the activity's textView.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class CantateFontListener implements View.OnClickListener {
    final FrbgSimpleActivity activity;

    CantateFontListener(FrbgSimpleActivity frbgSimpleActivity) {
        this.activity = frbgSimpleActivity;
    }

    @Override
    public void onClick(View view)
    {
        final Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "Cantate Beveled.ttf");
        FrbgSimpleActivity.currentTypeface = typeface;
        activity.textView.setTypeface(typeface);
    }
}
