/*
 * Runs when a pattern-screen dialog appears and makes the platform's title divider transparent.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

class DividerHideOnShowListener implements DialogInterface.OnShowListener {
    final PaPatternActivity activity;
    final AlertDialog dialog;

    DividerHideOnShowListener(PaPatternActivity act, AlertDialog dlg) {
        activity = act;
        dialog = dlg;
    }

    @Override
    public void onShow(DialogInterface arg0) {
        // Looks up the framework id titleDivider by name at runtime. When the id or the view is
        // absent, the null check below leaves the dialog unchanged.
        int dividerId = activity.getResources().getIdentifier("titleDivider", "id",
                "android");
        View divider = dialog.findViewById(dividerId);
        if (divider != null) {
            divider.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
