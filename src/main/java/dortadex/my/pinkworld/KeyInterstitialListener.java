package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows KeyMainActivity's interstitial once it has loaded.
 */
class KeyInterstitialListener extends InterstitialShowListener {

	KeyInterstitialListener(KeyMainActivity activity, Context context) {
		super(activity.interstitialAd);
	}
}
