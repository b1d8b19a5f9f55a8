/*
 * A tap starts loading the interstitial and then opens CalBacks at once.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;

/**
 * Requests CalMainActivity's interstitial, then opens CalBacks.
 */
class OpenCalBacksListener implements View.OnClickListener {

	final CalMainActivity activity;

	OpenCalBacksListener(CalMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The load runs in the background, so opening the screen does not wait for it.
		activity.interstitialAd.loadAd(new AdRequest.Builder().build());
		activity.startActivity(new Intent(activity, CalBacks.class));
	}
}
