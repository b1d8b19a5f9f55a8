/*
 * A click handler for a TMKPGestureImageActivity dialog that dismisses the dialog it was built
 * with, whichever view was tapped.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class DialogDismissClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    final Dialog dialog;
    DialogDismissClickListener(TMKPGestureImageActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
