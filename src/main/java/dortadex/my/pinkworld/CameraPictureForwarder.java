/*
 * Camera picture callback that ignores the JPEG bytes and passes the camera to the activity's
 * preview view through handlePicture.
 */
package dortadex.my.pinkworld;

import android.hardware.Camera;

class CameraPictureForwarder implements Camera.PictureCallback {

    final FullActivity activity;

    CameraPictureForwarder(FullActivity activity) {
        this.activity = activity;
    }

    public void onPictureTaken(byte[] data, Camera camera) {
        activity.previewView.handlePicture(camera);
    }
}
