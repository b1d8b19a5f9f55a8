package dortadex.my.pinkworld;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the system settings and makes CalDigitalClock pick its 12- or 24-hour format again.
 */
class ClockSettingsObserver extends ContentObserver {

	final CalDigitalClock clock;

	ClockSettingsObserver(CalDigitalClock clock) {
		super(new Handler());
		this.clock = clock;
	}

	@Override
	public void onChange(boolean selfChange) {
		clock.updateTimeFormat();
	}
}
