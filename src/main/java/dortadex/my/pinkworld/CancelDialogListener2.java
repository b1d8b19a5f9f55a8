/*
 * Closes the text dialog it was built with, leaving the activity's preview, font and stickers
 * exactly as they were.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener2 implements View.OnClickListener {
    final TBDGestureImageActivity executor;
    final Dialog textDialog;

    CancelDialogListener2(TBDGestureImageActivity activity, Dialog dialog) {
        this.executor = activity;
        this.textDialog = dialog;
    }

    public void onClick(View view) {
        this.textDialog.dismiss();
    }
}
