/*
 * Each click builds a Typeface from the "black fire.ttf" asset. It stores that font in
 * FrbgSimpleActivity's static currentTypeface and sets it on the activity's textView.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class BlackFireFontListener implements View.OnClickListener {
    final FrbgSimpleActivity activity;

    BlackFireFontListener(FrbgSimpleActivity frbgSimpleActivity) {
        this.activity = frbgSimpleActivity;
    }

    @Override
    public void onClick(View view)
    {
        final Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "black fire.ttf");
        FrbgSimpleActivity.currentTypeface = typeface;
        activity.textView.setTypeface(typeface);
    }
}
