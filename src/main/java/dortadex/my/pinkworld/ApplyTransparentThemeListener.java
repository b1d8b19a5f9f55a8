/*
 * Opens the app named by the activity's transparentPackage, or a fixed fallback package when that
 * name is too short, then closes the dialog that owns the button.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class ApplyTransparentThemeListener implements View.OnClickListener {
    final AlertDialog alert;
    final FloatingMainActivity1 activity;

    ApplyTransparentThemeListener(FloatingMainActivity1 floatingMainActivity1, AlertDialog alertDialog) {
        this.activity = floatingMainActivity1;
        this.alert = alertDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // A name of six characters or fewer, such as an empty string, takes the fallback.
            if (this.activity.transparentPackage.length() > 6) {
                this.activity.openAppPackage(this.activity.transparentPackage);
            } else {
                this.activity.openAppPackage("example.Transparent");
            }
        } catch (Exception e) {
        }
        // This runs even when opening the app threw, because the catch is empty.
        this.alert.dismiss();
    }
}
