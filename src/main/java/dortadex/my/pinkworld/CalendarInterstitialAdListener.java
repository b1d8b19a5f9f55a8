package dortadex.my.pinkworld;

import android.content.Context;

/**
 * Shows CalBacks's interstitial once it has loaded.
 */
class CalendarInterstitialAdListener extends InterstitialShowListener {

	CalendarInterstitialAdListener(CalBacks activity, Context context) {
		super(activity.interstitialAd);
	}
}
