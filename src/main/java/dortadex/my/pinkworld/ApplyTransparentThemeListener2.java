/*
 * Follows the same store routing as the other dialog buttons, keyed on promoPackage1, and closes
 * the dialog afterwards.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

// Opens the Transparent theme in the store, preferring promoted package names.
class ApplyTransparentThemeListener2 implements
        View.OnClickListener {
    final PaPatternActivity activity;
    final AlertDialog dialog;

    ApplyTransparentThemeListener2(PaPatternActivity act, AlertDialog dlg) {
        activity = act;
        dialog = dlg;
    }

    public void onClick(View arg0) {

        try {

            // More than six characters marks a configured name. For example, a six-character name
            // falls through to the fixed package below.
            if (activity.promoPackage1.length() > 6) {
                // A name equal to getPackageName() is replaced by promoPackage5.
                if (activity.promoPackage1.equals(activity.getPackageName())) {

                    activity.openAppInStore(activity.promoPackage5);
                } else {
                    activity.openAppInStore(activity.promoPackage1);

                }

            } else {
                activity.openAppInStore("casey.Transparent");
            }

        } catch (Exception e) {

        }

        // Placed outside the try so the dialog closes even if the store call or a null
        // promoPackage1 throws.
        dialog.dismiss();
    }
}
