/*
 * Dialog button handler that sends the user to a store listing picked from promoPackage2, falling
 * back to a fixed package, and then closes the dialog.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class ApplyFileManagerThemeListener2 implements
        View.OnClickListener {
    final PaPatternActivity activity;
    final AlertDialog dialog;

    ApplyFileManagerThemeListener2(PaPatternActivity act, AlertDialog dlg) {
        activity = act;
        dialog = dlg;
    }

    public void onClick(View paramView) {
        try {
            // A name of six characters or fewer counts as unset and the fixed package below is
            // used instead. A name equal to this app's own package is swapped for promoPackage5.
            if (activity.promoPackage2.length() > 6) {
                if (activity.promoPackage2.equals(activity.getPackageName())) {
                    activity.openAppInStore(activity.promoPackage5);
                } else {
                    activity.openAppInStore(activity.promoPackage2);
                }
            } else {
                activity.openAppInStore("casey.mycomputerthemefilemanager");
            }
        } catch (Exception e) {

        }
        // This sits outside the try, so the dialog closes even when the store call or a null
        // promoPackage2 throws.
        dialog.dismiss();
    }
}
