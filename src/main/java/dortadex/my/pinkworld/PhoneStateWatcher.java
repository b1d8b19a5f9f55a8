/*
 * Keeps the ZpStartActivity it was built with and responds to call-state callbacks by finishing
 * that activity.
 */
package dortadex.my.pinkworld;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 *
 * PhoneStateListener that finishes the activity on call pick up
 *
 */
class PhoneStateWatcher extends PhoneStateListener {
	final ZpStartActivity activity;

	PhoneStateWatcher(ZpStartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		super.onCallStateChanged(state, incomingNumber);

		switch (state) {
		// Off-hook covers answering an incoming call and also dialing out; every other state goes
		// to the default branch and leaves the activity running.
		case TelephonyManager.CALL_STATE_OFFHOOK:
			activity.finish();
			break;
		default:
			break;
		}
	}
}
