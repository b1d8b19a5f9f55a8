package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows ZpSelecttype's interstitial once it has loaded.
 */
class SelectInterstitialListener2 extends InterstitialShowListener {

	SelectInterstitialListener2(ZpSelecttype activity, Context context) {
		super(activity.interstitialAd);
	}
}
