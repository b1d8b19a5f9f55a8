package dortadex.my.pinkworld;

import android.util.Log;
import android.view.View;

/**
 * Flips the settings layout between visible and invisible.
 */
class ToggleLayoutVisibilityListener implements View.OnClickListener {
    final AppsStyleSettings settings;

    ToggleLayoutVisibilityListener(AppsStyleSettings appsStyleSettings) {
        this.settings = appsStyleSettings;
    }

    @Override
    public void onClick(View view)
    {
        // These statics are set on every click, whichever way the layout turns.
        AppsStyleSettings.toggled=true;
        AppsStyleSettings.toggleState=1;
        Log.d("i is", "" + AppsStyleSettings.toggleState);
        // Only INVISIBLE becomes VISIBLE; a GONE layout is treated as shown and set to INVISIBLE.
        if (this.settings.layout.getVisibility() == View.INVISIBLE) {
            this.settings.layout.setVisibility(View.VISIBLE);
        }
        else {
            this.settings.layout.setVisibility(View.INVISIBLE);
        }
    }

}
