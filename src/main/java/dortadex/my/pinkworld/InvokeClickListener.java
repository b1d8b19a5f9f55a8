/*
 * Click handler that calls loadAlbum on the activity; any exception from that call is caught here,
 * so the click handler returns normally.
 */
package dortadex.my.pinkworld;

import android.view.View;

class InvokeClickListener implements View.OnClickListener {

    final FullActivity activity;

    InvokeClickListener(FullActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        try {
            activity.loadAlbum();
        } catch (Exception e) {

        }
    }
}
