/*
 * Button click handler that finishes the activity and then closes the dialog.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class ExitConfirmListener implements View.OnClickListener {
    final AlertDialog alert;
    final FloatingMainActivity1 activity;

    ExitConfirmListener(FloatingMainActivity1 floatingMainActivity1, AlertDialog alertDialog) {
        this.activity = floatingMainActivity1;
        this.alert = alertDialog;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
        this.alert.dismiss();
    }
}
