/*
 * Switches from the live camera preview to the image view and opens the system picker for
 * external-storage images with request code 100. When a camera is held and captureRequested is
 * set, the camera is released, the preview's surface callback removed and both fields reset before
 * the picker starts.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

class PickImageClickListener implements View.OnClickListener {

    final FullActivity activity;

    PickImageClickListener(FullActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        activity.counter++;
        if (activity.counter % 5 == 0) {
        }

        activity.previewView.surfaceView.setVisibility(View.GONE);

        activity.mainImageView.setVisibility(View.VISIBLE);

        if (activity.camera != null && activity.captureRequested == true) {
            Log.d("camera visibility", "camera visibility");
            activity.camera.release();

            activity.previewView.surfaceView.getHolder().removeCallback(activity.previewView);

            activity.camera = null;
            activity.captureRequested = false;
        }

        // cameraReady is cleared on every click, whether or not a camera was released above.
        activity.cameraReady = false;
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 100);
        activity.mainImageView.setVisibility(View.VISIBLE);
    }
}
