/*
 * Each click builds a Typeface from the Comic_White_Rabbit_.otf asset, an OpenType file. It stores
 * the font in FrbgSimpleActivity's static currentTypeface and applies it to textView.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class ComicRabbitFontListener implements View.OnClickListener {
    final FrbgSimpleActivity activity;

    ComicRabbitFontListener(FrbgSimpleActivity frbgSimpleActivity) {
        this.activity = frbgSimpleActivity;
    }

    @Override
    public void onClick(View view)
    {
        final Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "Comic_White_Rabbit_.otf");
        FrbgSimpleActivity.currentTypeface = typeface;
        activity.textView.setTypeface(typeface);
    }
}
