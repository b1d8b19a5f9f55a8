/*
 * On a click, calls openStoreApp with activity.codeThree when that is longer than six characters,
 * and with a fixed fallback name otherwise. It then always dismisses the dialog. Exceptions,
 * including one from a null codeThree, are swallowed so the dismiss still runs.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class OpenPdfScannerClickListener implements View.OnClickListener {
    private final FrMainActivity activity;
    private final AlertDialog dialog;

    OpenPdfScannerClickListener(FrMainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        try {
            if (activity.codeThree.length() > 6)
                activity.openStoreApp(activity.codeThree);
            else
                activity.openStoreApp("sampledev.mypdfscanner");
        } catch (Exception ex) {
        }
        dialog.dismiss();
    }
}
