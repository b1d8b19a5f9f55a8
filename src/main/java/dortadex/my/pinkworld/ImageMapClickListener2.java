package dortadex.my.pinkworld;

import android.view.View;

/**
 * A spare button of ZpAppzip: the click handler is empty, so clicks do nothing.
 */
class ImageMapClickListener2 implements View.OnClickListener {

	final ZpAppzip activity;

	ImageMapClickListener2(ZpAppzip activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
