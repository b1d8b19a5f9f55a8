package dortadex.my.pinkworld;

import android.content.BroadcastReceiver;

/**
 * Keeps the Fairy Fly lock listening while it runs: screen-off and screen-on broadcasts go to
 * FFlockScreenReeiver.
 */
public class FFMyService extends ReceiverService {

	@Override
	BroadcastReceiver newReceiver() {
		return new FFlockScreenReeiver();
	}
}
