/*
 * Same setup as the forgot screen, on the same layout and database, but the OK button gets a reset
 * listener that is handed this activity.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class PaVerificationReset extends Activity {
	EditText numberEditText;
	EditText nameEditText;
	SQLiteDatabase database;
	Button okButton;
	String employeeNumber, employeeName;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paverification);

		try {
			database = openOrCreateDatabase("mydatabase.db",
					SQLiteDatabase.OPEN_READWRITE
							+ SQLiteDatabase.CREATE_IF_NECESSARY, null);
			// CREATE TABLE IF NOT EXISTS makes this step do nothing on later launches, when the
			// table is already there.
			database.execSQL("CREATE TABLE if not exists myemp(ename Varchar(12),empno Varchar(20))");

			okButton = (Button) findViewById(R.id.ok);
			nameEditText = (EditText) findViewById(R.id.et1);
			numberEditText = (EditText) findViewById(R.id.et2);

			okButton.setOnClickListener(new ResetVerifyClickListener(this));

		} catch (Exception e) {

			Toast.makeText(this, "error" + e.toString(), Toast.LENGTH_LONG).show();
		}

	}

	@Override
	protected void onDestroy() {
		// Closes only a handle that exists and is still open, so a failed open or an already
		// closed database is skipped.
		if (database != null && database.isOpen()) {
			database.close();
		}
		super.onDestroy();
	}
}
