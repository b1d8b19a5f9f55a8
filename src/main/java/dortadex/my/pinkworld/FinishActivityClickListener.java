/*
 * Closes the TMainActivity and then dismisses the AlertDialog it holds; finish is called first, so
 * the dialog is dismissed while the activity is already finishing.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class FinishActivityClickListener implements OnClickListener {
    final TMainActivity activity;
    final AlertDialog dialog;
    FinishActivityClickListener(TMainActivity activity,
                                AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
        dialog.dismiss();
    }
}
