/*
 * Click handler that raises two static flags on AppsGallerySettings, sets its selected index to 1
 * and toggles the options layout between shown and hidden.
 */
package dortadex.my.pinkworld;

import android.util.Log;
import android.view.View;

class GalleryToggleListener implements View.OnClickListener {
    final AppsGallerySettings settings;

    GalleryToggleListener(AppsGallerySettings activity) {
        this.settings = activity;
    }

    @Override
    public void onClick(View v) {
        AppsGallerySettings.optionsToggled = true;
        AppsGallerySettings.selectedIndex = 1;
        Log.d("i is", "" + AppsGallerySettings.selectedIndex);
        // 4 is View.INVISIBLE; a GONE layout takes the else branch and becomes INVISIBLE.
        if (this.settings.optionsLayout.getVisibility() == 4) {
            this.settings.optionsLayout.setVisibility(View.VISIBLE);
        } else {
            this.settings.optionsLayout.setVisibility(View.INVISIBLE);
        }
    }
}
