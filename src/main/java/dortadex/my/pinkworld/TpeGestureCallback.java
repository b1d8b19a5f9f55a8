/*
 * Implements ActivityCallback without declaring any methods, holding only a reference to the
 * TPEGestureImageActivity.
 */
package dortadex.my.pinkworld;

import com.garbevio.vlcamera.helper.ActivityCallback;

class TpeGestureCallback implements ActivityCallback
{
    final TPEGestureImageActivity activity;
    TpeGestureCallback(TPEGestureImageActivity activity) {
        this.activity = activity;
    }
}
