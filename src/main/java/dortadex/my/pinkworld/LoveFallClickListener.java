/*
 * On a click, passes a fixed package-style name to the activity's openStoreApp. The clicked view
 * is not used.
 */
package dortadex.my.pinkworld;

import android.view.View;

class LoveFallClickListener implements View.OnClickListener {
    private final FloatingMainActivity1 activity;

    LoveFallClickListener(FloatingMainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openStoreApp("sampleapps.floating.lovefall");
    }
}
