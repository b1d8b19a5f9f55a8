/*
 * Shutter callback whose onShutter is empty, so the shutter moment triggers no action here.
 */
package dortadex.my.pinkworld;

import android.hardware.Camera;

class QuietShutterCallback implements Camera.ShutterCallback {

    final FullActivity activity;

    QuietShutterCallback(FullActivity activity) {
        this.activity = activity;
    }

    public void onShutter() {

    }
}
