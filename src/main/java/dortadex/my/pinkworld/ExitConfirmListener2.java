/*
 * Click handler for the exit dialog's exit4 image: it finishes the PaSettings activity, then
 * dismisses the dialog it was constructed with.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class ExitConfirmListener2 implements android.view.View.OnClickListener {
    final ExitDialogClickListener owner;
    final AlertDialog dialog;

    ExitConfirmListener2(ExitDialogClickListener exitDialogClickListener, AlertDialog alertDialog) {
        owner = exitDialogClickListener;
        dialog = alertDialog;
    }

    public void onClick(View view)
    {
        owner.settings.finish();
        dialog.dismiss();
    }
}
