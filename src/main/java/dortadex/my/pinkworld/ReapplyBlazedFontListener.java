/*
 * Each click builds a Typeface from the Blazed.ttf asset. It stores the font in
 * FrbgSimpleActivity's static currentTypeface and sets it on the activity's textView.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class ReapplyBlazedFontListener implements View.OnClickListener {
    final FrbgSimpleActivity activity;

    ReapplyBlazedFontListener(FrbgSimpleActivity frbgSimpleActivity) {
        this.activity = frbgSimpleActivity;
    }

    @Override
    public void onClick(View view)
    {
        final Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "Blazed.ttf");
        FrbgSimpleActivity.currentTypeface = typeface;
        activity.textView.setTypeface(typeface);
    }
}
