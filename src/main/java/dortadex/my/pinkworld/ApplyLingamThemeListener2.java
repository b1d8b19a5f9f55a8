/*
 * Dialog button handler that picks its store target from promoPackage4, falls back to a fixed
 * package, and then dismisses the dialog whatever happens.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

// Opens the Lingam theme in the store, preferring promoted package names.
class ApplyLingamThemeListener2 implements
        View.OnClickListener {
    final PaPatternActivity activity;
    final AlertDialog dialog;

    ApplyLingamThemeListener2(PaPatternActivity act, AlertDialog dlg) {
        activity = act;
        dialog = dlg;
    }

    public void onClick(View arg0) {
        try {

            // Names of seven or more characters count as set. A name equal to this app's own
            // package is replaced by promoPackage5, so this app's own listing is not opened.
            if (activity.promoPackage4.length() > 6) {
                if (activity.promoPackage4.equals(activity.getPackageName())) {

                    activity.openAppInStore(activity.promoPackage5);
                } else {
                    activity.openAppInStore(activity.promoPackage4);

                }

            } else {
                activity.openAppInStore("sampleworks.shiva3d.lingam");
            }

        } catch (Exception e) {

        }
        // It runs after the try, so exceptions from the store call are swallowed and the dialog
        // still closes.
        dialog.dismiss();
    }
}
