package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows PaSettings's interstitial once it has loaded.
 */
class InterstitialAdEventListener extends InterstitialShowListener {

	InterstitialAdEventListener(PaSettings activity, Context context) {
		super(activity.interstitialAd);
	}
}
