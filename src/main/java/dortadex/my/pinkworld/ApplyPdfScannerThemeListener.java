/*
 * Opens the PDF scanner app whose package name the activity holds, or a fixed fallback package
 * when that name is too short, then closes the dialog that owns the button.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class ApplyPdfScannerThemeListener implements View.OnClickListener {
    final AlertDialog alert;
    final FloatingMainActivity1 activity;

    ApplyPdfScannerThemeListener(FloatingMainActivity1 floatingMainActivity1, AlertDialog alertDialog) {
        this.activity = floatingMainActivity1;
        this.alert = alertDialog;
    }

    @Override
    public void onClick(View v) {
        try {
            // Names of six characters or fewer, an empty string included, take the fallback.
            if (this.activity.pdfScannerPackage.length() > 6) {
                this.activity.openAppPackage(this.activity.pdfScannerPackage);
            } else {
                this.activity.openAppPackage("example.mypdfscanner");
            }
        } catch (Exception e) {
        }
        // This runs even when opening the app threw, because the catch is empty.
        this.alert.dismiss();
    }
}
