/*
 * Checks a name and number typed into PaVerificationReset against the stored record in the myemp
 * table. On a match it opens PaForgotSave and closes the verification task.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class ResetVerifyClickListener
    implements android.view.View.OnClickListener
{

    final PaVerificationReset activity;

    ResetVerifyClickListener(PaVerificationReset paverificationreset)
    {
        activity = paverificationreset;
    }

    public void onClick(View view)
    {
        try
        {
            activity.employeeName = activity.nameEditText.getText().toString().trim();
            activity.employeeNumber = activity.numberEditText.getText().toString().trim();
            activity.database = activity.openOrCreateDatabase("mydatabase.db", 0x10000000, null);
            Cursor cursor = null;
            String s;
            String s1;
            // The finally block closes the cursor and database whether or not the read succeeds,
            // so the outer catch has nothing left to release. An empty table makes getString
            // throw, which ends in the no-values toast.
            try
            {
                cursor = activity.database.rawQuery("SELECT * from myemp", null);
                cursor.moveToFirst();
                s = cursor.getString(0).toString().trim();
                s1 = cursor.getString(1).toString().trim();
            }
            finally
            {
                if(cursor != null)
                    cursor.close();
                activity.database.close();
            }
            // Blank input is rejected only after the read, so with no saved record even blank
            // fields produce the no-values message. The comparison trims both sides but is
            // case-sensitive: " 1234 " matches a stored "1234", while "ABC" does not match "abc".
            if(activity.employeeName.trim().length() <= 0 || activity.employeeNumber.trim().length() <= 0)
                Toast.makeText(activity, "You Entered Wrong,Please Try Again", Toast.LENGTH_LONG).show();
            else
if(activity.employeeName.equals(s.trim()) && activity.employeeNumber.equals(s1.trim()))
            {
                Intent intent = new Intent(activity, PaForgotSave.class);
                activity.startActivity(intent);
                Toast.makeText(activity, "Verification Success", Toast.LENGTH_LONG).show();
                activity.finish();
                activity.finishAffinity();
            } else
            {
                Toast.makeText(activity, "You Entered Wrong,Please Try Again", Toast.LENGTH_LONG).show();
            }
        }
        catch(Exception exception)
        {
            Log.v("", (new StringBuilder()).append("here is the Exception").append(exception.toString()).toString());
            Toast.makeText(activity.getApplicationContext(), "No values are saved In Security questions", 5000).show();
        }
    }
}
