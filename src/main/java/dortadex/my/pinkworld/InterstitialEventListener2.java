package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows Settings's interstitial once it has loaded.
 */
class InterstitialEventListener2 extends InterstitialShowListener {

	InterstitialEventListener2(Settings activity, Context context) {
		super(activity.interstitialAd);
	}
}
