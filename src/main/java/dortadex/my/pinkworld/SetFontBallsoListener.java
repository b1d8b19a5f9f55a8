/*
 * Reads "BallsoOnTheRampage.ttf" from assets on every click, then makes it both the shared static
 * SimpleActivity.currentTypeface and the typeface used by the activity's canvas view.
 */
package dortadex.my.pinkworld;

import android.graphics.Typeface;
import android.view.View;

class SetFontBallsoListener implements View.OnClickListener {

    final SimpleActivity activity;

    SetFontBallsoListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Typeface tfBallso = Typeface.createFromAsset(activity.getAssets(), "BallsoOnTheRampage.ttf");
        SimpleActivity.currentTypeface = tfBallso;
        activity.canvasView.setTypeface(tfBallso);

    }
}
