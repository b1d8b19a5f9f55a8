/*
 * Negative-button handler of the delete confirmation dialog: it only cancels the dialog, so the
 * note and the note list stay as they were.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener
{
    final DryNewNote activity;

    DeleteCancelListener(DryNewNote activity)
    {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int id)
    {
        dialog.cancel();
    }
}
