package dortadex.my.pinkworld;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

/**
 * Keeps the calendar widget current while it runs: DateTimeUpdater refreshes the date, day and
 * month images every `delay` ms, and WidgetUpdater the background once a minute.
 */
public class CalTestService extends Service {

	/** The month, 0 to 11, as DateTimeUpdater last read it. */
	static int instanceCount;
	/** The year. */
	int state;
	/** The day of the month. */
	int count;
	String label;
	String message;
	final Handler firstHandler = new Handler();
	final Handler secondHandler = new Handler();
	long delay = 1000;
	private DateTimeUpdater dateTimeUpdater;
	private WidgetUpdater widgetUpdater;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (dateTimeUpdater == null) {
			dateTimeUpdater = new DateTimeUpdater(this);
			widgetUpdater = new WidgetUpdater(this);
			firstHandler.post(dateTimeUpdater);
			secondHandler.post(widgetUpdater);
		}
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		firstHandler.removeCallbacks(dateTimeUpdater);
		secondHandler.removeCallbacks(widgetUpdater);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
