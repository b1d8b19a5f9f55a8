package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows FFHunt3D's interstitial once it has loaded.
 */
class HuntInterstitialListener extends InterstitialShowListener {

	HuntInterstitialListener(FFHunt3D activity, Context context) {
		super(activity.interstitialAd);
	}
}
