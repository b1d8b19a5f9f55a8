package dortadex.my.pinkworld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.preference.PreferenceManager;

/**
 * The caller-ID switch: while it runs, PhoneStateReceiver hears incoming calls and shows
 * CIDPhoneCall. The default preference "running" tells whether it is on, so that
 * CIDOnBootReceiver can start it again after a restart.
 */
public class CallService extends ReceiverService {

	public static boolean isRunning(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("running", false);
	}

	private void setRunning(boolean running) {
		PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("running", running).commit();
	}

	@Override
	BroadcastReceiver newReceiver() {
		return new PhoneStateReceiver();
	}

	@Override
	IntentFilter newFilter() {
		return new IntentFilter("android.intent.action.PHONE_STATE");
	}

	@Override
	public void onCreate() {
		super.onCreate();
		setRunning(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		setRunning(false);
	}
}
