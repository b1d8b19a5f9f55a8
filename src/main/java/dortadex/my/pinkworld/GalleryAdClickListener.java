/*
 * On click, starts loading a fresh interstitial ad on the activity and opens the Settings screen
 * at once, without waiting for the ad.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class GalleryAdClickListener implements View.OnClickListener {
    final KeyMainActivity activity;

    GalleryAdClickListener(KeyMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
        Intent intent = new Intent(
                activity, Settings.class
        );
        activity.startActivity(intent);
    }
}
