package dortadex.my.pinkworld;

import android.view.View;

/**
 * A spare button of ZpAppzip: the click handler is empty, so clicks do nothing.
 */
class GestureClickListener implements View.OnClickListener {

	final ZpAppzip activity;

	GestureClickListener(ZpAppzip activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
