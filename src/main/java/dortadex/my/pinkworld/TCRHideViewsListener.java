/*
 * Hides the sticker strip, the top strip and the text edit panel, then opens the activity's text
 * dialog. Last, it sets selectedEffect to 1, so the activity records that the text effect is
 * active.
 */
package dortadex.my.pinkworld;

import android.view.View;

class TCRHideViewsListener implements View.OnClickListener {

    final TCRGestureImageActivity activity;



    TCRHideViewsListener(TCRGestureImageActivity gestureactiod) {
        activity = gestureactiod;

    }

    @Override
    public void onClick(View v) {

        activity.stickerScroll.setVisibility(View.INVISIBLE);

        activity.topScroll.setVisibility(View.INVISIBLE);
        activity.textEditLayout.setVisibility(View.INVISIBLE);

        activity.showTextDialog();

        activity.selectedEffect = 1;

    }

}
