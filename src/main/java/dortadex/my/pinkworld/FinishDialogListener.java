/*
 * Finishes the pattern activity, then dismisses the dialog, which is the same behaviour as
 * CancelFinishListener.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class FinishDialogListener implements View.OnClickListener {
    final PaPatternActivity activity;
    final AlertDialog dialog;

	FinishDialogListener(PaPatternActivity act, AlertDialog dlg) {
		activity = act;
		dialog = dlg;
	}

	public void onClick(View paramView) {
		activity.finish();

		dialog.dismiss();

	}
}
