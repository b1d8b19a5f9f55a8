/*
 * Dialog button handler that calls the activity's moreme method. Any exception it throws is caught
 * and ignored, so the click returns normally.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

class MoreMeDialogClickListener implements DialogInterface.OnClickListener {
    final GestureImageActivity activity;

    MoreMeDialogClickListener(GestureImageActivity act) {
        activity = act;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            activity.moreme();
        } catch (Exception e) {
        }
    }
}
