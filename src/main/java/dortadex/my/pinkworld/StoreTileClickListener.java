package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

/**
 * A promoted-app tile of the keyboard settings' exit dialog: opens the store page of the package
 * fetched for it, or of the fifth one while it is missing, and closes the dialog.
 */
abstract class StoreTileClickListener implements View.OnClickListener {

	final Settings activity;
	final AlertDialog dialog;

	StoreTileClickListener(Settings activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	/** The package fetched for this tile. */
	abstract String packageName();

	@Override
	public void onClick(View v) {
		activity.openPlayStoreListing(packageName().length() > 6 ? packageName() : activity.packageCheck5);
		dialog.dismiss();
	}
}
