package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows PipMainActivity's interstitial once it has loaded.
 */
class InterstitialAdListener3 extends InterstitialShowListener {

	InterstitialAdListener3(PipMainActivity activity, Context context) {
		super(activity.interstitialAd);
	}
}
