/*
 * Returns the activity's editor to its starting state on click: the first, second and loading
 * layouts become invisible, overlays are hidden through hideOverlays, and mode is set back to 1.
 */
package dortadex.my.pinkworld;

import android.view.View;
import android.widget.RelativeLayout;

class ResetViewsClickListener implements View.OnClickListener {

    final SimpleActivity activity;

    ResetViewsClickListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firstLayout.setVisibility(RelativeLayout.INVISIBLE);
        activity.secondLayout.setVisibility(RelativeLayout.INVISIBLE);
        activity.loadingLayout.setVisibility(RelativeLayout.INVISIBLE);
        activity.hideOverlays();
        activity.mode = 1;
    }
}
