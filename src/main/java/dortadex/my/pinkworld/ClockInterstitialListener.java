package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows TClock's interstitial once it has loaded.
 */
class ClockInterstitialListener extends InterstitialShowListener {

	ClockInterstitialListener(TClock activity, Context context) {
		super(activity.interstitialAd);
	}
}
