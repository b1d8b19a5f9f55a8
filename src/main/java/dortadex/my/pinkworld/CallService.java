package dortadex.my.pinkworld;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.preference.PreferenceManager;

/**
 * The caller-ID switch: while it runs, PhoneStateReceiver hears incoming calls and shows
 * CIDPhoneCall. The default preference "running" tells whether it is on, so that
 * CIDOnBootReceiver can start it again after a restart.
 */
public class CallService extends Service {

	private PhoneStateReceiver receiver;

	public static boolean isRunning(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("running", false);
	}

	private void setRunning(boolean running) {
		PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("running", running).commit();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		receiver = new PhoneStateReceiver();
		registerReceiver(receiver, new IntentFilter("android.intent.action.PHONE_STATE"));
		setRunning(true);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(receiver);
		setRunning(false);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
