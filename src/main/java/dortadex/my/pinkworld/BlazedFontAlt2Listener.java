/*
 * Each click loads the Blazed.ttf asset, the same file the other Blazed listeners use. It stores
 * the font in static currentTypeface and applies it to textView.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class BlazedFontAlt2Listener implements View.OnClickListener {
    final FrbgSimpleActivity activity;

    BlazedFontAlt2Listener(FrbgSimpleActivity frbgSimpleActivity) {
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
