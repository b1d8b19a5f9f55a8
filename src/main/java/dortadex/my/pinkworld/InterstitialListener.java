package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows CalClock's interstitial once it has loaded.
 */
class InterstitialListener extends InterstitialShowListener {

	InterstitialListener(CalClock activity, Context context) {
		super(activity.interstitialAd);
	}
}
