package dortadex.my.pinkworld;

import android.view.View;

/**
 * The rate tile of the keyboard settings' exit dialog: the click handler is empty, as on the
 * other exit dialogs.
 */
class RateClickListener3 implements View.OnClickListener {

	final Settings activity;

	RateClickListener3(Settings activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
