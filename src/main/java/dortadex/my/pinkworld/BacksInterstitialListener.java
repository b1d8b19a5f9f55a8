package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows TBacks's interstitial once it has loaded.
 */
class BacksInterstitialListener extends InterstitialShowListener {

	BacksInterstitialListener(TBacks activity, Context context) {
		super(activity.interstitialAd);
	}
}
