package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows laxmiselect's interstitial once it has loaded.
 */
class InterstitialAdListener5 extends InterstitialShowListener {

	InterstitialAdListener5(laxmiselect activity, Context context) {
		super(activity.interstitialAd);
	}
}
