package dortadex.my.pinkworld;

import android.os.Handler;
import android.os.Message;

/**
 * ZpStartActivity's clock tick: each message refreshes the date and time.
 */
class LockHandlerCallback implements Handler.Callback {

	final ZpStartActivity activity;

	LockHandlerCallback(ZpStartActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		activity.lastTick = msg.what;
		activity.updateClock();
		return true;
	}
}
