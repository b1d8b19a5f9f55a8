/*
 * On click, starts loading a fresh interstitial ad on the activity and opens the Previewkeyboard
 * screen. If that activity cannot be found, the ActivityNotFoundException is caught, so the click
 * shows nothing. The ad request has already been sent by that point.
 */
package dortadex.my.pinkworld;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

// OPENS THE KEYBOARD PREVIEW SCREEN

class PreviewAdClickListener implements View.OnClickListener {
    final KeyMainActivity activity;

    PreviewAdClickListener(KeyMainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.interstitialAd.loadAd(new AdRequest.Builder().build());

        Intent openConfig;
        try {
            openConfig = new Intent(
                    activity, Previewkeyboard.class
            );
            activity.startActivity(openConfig);
        } catch (ActivityNotFoundException e1) {
        }
    }
}
