package dortadex.my.pinkworld;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * One picture of the floating screen's row: stores it as "cube2_shape" (lipsch1..12), which
 * ValentineLiveScreenService reads, and restarts the service when it runs.
 */
class ShapePickListener implements View.OnClickListener {

	final FloatingMainActivity1 activity;
	final int shape;

	ShapePickListener(FloatingMainActivity1 activity, int shape) {
		this.activity = activity;
		this.shape = shape;
	}

	@Override
	public void onClick(View v) {
		activity.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit()
				.putString("cube2_shape", "lipsch" + shape).commit();
		Intent service = new Intent(activity, ValentineLiveScreenService.class);
		if (activity.stopService(service)) {
			activity.startService(service);
		}
	}
}
