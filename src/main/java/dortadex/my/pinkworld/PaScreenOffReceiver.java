package dortadex.my.pinkworld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Shows the pattern lock when the screen goes off; PaMyService registers it.
 */
class PaScreenOffReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
			return;
		}
		context.startActivity(new Intent(context, PaLoginActivity123.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
