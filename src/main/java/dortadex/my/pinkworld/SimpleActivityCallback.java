/*
 * Implements ActivityCallback while only holding the SimpleActivity it was built with.
 */
package dortadex.my.pinkworld;

class SimpleActivityCallback implements com.garbevio.vlcamera.helper.ActivityCallback {

    final SimpleActivity activity;

    SimpleActivityCallback(SimpleActivity activity) {
        this.activity = activity;
    }
}
