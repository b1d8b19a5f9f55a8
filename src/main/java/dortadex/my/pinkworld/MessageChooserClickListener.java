/*
 * A tap on the view shows REPLIES with this object as the item listener. Picking a row passes its
 * index, which chooses the text sent to number. After sending, the call is ended by running
 * CallEndClickListener's click with a null view.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.View;

/**
 * The reply button: offers canned replies, sends the chosen one to the caller by SMS, rejects the
 * call and closes the caller screen.
 */
class MessageChooserClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

	static final String[] REPLIES = {"I am busy, I will call you later.", "I am in a meeting.", "I am driving, I will call you soon."};

	final CIDPhoneCall activity;
	final String number;

	MessageChooserClickListener(CIDPhoneCall activity, String number) {
		this.activity = activity;
		this.number = number;
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(activity).setTitle("Reply with a message").setItems(REPLIES, this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// These broadcast the action strings held by the activity once the SMS is sent and once it
		// is delivered.
		PendingIntent sent = PendingIntent.getBroadcast(activity, 0, new Intent(activity.smsSentAction), 0);
		PendingIntent delivered = PendingIntent.getBroadcast(activity, 0, new Intent(activity.smsDeliveredAction), 0);
		SmsManager.getDefault().sendTextMessage(number, null, REPLIES[which], sent, delivered);
		new CallEndClickListener(activity).onClick(null);
	}
}
