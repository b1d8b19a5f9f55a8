/*
 * Click handler on the main activity that asks its interstitial ad to load a fresh ad request and
 * then opens the CIDHunt screen.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class OpenHuntClickListener implements View.OnClickListener
{
    final CIDMainActivity activity;
    OpenHuntClickListener (CIDMainActivity mainActivity)
    {activity = mainActivity;}

    public void onClick(View v) {
        // This only starts loading the ad; nothing in this handler shows it.
        activity.interstitialAd.loadAd(new AdRequest.Builder().build());
        Intent i = new Intent().setClass(activity, CIDHunt.class);
        activity.startActivity(i);
    }
}
