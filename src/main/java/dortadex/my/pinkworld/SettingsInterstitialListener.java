package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows KissWallpaperSettings's interstitial once it has loaded.
 */
class SettingsInterstitialListener extends InterstitialShowListener {

	SettingsInterstitialListener(KissWallpaperSettings activity, Context context) {
		super(activity.interstitialAd);
	}
}
