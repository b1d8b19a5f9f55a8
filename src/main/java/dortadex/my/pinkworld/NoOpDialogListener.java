/*
 * Dialog button handler that does nothing, so the button only closes the dialog.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final FalZpSelecttype activity;

    NoOpDialogListener(FalZpSelecttype activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
