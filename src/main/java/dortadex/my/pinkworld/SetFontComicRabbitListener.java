/*
 * Loads the OpenType asset "Comic_White_Rabbit_.otf" on each click, stores it in the static
 * SimpleActivity.currentTypeface shared by all instances, and applies it to the canvas view.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontComicRabbitListener implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontComicRabbitListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfComic = Typeface.createFromAsset(activity.getAssets(), "Comic_White_Rabbit_.otf");
        SimpleActivity.currentTypeface = tfComic;
        activity.canvasView.setTypeface(tfComic);

    }
}
