/*
 * Button handler that closes the dialog given to its constructor each time the button is clicked.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.view.View;

class TCRDialogDismissListener implements View.OnClickListener {

    final TCRGestureImageActivity activity;
    /**
     * The dialog this listener closes, fixed once at construction.
     */
    final Dialog dialog;

    TCRDialogDismissListener(TCRGestureImageActivity tcrGestureImageActivity, Dialog dialog) {
        this.activity =tcrGestureImageActivity;
        this.dialog = dialog;

    }

    @Override

    public void onClick(View v) {
        dialog.dismiss();


    }
}
