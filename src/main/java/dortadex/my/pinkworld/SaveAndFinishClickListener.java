/*
 * Save button for the recovery answers. When both trimmed fields have text, it writes them as the
 * only row of myemp and finishes the screen; otherwise the screen stays open with a toast. The
 * database file is deleted and rebuilt on each complete save.
 */
package dortadex.my.pinkworld;

import android.view.View;
import android.widget.Toast;

class SaveAndFinishClickListener implements View.OnClickListener {
    final PaForgotSave activity;

    SaveAndFinishClickListener(PaForgotSave act) {
        activity = act;
    }

    public void onClick(View arg0) {
        activity.savedName = activity.answerField1.getText().toString().trim();
        activity.savedNumber = activity.answerField2.getText().toString().trim();
        // Deleting first clears the previous entry only when both fields are filled.
        if (activity.savedName.trim().length() > 0
                && activity.savedNumber.trim().length() > 0) {
            activity.deleteDatabase("mydatabase.db");
        }
        // The table is created if absent, even on a blank submit, so a later
        // LoadSavedClickListener query finds it.
        activity.database = activity.openOrCreateDatabase("mydatabase.db",
                268435456, null);
        activity.database
                .execSQL("CREATE TABLE if not exists myemp(ename Varchar(12),"
                        + "empno Varchar(20))");
        activity.database.close();
        activity.database = activity.openOrCreateDatabase("mydatabase.db",
                268435456, null);
        if (activity.savedName.trim().length() > 0
                && activity.savedNumber.trim().length() > 0) {
            // The values are bound as parameters, so quotes in the answers cannot break the SQL.
            // The name is stored with a leading newline, which LoadSavedClickListener's trim()
            // removes when reading it back.
            activity.database.execSQL("insert into myemp values(?,?)",
                    new Object[] { "\n" + activity.savedName, activity.savedNumber });
            Toast.makeText(activity, "successfully entered", Toast.LENGTH_LONG)
                    .show();
            activity.database.close();

            // finish() is reached only after a successful insert and close.
            activity.finish();
        } else {
            activity.database.close();
            Toast.makeText(activity, "Enter Values in the Fields",
                    Toast.LENGTH_LONG).show();
        }

    }
}
