/*
 * Receives message 3 from CropSaveRunnable on the handler's thread and turns it into a dialog;
 * other message codes are ignored. The activity is held weakly, so a queued message does not keep
 * it reachable.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

// Handler that, once the crop is saved, dismisses the progress dialog and
// offers to open the crop gallery.
class CropResultHandler2 extends Handler {
    WeakReference activityRef;

    CropResultHandler2(MyCropActivity act) {
        activityRef = new WeakReference(act);
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        MyCropActivity act = (MyCropActivity) activityRef.get();

        if (msg.what == 3) {

            // Closes the shared static progress dialog shown during the save before the result
            // dialog opens.
            MyCropActivity.progressDialog.dismiss();

            Bitmap result = (Bitmap) msg.obj;

            AlertDialog.Builder alert = new AlertDialog.Builder(
                    ((MyCropActivity) act));

            alert.setTitle("Final Cropped Image");

            {
                alert.setIcon(R.drawable.icon);
            }

            // The button listener receives this handler, not the activity, and reads the activity
            // from activityRef when clicked.
            alert.setPositiveButton("Open My Crop Gallery to view croped images",
                    new CropGalleryDialogListener(this));

            alert.create().show();

        }
    }
}
