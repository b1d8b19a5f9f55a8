/*
 * On a click, finishes the given activity and then dismisses the given dialog, so one button both
 * closes the screen and removes the dialog.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

class ExitClickListener implements View.OnClickListener {
    private final Activity activity;
    private final AlertDialog dialog;

    ExitClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
        dialog.dismiss();
    }
}
