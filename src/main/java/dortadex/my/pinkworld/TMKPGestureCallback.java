/*
 * ActivityCallback implementation that only keeps a reference to its TMKPGestureImageActivity.
 */
package dortadex.my.pinkworld;

import com.garbevio.vlcamera.helper.ActivityCallback;

class TMKPGestureCallback implements ActivityCallback {

    final TMKPGestureImageActivity activity;

    TMKPGestureCallback(TMKPGestureImageActivity tmkpGestureImageActivity) {
        this.activity = tmkpGestureImageActivity;
    }
}
