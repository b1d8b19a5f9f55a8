package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows FFZpSelecttype's interstitial once it has loaded.
 */
class SelectInterstitialListener extends InterstitialShowListener {

	SelectInterstitialListener(FFZpSelecttype activity, Context context) {
		super(activity.interstitialAd);
	}
}
