/*
 * Accepts the ringing call through TelecomManager on API 26 and up, where acceptRingingCall
 * exists; below that it only closes the CIDPhoneCall screen.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;
import android.view.View;

/**
 * Answers the ringing call and closes the caller screen.
 */
class AnswerClickListener implements View.OnClickListener {

	final CIDPhoneCall activity;

	AnswerClickListener(CIDPhoneCall activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			((TelecomManager) activity.getSystemService(Context.TELECOM_SERVICE)).acceptRingingCall();
		}
		activity.finish();
	}
}
