/*
 * Click handler on MainActivity1 that opens the KissWallpaperSettings screen and then asks the
 * activity's banner to load a fresh ad.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class KissSettingsClickListener implements View.OnClickListener {
    final MainActivity1 activity;

    KissSettingsClickListener(MainActivity1 act) {
        activity = act;
    }

    public void onClick(View v) {

        Intent i = new Intent().setClass(activity, KissWallpaperSettings.class);
        activity.startActivity(i);
        // adView must be set before this click, or the call throws a NullPointerException.
        activity.adView.loadAd(new AdRequest.Builder().build());

    }
}
