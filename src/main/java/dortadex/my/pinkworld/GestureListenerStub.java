/*
 * Implements ActivityCallback while declaring no methods of its own; it only holds a reference to
 * the gesture image activity.
 */
package dortadex.my.pinkworld;

import com.garbevio.vlcamera.helper.ActivityCallback;

class GestureListenerStub implements ActivityCallback {

    final GestureImageActivity activity;

    GestureListenerStub(GestureImageActivity activity) {
        this.activity = activity;
    }
}
