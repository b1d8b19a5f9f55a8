package dortadex.my.pinkworld;

import android.content.DialogInterface;

/**
 * The "No" of CalClock's wallpaper dialog: it changes nothing.
 */
class CalClockEmptyDialogListener implements DialogInterface.OnClickListener {

	final CalClock activity;

	CalClockEmptyDialogListener(CalClock activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
