/*
 * Hides the sticker, main and text panels, opens the activity's text dialog through
 * showTextDialog, and then sets rotationDegree to 1.
 */
package dortadex.my.pinkworld;

import android.view.View;

class ResetClickListener implements View.OnClickListener {
    final GestureImageActivity activity;

    ResetClickListener(GestureImageActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View v) {
        activity.stickerScroll.setVisibility(View.INVISIBLE);
        activity.mainScroll.setVisibility(View.INVISIBLE);
        activity.textPanel.setVisibility(View.INVISIBLE);
        activity.showTextDialog();
        activity.rotationDegree = 1;
    }
}
