/*
 * A click sets Settings' static imagePicked to true and pendingRequest to 1, logs the request
 * value, and flips frameOne between visible and invisible.
 */
package dortadex.my.pinkworld;

import android.util.Log;
import android.view.View;

class ToggleLayoutVisibilityListener implements View.OnClickListener {
    final Settings settings;

    ToggleLayoutVisibilityListener(Settings appsStyleSettings) {
        this.settings = appsStyleSettings;
    }

    @Override
    public void onClick(View view)
    {
        Settings.imagePicked=true;
        Settings.pendingRequest=1;
        Log.d("i is", "" + Settings.pendingRequest);
        // Only INVISIBLE becomes VISIBLE; a frameOne that is VISIBLE or GONE is set to INVISIBLE.
        if (this.settings.frameOne.getVisibility() == View.INVISIBLE) {
            this.settings.frameOne.setVisibility(View.VISIBLE);
        }
        else {
            this.settings.frameOne.setVisibility(View.INVISIBLE);
        }
    }

}
