package dortadex.my.pinkworld;

import android.view.View;

/**
 * Switches the Fairy Fly lock ("set_fly") off and on from the petals menu, as the zipper menu
 * switches its lock; switching on shows the lock at once.
 */
class MoreButtonListener implements View.OnClickListener {

	final FalHunt3D activity;

	MoreButtonListener(FalHunt3D activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		LockClickListener.switchLock(activity, activity.moreButton, activity.interstitialAd, "set_fly", FFBase.class);
	}
}
