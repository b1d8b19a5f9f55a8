package dortadex.my.pinkworld;

import android.content.BroadcastReceiver;

/**
 * Keeps the zipper lock listening while it runs: screen-off and screen-on broadcasts go to
 * ZplockScreenReeiver.
 */
public class ZpMyService extends ReceiverService {

	@Override
	BroadcastReceiver newReceiver() {
		return new ZplockScreenReeiver();
	}
}
