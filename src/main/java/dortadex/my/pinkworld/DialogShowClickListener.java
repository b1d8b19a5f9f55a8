/*
 * View click handler that calls show() on the same AlertDialog instance, built elsewhere, on every
 * click.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

// Clicking this view opens the attached dialog.
class DialogShowClickListener implements View.OnClickListener {
    final MainActivity activity;
    final AlertDialog dialog;

    DialogShowClickListener(MainActivity act, AlertDialog dlg) {
        activity = act;
        dialog = dlg;
    }

    public void onClick(View v) {
        dialog.show();
    }
}
