/*
 * Dialog click listener for AqZpSelecttype whose onClick ignores the dialog and the button index
 * and changes nothing.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

class NoOpDialogListener2 implements DialogInterface.OnClickListener {
    final AqZpSelecttype executor;

    NoOpDialogListener2(AqZpSelecttype selecttype) {
        this.executor = selecttype;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
