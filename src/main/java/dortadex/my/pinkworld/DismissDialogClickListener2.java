/*
 * Dismisses the AlertDialog passed at construction when its bound view is clicked, leaving the
 * activity itself unchanged.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

class DismissDialogClickListener2 implements OnClickListener {
    final TMainActivity activity;
    final AlertDialog dialog;

    DismissDialogClickListener2(TMainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
