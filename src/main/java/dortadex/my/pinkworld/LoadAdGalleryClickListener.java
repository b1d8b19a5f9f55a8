/*
 * On a click, starts loading a new interstitial ad into activity.interstitialAd and opens
 * SimpleActivity with the extra "paramName" set to "gallery". The ad is only requested here and is
 * not shown.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class LoadAdGalleryClickListener implements View.OnClickListener {
    private final FrMainActivity activity;

    LoadAdGalleryClickListener(FrMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
        final Intent galleryIntent = new Intent(
                activity, SimpleActivity.class);
        galleryIntent.putExtra("paramName", "gallery");
        activity.startActivity(galleryIntent);
    }
}
