/*
 * Opens or creates the local mydatabase.db and makes sure the myemp table of name and number
 * columns exists. It then binds the two text fields and an OK button whose listener receives this
 * activity, and it closes the database on destroy.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class PaVerificationForgot extends Activity {
	
	EditText numberEditText ;
	EditText nameEditText ;
	SQLiteDatabase database;
	Button okButton;
	String employeeNumber ;
	String employeeName ;
	
	@Override
	protected void onDestroy() {
		// The null check covers an open that threw inside onCreate.
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.paverification);
		
		try {
			// The two flags are distinct bits, so adding them gives the same value as OR-ing them.
			database = openOrCreateDatabase("mydatabase.db",
					SQLiteDatabase.OPEN_READWRITE
							+ SQLiteDatabase.CREATE_IF_NECESSARY, null);
			database.execSQL("CREATE TABLE if not exists myemp(ename Varchar(12),empno Varchar(20))");

			okButton = (Button) findViewById(R.id.ok);
			nameEditText = (EditText) findViewById(R.id.et1);
			numberEditText = (EditText) findViewById(R.id.et2);

			okButton.setOnClickListener(new ForgotVerifyClickListener(this));

		} catch (Exception e) {

			Toast.makeText(this, "error" + e.toString(), Toast.LENGTH_LONG)
					.show();
		}
		
		
	}
}
