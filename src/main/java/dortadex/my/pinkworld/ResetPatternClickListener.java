/*
 * Dialog button handler that sets exitDialogState back to 0 and dismisses, without finishing the
 * pattern activity.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

// Clears the exit-dialog state and closes the dialog.
class ResetPatternClickListener implements View.OnClickListener {
    final PaPatternActivity activity;
    final AlertDialog dialog;

    ResetPatternClickListener(PaPatternActivity act, AlertDialog dlg) {
        activity = act;
        dialog = dlg;
    }

    public void onClick(View paramView) {
        activity.exitDialogState = 0;
        dialog.dismiss();
    }
}
