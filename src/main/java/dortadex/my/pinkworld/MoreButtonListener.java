package dortadex.my.pinkworld;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

/**
 * Switches the Fairy Fly lock ("set_fly") off and on from the petals menu. The label names what
 * the next tap does; switching on shows the lock at once.
 */
class MoreButtonListener implements View.OnClickListener {

	final FalHunt3D activity;

	MoreButtonListener(FalHunt3D activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences settings = activity.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		if (settings.getString("set_fly", "on").equals("on")) {
			activity.moreButton.setText("Lock Screen On");
			activity.interstitialAd.loadAd(new AdRequest.Builder().build());
			settings.edit().putString("set_fly", "off").commit();
			Toast.makeText(activity.getApplicationContext(), "Lock Screen Stops", Toast.LENGTH_SHORT).show();
		} else {
			activity.moreButton.setText("Lock Screen Off");
			settings.edit().putString("set_fly", "on").commit();
			activity.startActivity(new Intent(activity, FFBase.class));
			Toast.makeText(activity.getApplicationContext(), "Lock Screen Activate", Toast.LENGTH_SHORT).show();
		}
	}
}
