package dortadex.my.pinkworld;

import android.content.DialogInterface;

/**
 * The "No" of CalBacks's wallpaper dialog: it changes nothing.
 */
class CalBacksEmptyDialogListener implements DialogInterface.OnClickListener {

	final CalBacks activity;

	CalBacksEmptyDialogListener(CalBacks activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
