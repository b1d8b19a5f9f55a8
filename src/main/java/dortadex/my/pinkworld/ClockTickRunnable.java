package dortadex.my.pinkworld;

import android.os.SystemClock;
import android.text.format.DateFormat;

/**
 * CalDigitalClock's tick: shows the time in the clock's format and runs again at the next whole
 * second, until the clock is detached.
 */
class ClockTickRunnable implements Runnable {

	final CalDigitalClock clock;

	ClockTickRunnable(CalDigitalClock clock) {
		this.clock = clock;
	}

	@Override
	public void run() {
		if (clock.detached) {
			return;
		}
		clock.calendar.setTimeInMillis(System.currentTimeMillis());
		clock.setText(DateFormat.format(clock.timeFormat, clock.calendar));
		clock.invalidate();
		long now = SystemClock.uptimeMillis();
		clock.handler.postAtTime(clock.ticker, now + (1000 - now % 1000));
	}
}
