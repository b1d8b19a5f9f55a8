package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows TMainActivity's interstitial once it has loaded.
 */
class MainInterstitialListener2 extends InterstitialShowListener {

	MainInterstitialListener2(TMainActivity activity, Context context) {
		super(activity.interstitialAd);
	}
}
