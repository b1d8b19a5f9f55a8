package dortadex.my.pinkworld;

import android.view.MotionEvent;
import android.view.View;

/**
 * The zip of ZpStartActivity: a drag that starts at the zip head opens it step by step, one step
 * per tenth of the lock's height, and the tenth step unlocks. Lifting the finger earlier closes
 * the zip again.
 */
class LockTouchListener implements View.OnTouchListener {

	final ZpStartActivity activity;

	LockTouchListener(ZpStartActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int step = Math.min(9, (int) (event.getY() * 10 / Math.max(1, v.getHeight())));
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			activity.touchStarted = step <= activity.stage;
			break;
		case MotionEvent.ACTION_MOVE:
			// Each step passed on the way down is shown in turn.
			while (activity.touchStarted && activity.stage <= step) {
				activity.lastSlot = activity.stage;
				if (activity.zipSetting.equals("0")) {
					activity.setLockBackground(activity.stage);
				} else {
					activity.showLockImage(activity.stage);
				}
			}
			if (activity.stage == 10) {
				activity.finish();
			}
			break;
		case MotionEvent.ACTION_UP:
			activity.touchStarted = false;
			if (activity.stage < 10) {
				if (activity.zipSetting.equals("0")) {
					activity.setLockBackground(0);
				} else {
					activity.showLockImage(0);
				}
				activity.stage = 0;
			}
			break;
		}
		return true;
	}
}
