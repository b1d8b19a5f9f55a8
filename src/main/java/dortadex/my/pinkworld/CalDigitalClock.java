/*
 * A TextView that keeps a time pattern in step with the system 24-hour setting: "k:mm" when it is
 * on, otherwise "h:mm aa". A ClockSettingsObserver on Settings.System is registered in init. It is
 * removed on detach and registered again on the next attach, and the detached flag keeps it from
 * being added twice. Each attach makes a new Handler and ClockTickRunnable and runs the first tick
 * at once.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.os.Handler;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Calendar;

public class CalDigitalClock extends TextView {
	
	Calendar calendar;
	private ClockSettingsObserver clockSettingsObserver;
	String timeFormat;
	Runnable ticker; 
	Handler handler;
	boolean detached = false;
	
	public CalDigitalClock(Context context) {
		super(context);
		this.init(context);
	}

	public CalDigitalClock(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(context);
	}
	
	final void updateTimeFormat() {
		if (this.get24HourMode()) {
			this.timeFormat = "k:mm";
		} else {
			this.timeFormat = "h:mm aa";
		}
	}
	
	private void init(final Context context) {
		context.getResources();
		if (this.calendar == null) {
			this.calendar = Calendar.getInstance();
		}

		this.clockSettingsObserver=new ClockSettingsObserver(this);
		this.getContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this.clockSettingsObserver);
		this.updateTimeFormat();
	}
	
	private boolean get24HourMode() {
		return DateFormat.is24HourFormat(this.getContext());
	}

	@Override
	protected void onAttachedToWindow() {
			
		// The first attach skips this, because init already registered the observer. Only an
		// attach that follows a detach registers it again.
		if (this.detached) {
			this.getContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this.clockSettingsObserver);
		}
		this.detached = false;
		super.onAttachedToWindow();
		handler = new Handler();
		this.ticker = new ClockTickRunnable(this);
		// Called directly, so the first tick runs on the attaching thread without waiting for the
		// handler.
		this.ticker.run();
		
	}
		
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		this.getContext().getContentResolver().unregisterContentObserver(this.clockSettingsObserver);
		this.detached = true;
	}
}
