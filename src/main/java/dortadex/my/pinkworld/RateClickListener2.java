/*
 * Holds the exit-dialog owner for the rate image; its onClick performs no action, so tapping rate
 * leaves the dialog open.
 */
package dortadex.my.pinkworld;

import android.view.View;

class RateClickListener2 implements android.view.View.OnClickListener {
    final ExitDialogClickListener owner;

    RateClickListener2(ExitDialogClickListener exitDialogClickListener) {
        owner = exitDialogClickListener;
    }

    public void onClick(View view) {
    }
}
