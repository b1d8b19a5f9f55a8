/*
 * Hooks a PreviewTextWatcher to the given EditText and to TCRGestureImageActivity's previewText.
 * Every behaviour comes from PreviewTextWatcher.
 */
package dortadex.my.pinkworld;

import android.widget.EditText;

class TCRTextChangeWatcher extends PreviewTextWatcher {

    /**
     * The activity's previewText has to exist before this is built, because it is read once and
     * handed to the superclass.
     */
    TCRTextChangeWatcher(TCRGestureImageActivity activity, EditText editText) {
        super(activity.previewText, editText);
    }
}
