package dortadex.my.pinkworld;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Keeps a text dialog's preview in step with what is typed. The other editors' watchers are this
 * one on their own preview.
 */
class PreviewTextWatcher implements TextWatcher {

    final TextView preview;
    final EditText editText;

    PreviewTextWatcher(GestureImageActivity activity, EditText editText) {
        this(activity.previewText, editText);
    }

    PreviewTextWatcher(TextView preview, EditText editText) {
        this.preview = preview;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        preview.setText(editText.getText().toString());
    }
}
