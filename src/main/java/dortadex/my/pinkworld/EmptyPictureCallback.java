/*
 * Camera picture callback with an empty body; the picture bytes and the camera passed in are
 * ignored.
 */
package dortadex.my.pinkworld;

import android.hardware.Camera;

class EmptyPictureCallback implements Camera.PictureCallback {

    final FullActivity activity;

    EmptyPictureCallback(FullActivity activity) {
        this.activity = activity;
    }

    public void onPictureTaken(byte[] data, Camera camera) {

    }
}
