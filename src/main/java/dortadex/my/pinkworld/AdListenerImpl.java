package dortadex.my.pinkworld;

import android.content.Context;

/**
 * The banner listener under the name some screens use; it is BannerAdListener.
 */
class AdListenerImpl extends BannerAdListener {

	AdListenerImpl(Context context) {
		super(context);
	}
}
