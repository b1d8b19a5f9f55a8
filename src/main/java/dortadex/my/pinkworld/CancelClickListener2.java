package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

/**
 * Cancel of the keyboard settings' exit dialog: closes the dialog only.
 */
class CancelClickListener2 implements View.OnClickListener {

	final Settings activity;
	final AlertDialog dialog;

	CancelClickListener2(Settings activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
