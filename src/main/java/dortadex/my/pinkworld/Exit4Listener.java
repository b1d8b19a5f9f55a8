package dortadex.my.pinkworld;

import android.app.AlertDialog;

/**
 * An exit button of the keyboard settings' exit dialog: closes the screen and the dialog.
 */
class Exit4Listener extends ExitClickListener {

	Exit4Listener(Settings activity, AlertDialog dialog) {
		super(activity, dialog);
	}
}
