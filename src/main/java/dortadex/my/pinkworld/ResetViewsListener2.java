/*
 * Hides the sticker panel, the tool panel and the text tool layout, then opens the activity's text
 * dialog and resets zoomLevel to 1.
 */
package dortadex.my.pinkworld;

import android.view.View;

class ResetViewsListener2 implements View.OnClickListener {
    final TBDGestureImageActivity executor;

    ResetViewsListener2(TBDGestureImageActivity activity) {
        this.executor = activity;
    }

    public void onClick(View view) {
        this.executor.stickerScroll.setVisibility(View.INVISIBLE);
        this.executor.toolScroll.setVisibility(View.INVISIBLE);
        this.executor.textToolLayout.setVisibility(View.INVISIBLE);
        this.executor.showTextDialog();
        this.executor.zoomLevel = 1;
    }
}
