package dortadex.my.pinkworld;

import android.app.Activity;
import android.os.Bundle;

/**
 * Opened when the calendar's lock screen is switched on. No calendar lock screen exists beyond
 * the "set_back" setting, so it closes at once and returns to the calendar menu.
 */
public class CalMainActivityLock extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
