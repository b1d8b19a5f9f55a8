/*
 * Implements the library's ActivityCallback with no methods of its own, holding only the given
 * activity.
 */
package dortadex.my.pinkworld;

class GestureImageViewerCallback implements com.garbevio.vlcamera.helper.ActivityCallback {
    final TBDGestureImageActivity executor;

    GestureImageViewerCallback(TBDGestureImageActivity activity) {
        this.executor = activity;
    }
}
