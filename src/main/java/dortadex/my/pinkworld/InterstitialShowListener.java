package dortadex.my.pinkworld;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows a screen's interstitial as soon as it has loaded. Each screen's own interstitial
 * listener is one of these.
 */
class InterstitialShowListener extends AdListener {

	final InterstitialAd interstitialAd;

	InterstitialShowListener(InterstitialAd interstitialAd) {
		this.interstitialAd = interstitialAd;
	}

	@Override
	public void onAdLoaded() {
		interstitialAd.show();
	}
}
