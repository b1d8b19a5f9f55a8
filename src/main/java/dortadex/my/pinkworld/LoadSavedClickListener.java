/*
 * Reads the saved recovery answers from the local SQLite table myemp and fills the two answer
 * fields, with a toast reporting the outcome.
 */
package dortadex.my.pinkworld;

import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

class LoadSavedClickListener implements View.OnClickListener {
    final PaForgotSave activity;

    LoadSavedClickListener(PaForgotSave act) {
        activity = act;
    }

    public void onClick(View arg0) {
        activity.database = activity.openOrCreateDatabase("mydatabase.db",
                268435456, null);
        String selectTablesql = ("Select * from myemp").trim();
        // rawQuery throws if no save listener has yet created myemp.
        Cursor c1 = activity.database.rawQuery(selectTablesql,
                null);
        // Only the first row is read: column 0 goes to answerField1 and column 1 to answerField2.
        // An empty table leaves the fields unchanged and shows the empty-values toast.
        c1.moveToFirst();

        if (!c1.isAfterLast())

        {
            activity.answerField1.setText("" + c1.getString(0).toString().trim());
            activity.answerField2.setText("" + c1.getString(1).toString().trim());
            Toast.makeText(activity, "Hellorobin", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(activity, "Values are Empty", Toast.LENGTH_LONG).show();
        }
        c1.close();
        activity.database.close();
    }
}
