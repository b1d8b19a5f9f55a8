/*
 * Each click loads the mvboli.ttf asset and applies it to textView before storing it in static
 * currentTypeface. The order does not matter, since neither step reads the other.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class MvboliFontListener implements View.OnClickListener {
    final FrbgSimpleActivity activity;

    MvboliFontListener(FrbgSimpleActivity frbgSimpleActivity) {
        this.activity = frbgSimpleActivity;
    }

    @Override
    public void onClick(View view)
    {
        final Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "mvboli.ttf");
        activity.textView.setTypeface(typeface);
        FrbgSimpleActivity.currentTypeface = typeface;
    }
}
