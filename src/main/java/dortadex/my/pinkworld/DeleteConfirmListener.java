/*
 * Positive-button handler of the delete dialog: it deletes the notes row whose notenum equals
 * DryNewNote.noteNumber, drops the selected entry from DryDatabase.noteList, then closes the
 * editor.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;
import android.util.Log;

class DeleteConfirmListener implements DialogInterface.OnClickListener
{
    final DryNewNote activity;

    DeleteConfirmListener(DryNewNote activity)
    {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int id)
    {
        activity.database.delete("notes", "notenum=?", new String[]{DryNewNote.noteNumber});
        Log.v("-----", "" + DryDatabase.selectedPosition);
        // Depends on DryDatabase.selectedPosition, which OpenNoteClickListener sets when a note is
        // opened.
        DryDatabase.noteList.remove(DryDatabase.selectedPosition);
        activity.finish();
    }
}
