/*
 * Dialog button listener whose onClick body is empty, so a press runs no code of its own here.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

class DismissDialogListener3 implements DialogInterface.OnClickListener {

    final GestureImageActivity activity;

    DismissDialogListener3(GestureImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {

    }
}
