/*
 * Click handler that closes the dialog it was constructed with, leaving the activity untouched.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final SimpleActivity activity;
    final Dialog dialog;

    DismissDialogClickListener(SimpleActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
