/*
 * On a click, starts loading a new interstitial ad into activity.interstitialAd and opens
 * FrbgSimpleActivity with no extras. The ad is only requested here and is not shown.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class LoadAdSimpleClickListener implements View.OnClickListener {
    private final FrMainActivity activity;

    LoadAdSimpleClickListener(FrMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
        final Intent backgroundIntent = new Intent(
                activity, FrbgSimpleActivity.class);
        activity.startActivity(backgroundIntent);
    }
}
