/*
 * ActivityCallback implementation that only keeps a reference to its TCRGestureImageActivity.
 */
package dortadex.my.pinkworld;

import com.garbevio.vlcamera.helper.ActivityCallback;

class TCRGestureCallback implements ActivityCallback {

    final TCRGestureImageActivity activity;

    TCRGestureCallback(TCRGestureImageActivity gestureImageActivity) {
        activity = gestureImageActivity;
    }
}
