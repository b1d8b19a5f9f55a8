package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * Pink Dairy's editor for one note: extra "edit" 1 opens the note whose notenum is extra
 * "dbsend", 2 starts a new one. Save and delete ask to confirm first.
 */
public class DryNewNote extends Activity {

	static String noteNumber;
	static String selectedNote;
	static int editMode;
	EditText noteEdit;
	SQLiteDatabase database;
	/** Holds "dbvalue", the last notenum given to a new note. */
	SharedPreferences preferences;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drynewnote);
		noteEdit = (EditText) findViewById(R.id.noteEdit);
		database = DryDatabase.openDiary(this);
		preferences = getSharedPreferences("pinkdairy", MODE_PRIVATE);
		editMode = getIntent().getIntExtra("edit", 2);
		View delete = findViewById(R.id.deleteNote);
		if (editMode == 1) {
			noteNumber = getIntent().getStringExtra("dbsend");
			Cursor cursor = database.rawQuery("select note from notes where notenum=?", new String[]{noteNumber});
			if (cursor.moveToFirst()) {
				selectedNote = cursor.getString(0);
				noteEdit.setText(selectedNote);
			}
			cursor.close();
		} else {
			delete.setVisibility(View.GONE);
		}
		findViewById(R.id.saveNote).setOnClickListener(new SaveDialogListener(this));
		findViewById(R.id.clearNote).setOnClickListener(new ClearTextListener(this));
		delete.setOnClickListener(new SaveButtonListener(this));
	}

	@Override
	protected void onDestroy() {
		database.close();
		super.onDestroy();
	}

	/** Asks to confirm the delete of the note on screen. */
	void handleButtonClick() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Confirm delete...");
		builder.setMessage("Are you sure you want to delete this note?");
		builder.setIcon(R.drawable.dairy);
		builder.setPositiveButton("YES", new DeleteConfirmListener(this));
		builder.setNegativeButton("NO", new DeleteCancelListener(this));
		builder.show();
	}
}
