package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows ZpAppzip's interstitial once it has loaded.
 */
class AppzipInterstitialListener extends InterstitialShowListener {

	AppzipInterstitialListener(ZpAppzip activity, Context context) {
		super(activity.interstitialAd);
	}
}
