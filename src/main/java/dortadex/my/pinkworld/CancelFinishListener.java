/*
 * Button handler bound to a dialog shown over the pattern screen.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

// Finishes the pattern screen and closes the dialog.
class CancelFinishListener implements View.OnClickListener {
    final PaPatternActivity activity;
    final AlertDialog dialog;

    CancelFinishListener(PaPatternActivity act, AlertDialog dlg) {
        activity = act;
        dialog = dlg;
    }

    public void onClick(View paramView) {
        // finish() only schedules the activity's teardown, so the dismiss on the next line still
        // runs.
        activity.finish();
        dialog.dismiss();
    }
}
