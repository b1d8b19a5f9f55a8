package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

/**
 * The floating button: stops ValentineLiveScreenService when it runs, and starts it otherwise.
 * The button shows set3 while the pictures float.
 */
class FloatingToggleListener implements View.OnClickListener {

	final FloatingMainActivity1 activity;

	FloatingToggleListener(FloatingMainActivity1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent service = new Intent(activity, ValentineLiveScreenService.class);
		Button floating = (Button) v;
		if (activity.stopService(service)) {
			floating.setBackgroundResource(android.R.drawable.btn_default);
			floating.setText("Start Floating");
		} else {
			activity.startService(service);
			floating.setBackgroundResource(R.drawable.set3);
			floating.setText("Stop Floating");
		}
	}
}
