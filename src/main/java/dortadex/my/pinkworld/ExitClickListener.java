package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the activity and the dialog together; the activity is finished first.
 */
class ExitClickListener implements View.OnClickListener {
    private final FloatingMainActivity1 activity;
    private final AlertDialog dialog;

    ExitClickListener(FloatingMainActivity1 activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
        dialog.dismiss();
    }
}
