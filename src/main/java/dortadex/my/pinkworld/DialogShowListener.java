/*
 * Once the AlertDialog is shown, looks up the platform view id "titleDivider" by name and makes
 * that view transparent, which hides the line under the title. The null check skips the change
 * when the dialog has no view with that id.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

class DialogShowListener implements DialogInterface.OnShowListener {
    private final FrMainActivity activity;
    private final AlertDialog dialog;

    DialogShowListener(FrMainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onShow(DialogInterface arg0) {
        int dividerId = activity.getResources().getIdentifier(
                "titleDivider", "id", "android");
        View divider = dialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
