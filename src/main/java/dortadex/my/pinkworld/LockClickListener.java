package dortadex.my.pinkworld;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

/**
 * Switches the zipper lock ("set_backgroundzip") off and on. The label names what the next tap
 * does; switching on shows the lock at once.
 */
class LockClickListener implements View.OnClickListener {

	final ZpAppzip activity;

	LockClickListener(ZpAppzip activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences settings = activity.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		activity.mode = settings.getString("set_backgroundzip", "on").equals("on") ? 0 : 1;
		if (activity.mode == 0) {
			activity.lockButton.setText("Lock Screen On");
			activity.interstitialAd.loadAd(new AdRequest.Builder().build());
			settings.edit().putString("set_backgroundzip", "off").commit();
			Toast.makeText(activity.getApplicationContext(), "Lock Screen Stops", Toast.LENGTH_SHORT).show();
			activity.mode = 1;
		} else {
			activity.lockButton.setText("Lock Screen Off");
			settings.edit().putString("set_backgroundzip", "on").commit();
			activity.startActivity(new Intent(activity, ZpStartActivity.class));
			Toast.makeText(activity.getApplicationContext(), "Lock Screen Activate", Toast.LENGTH_SHORT).show();
			activity.mode = 0;
		}
	}
}
