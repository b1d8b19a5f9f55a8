package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

/**
 * An exit button of the keyboard settings' exit dialog: closes the screen and the dialog.
 */
class Exit4Listener implements View.OnClickListener {

	final Settings activity;
	final AlertDialog dialog;

	Exit4Listener(Settings activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		dialog.dismiss();
	}
}
