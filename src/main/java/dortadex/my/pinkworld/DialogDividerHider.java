/*
 * When the dialog appears, finds the platform's title divider view by its resource name and gives
 * it a transparent background; if no such view is found, nothing changes.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;

class DialogDividerHider implements DialogInterface.OnShowListener {
    final AlertDialog alert;
    final FloatingMainActivity1 activity;

    DialogDividerHider(FloatingMainActivity1 floatingMainActivity1, AlertDialog alertDialog) {
        this.activity = floatingMainActivity1;
        this.alert = alertDialog;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        Resources res = this.activity.getResources();
        // getIdentifier returns 0 when the platform has no such id, and the null check below
        // covers a lookup that finds no view.
        int w = res.getIdentifier("titleDivider", "id", "android");
        View v = this.alert.findViewById(w);
        if (v != null) {
            v.setBackgroundColor(0);
        }
    }
}
