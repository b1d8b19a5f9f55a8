/*
 * Same save flow as SaveAndFinishClickListener, but the screen stays open. Non-blank answers
 * replace the myemp row, and any exception is shown as a toast instead of propagating.
 */
package dortadex.my.pinkworld;

import android.view.View;
import android.widget.Toast;

class SaveEntryClickListener implements android.view.View.OnClickListener {
    final PaForgotSave activity;

    SaveEntryClickListener(PaForgotSave act) {
        activity = act;
    }

    public void onClick(View arg0) {

        activity.savedName = activity.answerField1.getText().toString().trim();

        activity.savedNumber = activity.answerField2.getText().toString().trim();

        try {
            // Deleting the whole file first leaves at most one row, so two complete saves keep
            // only the second pair.
            if (activity.savedName.trim().length() > 0
                    && activity.savedNumber.trim().length() > 0) {
                activity.deleteDatabase("mydatabase.db");
            }
            activity.database = activity.openOrCreateDatabase("mydatabase.db",
                    268435456, null);
            activity.database.execSQL("CREATE TABLE if not exists myemp(ename Varchar(12),"
                    + "empno Varchar(20))");

            activity.database = activity.openOrCreateDatabase("mydatabase.db",
                    268435456, null);

            // Both fields must be non-blank. Otherwise nothing is inserted and the old answers
            // stay.
            if (activity.savedName.trim().length() > 0
                    && activity.savedNumber.trim().length() > 0) {

                // Both values are trimmed and bound as parameters. LoadSavedClickListener strips
                // the leading newline on the name when reading it back.
                activity.database.execSQL("insert into myemp values(?,?)",
                        new Object[] { "\n" + activity.savedName.trim(),
                                activity.savedNumber.trim() });
                Toast.makeText(activity, "successfully entered",
                        Toast.LENGTH_LONG).show();
                activity.database.close();
            } else {
                Toast.makeText(activity, "Enter Values in the Fields ",
                        Toast.LENGTH_LONG).show();
            }

        } catch (Exception e) {
            // The toast includes e.toString(), so it shows the exception class and message.
            Toast.makeText(activity, "erroroccuredat" + e.toString(),
                    Toast.LENGTH_LONG).show();
        }

    }
}
