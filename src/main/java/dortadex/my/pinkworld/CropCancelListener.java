/*
 * When the crop dialog is cancelled, deletes the pending capture's content entry and clears the
 * stored Uri.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

class CropCancelListener implements DialogInterface.OnCancelListener {
    final MainActivity activity;

    CropCancelListener(MainActivity act) {
        activity = act;
    }

    public void onCancel(DialogInterface arg0) {

        if (activity.imageCaptureUri != null) {
            activity.getContentResolver().delete(activity.imageCaptureUri, null, null);

            // Clearing the field means a second cancel skips the delete.
            activity.imageCaptureUri = null;
        }
    }
}
