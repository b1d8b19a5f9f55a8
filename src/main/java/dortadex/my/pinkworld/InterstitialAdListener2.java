package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows PaPatternActivity's interstitial once it has loaded.
 */
class InterstitialAdListener2 extends InterstitialShowListener {

	InterstitialAdListener2(PaPatternActivity activity, Context context) {
		super(activity.interstitialAd);
	}
}
