/*
 * On click, finishes the owning TMainActivity and then dismisses the dialog, so this button closes
 * both the screen and the prompt shown over it.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class ExitAppDialogClickListener implements OnClickListener {
    final TMainActivity activity;
    final AlertDialog dialog;

    ExitAppDialogClickListener(TMainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        dialog.dismiss();
    }
}
