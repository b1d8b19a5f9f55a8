/*
 * Closes the dialog it was constructed with when the view is clicked. The stored activity
 * reference is not used by onClick.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener4 implements View.OnClickListener {
    final GestureImageActivity activity;
    final Dialog dialog;

    DismissDialogListener4(GestureImageActivity act, Dialog d) {
        activity = act;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
