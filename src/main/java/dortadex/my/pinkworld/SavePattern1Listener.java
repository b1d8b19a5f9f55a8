/*
 * Click handler for the exit dialog's lefle11 image: stores "1" as set_backgroundpattern in the
 * private cube2settings preferences, then dismisses the dialog.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class SavePattern1Listener implements android.view.View.OnClickListener {
    final ExitDialogClickListener owner;
    final AlertDialog dialog;

    SavePattern1Listener(ExitDialogClickListener exitDialogClickListener, AlertDialog alertDialog) {
        owner = exitDialogClickListener;
        dialog = alertDialog;
    }

    public void onClick(View view) {
        try {
            SharedPreferences.Editor editor = owner.settings.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit();
            editor.putString("set_backgroundpattern", "1");
            // commit writes synchronously on the UI thread. Any exception from the preference
            // write is swallowed, so the dismiss below still runs.
            editor.commit();
        } catch (Exception ex) {
        }
        dialog.dismiss();
    }
}
