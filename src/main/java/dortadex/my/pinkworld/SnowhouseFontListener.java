/*
 * Each click builds a Typeface from the Snowhouse_demo.otf asset. It stores the font in
 * FrbgSimpleActivity's static currentTypeface and applies it to the activity's textView.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SnowhouseFontListener implements View.OnClickListener {
    final FrbgSimpleActivity activity;

    SnowhouseFontListener(FrbgSimpleActivity frbgSimpleActivity) {
        this.activity = frbgSimpleActivity;
    }

    @Override
    public void onClick(View view)
    {
        final Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "Snowhouse_demo.otf");
        FrbgSimpleActivity.currentTypeface = typeface;
        activity.textView.setTypeface(typeface);
    }
}
