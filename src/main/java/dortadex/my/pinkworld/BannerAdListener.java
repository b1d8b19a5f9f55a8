package dortadex.my.pinkworld;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Listens to a screen's banner. The banner needs nothing done on any of its events, so the
 * AdListener defaults stand: a banner that fails to load simply stays empty.
 */
class BannerAdListener extends AdListener {

	final Context context;

	BannerAdListener(Context context) {
		this.context = context;
	}
}
