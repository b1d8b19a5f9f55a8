package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Switches the zipper lock ("set_backgroundzip") off and on. The label names what the next tap
 * does; switching on shows the lock at once.
 */
class LockClickListener implements View.OnClickListener {

	final ZpAppzip activity;

	LockClickListener(ZpAppzip activity) {
		this.activity = activity;
	}

	/**
	 * Flips a lock's on/off setting ("on" when unset). Switching off loads the interstitial;
	 * switching on opens the lock. Returns whether the lock is now on.
	 */
	static boolean switchLock(Activity activity, Button button, InterstitialAd interstitialAd, String key, Class<?> lock) {
		SharedPreferences settings = activity.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		if (settings.getString(key, "on").equals("on")) {
			button.setText("Lock Screen On");
			interstitialAd.loadAd(new AdRequest.Builder().build());
			settings.edit().putString(key, "off").commit();
			Toast.makeText(activity.getApplicationContext(), "Lock Screen Stops", Toast.LENGTH_SHORT).show();
			return false;
		}
		button.setText("Lock Screen Off");
		settings.edit().putString(key, "on").commit();
		activity.startActivity(new Intent(activity, lock));
		Toast.makeText(activity.getApplicationContext(), "Lock Screen Activate", Toast.LENGTH_SHORT).show();
		return true;
	}

	@Override
	public void onClick(View v) {
		boolean on = switchLock(activity, activity.lockButton, activity.interstitialAd, "set_backgroundzip", ZpStartActivity.class);
		activity.mode = on ? 0 : 1;
	}
}
