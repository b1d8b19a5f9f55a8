/*
 * The capture Uri is stored on the activity before launch, so the result handling and
 * CropCancelListener can find the file afterwards.
 */
package dortadex.my.pinkworld;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

// Listener class for the photo-source chooser dialog: option 1 launches
// the camera (request 1), any other option the gallery picker (request 3).
class PhotoSourceClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    PhotoSourceClickListener(MainActivity act) {
        activity = act;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (which == 1) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The target file sits in the external storage root, named TouchMe_ plus the current
            // milliseconds plus .jpg.
            activity.imageCaptureUri = Uri
                    .fromFile(new File(Environment.getExternalStorageDirectory(),
                            "TouchMe_"
                                    + String.valueOf(System.currentTimeMillis())
                                    + ".jpg"));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.imageCaptureUri);
            try {
                // If no activity handles IMAGE_CAPTURE, the exception is printed and nothing else
                // happens.
                intent.putExtra("return-data", true);

                activity.startActivityForResult(intent, 1);
            } catch (ActivityNotFoundException e) {

                e.printStackTrace();
            }

        } else {

            Intent i = new Intent();
            i.setType("image/*");
            i.setAction(Intent.ACTION_GET_CONTENT);

            activity.startActivityForResult(
                    Intent.createChooser(i, "Complete action using"), 3);

        }
    }
}
