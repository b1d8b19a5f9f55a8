/*
 * Closes the SoftKeyboard's popup window on click and logs it. The isShowing check means a click
 * while the popup is already closed does nothing.
 */
package dortadex.my.pinkworld;

import android.util.Log;
import android.view.View;

class DismissPopupListener implements View.OnClickListener {
    final SoftKeyboard executor;

    DismissPopupListener(SoftKeyboard keyboard) {
        this.executor = keyboard;
    }

    public void onClick(View view) {
        if (this.executor.popupWindow.isShowing()) {
            this.executor.popupWindow.dismiss();
            Log.d("sssssssssssssssssss", "close");
        }
    }
}
