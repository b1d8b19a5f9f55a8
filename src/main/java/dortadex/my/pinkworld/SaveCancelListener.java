/*
 * Negative-button handler of the save confirmation dialog: it only cancels the dialog, so the note
 * is neither saved nor closed.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

class SaveCancelListener implements DialogInterface.OnClickListener
{
    final SaveDialogListener parent;

    SaveCancelListener(SaveDialogListener parent)
    {
        this.parent = parent;
    }

    @Override public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
