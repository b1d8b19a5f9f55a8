package dortadex.my.pinkworld;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * Keeps the pattern lock on while it runs: each time the screen goes off the lock is shown.
 */
public class PaMyService extends Service {

	private PaScreenOffReceiver receiver;

	@Override
	public void onCreate() {
		super.onCreate();
		receiver = new PaScreenOffReceiver();
		registerReceiver(receiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
