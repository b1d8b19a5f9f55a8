package dortadex.my.pinkworld;

import android.content.DialogInterface;

/**
 * The "No" of FFZpSelecttype's wallpaper dialog: it changes nothing.
 */
class SelectNoListener implements DialogInterface.OnClickListener {

	final FFZpSelecttype activity;

	SelectNoListener(FFZpSelecttype activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
