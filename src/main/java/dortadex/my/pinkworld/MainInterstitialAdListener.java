package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows CIDMainActivity's interstitial once it has loaded.
 */
class MainInterstitialAdListener extends InterstitialShowListener {

	MainInterstitialAdListener(CIDMainActivity activity, Context context) {
		super(activity.interstitialAd);
	}
}
