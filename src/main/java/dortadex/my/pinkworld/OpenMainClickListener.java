/*
 * On click, requests a fresh banner ad on the settings activity's adView and then starts
 * MainActivity, using that settings activity as the context.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

class OpenMainClickListener implements View.OnClickListener {
    final AppsStyleSettings settings;

    OpenMainClickListener(AppsStyleSettings s) {
        settings = s;
    }

    @Override
    public void onClick(View v) {
        settings.adView.loadAd(new AdRequest.Builder().build());
        Intent in = new Intent(settings, MainActivity.class);
        settings.startActivity(in);
    }
}
