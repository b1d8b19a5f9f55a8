/*
 * Opens the file manager app whose package name the activity holds, or a fixed fallback package
 * when that name is too short, then closes the dialog that owns the clicked button.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class ApplyFileManagerThemeListener implements View.OnClickListener {
    final AlertDialog alert;
    final FloatingMainActivity1 activity;

    ApplyFileManagerThemeListener(FloatingMainActivity1 floatingMainActivity1, AlertDialog alertDialog) {
        this.activity = floatingMainActivity1;
        this.alert = alertDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // A name of six characters or fewer, an empty one included, counts as unset and takes
            // the fallback.
            if (this.activity.fileManagerPackage.length() > 6) {
                this.activity.openAppPackage(this.activity.fileManagerPackage);
            } else {
                this.activity.openAppPackage("example.mycomputerthemefilemanager");
            }
        } catch (Exception e) {
        }
        // This runs even when opening the app threw, since the catch above ends quietly.
        this.alert.dismiss();
    }
}
