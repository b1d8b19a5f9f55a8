package dortadex.my.pinkworld;

import android.view.View;

/**
 * A spare button of FalHunt3D: the click handler is empty, so clicks do nothing.
 */
class GestureButtonListener implements View.OnClickListener {

	final FalHunt3D activity;

	GestureButtonListener(FalHunt3D activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
