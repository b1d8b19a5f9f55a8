/*
 * Each click loads the "Crimes Times Six.ttf" asset as a Typeface. It records the font in
 * FrbgSimpleActivity's static currentTypeface and sets it on the activity's textView.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class CrimesFontListener implements View.OnClickListener {
    final FrbgSimpleActivity activity;

    CrimesFontListener(FrbgSimpleActivity frbgSimpleActivity) {
        this.activity = frbgSimpleActivity;
    }

    @Override
    public void onClick(View view)
    {
        final Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "Crimes Times Six.ttf");
        FrbgSimpleActivity.currentTypeface = typeface;
        activity.textView.setTypeface(typeface);
    }
}
