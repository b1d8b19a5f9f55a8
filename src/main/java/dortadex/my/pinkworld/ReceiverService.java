package dortadex.my.pinkworld;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

/**
 * A service whose receiver hears broadcasts that only a running component can: by default the
 * screen going off and on, which the lock services watch.
 */
abstract class ReceiverService extends Service {

	private BroadcastReceiver receiver;

	/** The receiver registered while the service runs. */
	abstract BroadcastReceiver newReceiver();

	/** What the receiver hears: the screen going off and on, unless a service says otherwise. */
	IntentFilter newFilter() {
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		return filter;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		receiver = newReceiver();
		registerReceiver(receiver, newFilter());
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
