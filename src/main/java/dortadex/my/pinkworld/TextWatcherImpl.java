/*
 * Hooks a PreviewTextWatcher to the given EditText and to TBDGestureImageActivity's textPreview.
 */
package dortadex.my.pinkworld;

import android.widget.EditText;

class TextWatcherImpl extends PreviewTextWatcher {

    /**
     * textPreview is read once, here, so it must already be set when the watcher is made.
     */
    TextWatcherImpl(TBDGestureImageActivity activity, EditText editText) {
        super(activity.textPreview, editText);
    }
}
