package dortadex.my.pinkworld;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Closes the caller screen once the call stops ringing: answered, or hung up or missed.
 */
class IdleCallStateListener extends PhoneStateListener {

	final CIDPhoneCall activity;

	IdleCallStateListener(CIDPhoneCall activity) {
		this.activity = activity;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		super.onCallStateChanged(state, incomingNumber);
		if (state != TelephonyManager.CALL_STATE_RINGING) {
			activity.finish();
		}
	}
}
