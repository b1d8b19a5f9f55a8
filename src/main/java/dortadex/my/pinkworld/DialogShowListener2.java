package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Hides the title divider of the keyboard settings' exit dialog once it shows.
 */
class DialogShowListener2 implements DialogInterface.OnShowListener {

	final Settings activity;
	final AlertDialog dialog;

	DialogShowListener2(Settings activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onShow(DialogInterface d) {
		View divider = dialog.findViewById(activity.getResources().getIdentifier("titleDivider", "id", "android"));
		if (divider != null) {
			divider.setBackgroundColor(0);
		}
	}
}
