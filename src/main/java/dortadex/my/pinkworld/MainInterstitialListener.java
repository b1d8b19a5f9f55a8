package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows CalMainActivity's interstitial once it has loaded.
 */
class MainInterstitialListener extends InterstitialShowListener {

	MainInterstitialListener(CalMainActivity activity, Context context) {
		super(activity.interstitialAd);
	}
}
