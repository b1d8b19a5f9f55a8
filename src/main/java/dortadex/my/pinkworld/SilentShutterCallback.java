package dortadex.my.pinkworld;

import android.hardware.Camera;

/**
 * No-op shutter callback; nothing runs when the shutter fires.
 */
class SilentShutterCallback implements Camera.ShutterCallback {

    final FullActivity activity;

    SilentShutterCallback(FullActivity activity) {
        this.activity = activity;
    }

    public void onShutter() {

    }
}
