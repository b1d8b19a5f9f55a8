/*
 * Handles a tap by asking the activity's interstitialAd to load a new ad and then starting the
 * TClock activity.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.google.android.gms.ads.AdRequest;

class ClockLaunchClickListener implements OnClickListener {
    final TMainActivity activity;
    ClockLaunchClickListener(TMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AdRequest adRequest2 = new AdRequest.Builder().build();
        // The load request goes out before the new screen starts; this listener does not show the
        // ad itself.
        activity.interstitialAd.loadAd(adRequest2);
        activity.startActivity(new Intent(activity, TClock.class));
    }
}
