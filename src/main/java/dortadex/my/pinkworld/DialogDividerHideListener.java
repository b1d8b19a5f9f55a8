/*
 * Once the exit dialog built by ExitDialogClickListener is shown, finds the platform title divider
 * and makes it transparent, leaving the dialog unchanged when no such view exists.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

class DialogDividerHideListener implements DialogInterface.OnShowListener {
    final ExitDialogClickListener owner;
    final AlertDialog dialog;

    DialogDividerHideListener(ExitDialogClickListener exitDialogClickListener, AlertDialog alertDialog) {
        owner = exitDialogClickListener;
        dialog = alertDialog;
    }

    public void onShow(DialogInterface dialoginterface) {
        // The "android" package argument looks the id up among the platform's resources, because
        // the app's own R class has no such entry.
        int i = owner.settings.getResources().getIdentifier("titleDivider", "id", "android");
        View view = dialog.findViewById(i);
        if (view != null) {
            view.setBackgroundColor(0x00000000);
        }
    }
}
