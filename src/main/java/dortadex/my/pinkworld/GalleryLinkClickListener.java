/*
 * Click handler that asks the activity to open the store listing for a fixed package name; the
 * clicked view is ignored.
 */
package dortadex.my.pinkworld;

import android.view.View;

class GalleryLinkClickListener implements View.OnClickListener {
    final KeyMainActivity activity;

    GalleryLinkClickListener(KeyMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.openStoreListing("dortadex.myphoto.keyboard.gallery");
    }
}
