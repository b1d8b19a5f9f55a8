/*
 * Once the dialog is shown, this finds the platform titleDivider view by its name and makes its
 * background transparent.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

class DialogTitleDividerShowListener implements DialogInterface.OnShowListener {
    final TMainActivity activity;
    final AlertDialog dialog;

    DialogTitleDividerShowListener(TMainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // getIdentifier returns 0 when no such id exists, so findViewById then finds nothing and
        // the null check skips the change.
        int dividerId = activity.getResources().getIdentifier("titleDivider", "id", "android");
        View divider = this.dialog.findViewById(dividerId);
        if (divider != null) {
            // Hide the title divider by making it transparent.
            divider.setBackgroundColor(0);
        }
    }
}
