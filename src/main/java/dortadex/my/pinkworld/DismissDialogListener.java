/*
 * Button click handler that only closes its dialog; the stored activity is never used.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final AlertDialog alert;
    final FloatingMainActivity1 activity;

    DismissDialogListener(FloatingMainActivity1 floatingMainActivity1, AlertDialog alertDialog) {
        this.activity = floatingMainActivity1;
        this.alert = alertDialog;
    }

    @Override
    public void onClick(View v) {
        this.alert.dismiss();
    }
}
