package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows Select's interstitial once it has loaded.
 */
class SelectInterstitialAdListener extends InterstitialShowListener {

	SelectInterstitialAdListener(Select activity, Context context) {
		super(activity.interstitialAd);
	}
}
