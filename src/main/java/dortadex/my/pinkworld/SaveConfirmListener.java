/*
 * Positive-button handler of the save dialog: it closes the editor and writes the note through the
 * activity's database. In edit mode (DryNewNote.editMode 1) it updates the row whose note equals
 * DryNewNote.selectedNote and replaces the list entry at DryDatabase.selectedPosition. Otherwise
 * it inserts a date-stamped row with the next notenum taken from the dbvalue preference, and
 * appends the text to noteList.
 */
package dortadex.my.pinkworld;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;

class SaveConfirmListener implements DialogInterface.OnClickListener
{
    final SaveDialogListener parent;

    SaveConfirmListener(SaveDialogListener parent)
    {
        this.parent = parent;
    }

    @Override public void onClick(DialogInterface dialog, int id)
    {
        // finish only schedules the activity's end, so its fields and database are still usable by
        // the steps below.
        parent.activity.finish();
        if (DryNewNote.editMode == 1)
        {
            ContentValues cv = new ContentValues();
            cv.put("note", "" + parent.activity.noteEdit.getText().toString());
            parent.activity.database.update("notes", cv, "note=?", new String[]{DryNewNote.selectedNote});
            // Removing and re-adding at the same index replaces the entry in place.
            DryDatabase.noteList.remove(DryDatabase.selectedPosition);
            DryDatabase.noteList.add(DryDatabase.selectedPosition, parent.activity.noteEdit.getText().toString());
        }
        else
        {
            try
            {
                // Creates the table with note and notenum columns if it does not exist yet.
                parent.activity.database.execSQL("create  table if not exists notes(note varchar,notenum);");
                // dbvalue holds the last number issued, with 0 meaning none yet; for example, a
                // stored 4 gives notenum 5 and stores 5.
                int num = parent.activity.preferences.getInt("dbvalue", 0);
                ContentValues cv = new ContentValues();
                Calendar c = Calendar.getInstance();

                cv.put("note", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(c.getTime()) + "\n" + parent.activity.noteEdit.getText().toString());

                if (num != 0)
                {
                    cv.put("notenum", "" + (num + 1));
                    SharedPreferences.Editor e = parent.activity.preferences.edit();
                    e.putInt("dbvalue", num + 1);
                    e.commit();
                }
                else
                {
                    cv.put("notenum", "1");
                    SharedPreferences.Editor e = parent.activity.preferences.edit();
                    e.putInt("dbvalue", 1);
                    e.commit();
                }
                parent.activity.database.insert("notes", null, cv);
                // The list gets the plain text, without the date line that the stored row begins
                // with.
                DryDatabase.noteList.add(parent.activity.noteEdit.getText().toString());
            }
            catch (Exception e)
            {
            }
        }
    }
}
