/*
 * Hooks a PreviewTextWatcher to the given EditText and to TMKPGestureImageActivity's previewText.
 */
package dortadex.my.pinkworld;

import android.widget.EditText;

class TextPreviewWatcher extends PreviewTextWatcher {

    /**
     * previewText is read when the watcher is built, so the activity must have set it up first.
     */
    TextPreviewWatcher(TMKPGestureImageActivity activity, EditText editText) {
        super(activity.previewText, editText);
    }
}
