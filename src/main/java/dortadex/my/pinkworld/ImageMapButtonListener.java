package dortadex.my.pinkworld;

import android.view.View;

/**
 * A spare button of FalHunt3D: the click handler is empty, so clicks do nothing.
 */
class ImageMapButtonListener implements View.OnClickListener {

	final FalHunt3D activity;

	ImageMapButtonListener(FalHunt3D activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
