package dortadex.my.pinkworld;

import android.content.BroadcastReceiver;

/**
 * Keeps the pattern lock on while it runs: each time the screen goes off the lock is shown.
 */
public class PaMyService extends ReceiverService {

	@Override
	BroadcastReceiver newReceiver() {
		return new PaScreenOffReceiver();
	}
}
