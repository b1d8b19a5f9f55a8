/*
 * Ends the ringing call through TelecomManager on API 28 and up, where endCall exists; below that
 * it only closes the CIDPhoneCall screen.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;
import android.view.View;

/**
 * Rejects the ringing call and closes the caller screen.
 */
class CallEndClickListener implements View.OnClickListener {

	final CIDPhoneCall activity;

	CallEndClickListener(CIDPhoneCall activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			((TelecomManager) activity.getSystemService(Context.TELECOM_SERVICE)).endCall();
		}
		activity.finish();
	}
}
