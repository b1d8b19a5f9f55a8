package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows CIDHunt's interstitial once it has loaded.
 */
class CidInterstitialAdListener extends InterstitialShowListener {

	CidInterstitialAdListener(CIDHunt activity, Context context) {
		super(activity.interstitialAd);
	}
}
