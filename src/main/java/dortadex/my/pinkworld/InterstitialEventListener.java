package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows FalHunt3D's interstitial once it has loaded.
 */
class InterstitialEventListener extends InterstitialShowListener {

	InterstitialEventListener(FalHunt3D activity, Context context) {
		super(activity.interstitialAd);
	}
}
