package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows AqZpSelecttype's interstitial once it has loaded.
 */
class InterstitialAdListener4 extends InterstitialShowListener {

	InterstitialAdListener4(AqZpSelecttype activity, Context context) {
		super(activity.interstitialAd);
	}
}
