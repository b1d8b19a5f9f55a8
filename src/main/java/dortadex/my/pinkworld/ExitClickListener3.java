package dortadex.my.pinkworld;

import android.app.AlertDialog;

/**
 * The other exit button of the keyboard settings' exit dialog; it is Exit4Listener.
 */
class ExitClickListener3 extends Exit4Listener {

	ExitClickListener3(Settings activity, AlertDialog dialog) {
		super(activity, dialog);
	}
}
