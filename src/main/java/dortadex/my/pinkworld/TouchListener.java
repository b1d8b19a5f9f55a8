/*
 * The view moves by the distance the finger travels between touch events. lastX and lastY carry
 * the last raw position from one event to the next.
 */
package dortadex.my.pinkworld;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Drags a view placed in a FrameLayout by its margins.
 */
class TouchListener implements View.OnTouchListener {

	final View view;
	float lastX;
	float lastY;

	TouchListener(View view) {
		this.view = view;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The view's layout params must be FrameLayout.LayoutParams, or the cast throws. For
		// example, a finger going from raw (100,100) to (130,120) adds 30 to leftMargin and 20 to
		// topMargin. Any fraction of each step is dropped by the int cast.
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
			params.leftMargin += (int) (event.getRawX() - lastX);
			params.topMargin += (int) (event.getRawY() - lastY);
			view.setLayoutParams(params);
		}
		// Raw screen coordinates are used because they stay fixed while the view itself moves.
		// They are stored on every event, including DOWN, so the first MOVE is measured from where
		// the finger landed.
		lastX = event.getRawX();
		lastY = event.getRawY();
		// Returning true consumes the DOWN, so the rest of the gesture is delivered here too.
		return true;
	}
}
