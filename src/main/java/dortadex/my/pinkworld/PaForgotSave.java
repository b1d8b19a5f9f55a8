/*
 * Collects two answers in text fields and sets up a local SQLite table with two text columns. It
 * wires three buttons to listeners, each built with this activity. Every start shows a reminder
 * toast, and the back key is ignored.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class PaForgotSave extends Activity {
    String savedName;
    String savedNumber;
    EditText answerField1;
    EditText answerField2;
    Button createNewButton;
    Button saveButton;
    Button editButton;
    SQLiteDatabase database;
    TextView headingView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paforgot_save);
        this.headingView = (TextView) findViewById(R.id.textView4);
        this.answerField1 = (EditText) findViewById(R.id.editText1);
        this.answerField2 = (EditText) findViewById(R.id.editText2);
        try {
            // If opening the database, creating the table or finding a button throws, the buttons
            // after that point get no listeners, and only an error toast appears.
            this.database = openOrCreateDatabase("mydatabase.db", 268435456, null);
            // "if not exists" lets this run on every create without failing once the table is
            // present.
            this.database.execSQL("CREATE TABLE if not exists myemp(ename Varchar(12),empno Varchar(20))");
            this.createNewButton = (Button) findViewById(R.id.createnew);
            this.saveButton = (Button) findViewById(R.id.save);
            this.editButton = (Button) findViewById(R.id.edit);
            this.editButton.setOnClickListener(new LoadSavedClickListener(this));
            this.createNewButton.setOnClickListener(new SaveEntryClickListener(this));
            this.saveButton.setOnClickListener(new SaveAndFinishClickListener(this));
        } catch (Exception e) {
            Toast.makeText(this, "error" + e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    protected void onStart() {
        super.onStart();
        Toast.makeText(getApplicationContext(), "Please Enter&Save Values in the  fields for Security Purpose", Toast.LENGTH_LONG).show();
    }

    /**
     * Empty body, so the back key does not close this screen.
     */
    public void onBackPressed() {
    }
}
