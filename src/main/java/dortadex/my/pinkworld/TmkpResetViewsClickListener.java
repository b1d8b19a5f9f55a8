/*
 * Hides scrollStickers, scrollMain and textPanel, opens the activity's text dialog, and then sets
 * selectedIndex to 1 after the dialog call has returned.
 */
package dortadex.my.pinkworld;

import android.view.View;
import android.view.View.OnClickListener;

class TmkpResetViewsClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    TmkpResetViewsClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.scrollStickers.setVisibility(View.INVISIBLE);
        activity.scrollMain.setVisibility(View.INVISIBLE);
        activity.textPanel.setVisibility(View.INVISIBLE);
        activity.showTextDialog();
        activity.selectedIndex = 1;
    }
}
