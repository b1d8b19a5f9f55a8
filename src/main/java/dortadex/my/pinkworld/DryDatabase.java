package dortadex.my.pinkworld;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Pink Dairy: lists the notes of the diary table notes(note, notenum) in row order. A tap opens
 * the note in DryNewNote; the new-note button opens an empty one.
 */
public class DryDatabase extends Activity {

	/** The notes on screen; DryNewNote's listeners change it as they save and delete. */
	static ArrayList<String> noteList = new ArrayList<String>();
	static int selectedPosition;
	SQLiteDatabase database;
	Cursor cursor;
	private ArrayAdapter<String> adapter;

	/** Opens the diary's own database file, with its table. DryNewNote opens the same file. */
	static SQLiteDatabase openDiary(Activity activity) {
		SQLiteDatabase database = activity.openOrCreateDatabase("pinkdairy.db", MODE_PRIVATE, null);
		database.execSQL("create  table if not exists notes(note varchar,notenum);");
		return database;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drydatabase);
		database = openDiary(this);
		noteList.clear();
		cursor = database.rawQuery("Select * from notes", null);
		while (cursor.moveToNext()) {
			noteList.add(cursor.getString(0));
		}
		cursor.close();
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, noteList);
		ListView list = (ListView) findViewById(R.id.dryList);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new OpenNoteClickListener(this));
		findViewById(R.id.newNote).setOnClickListener(new NewNoteClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		adapter.notifyDataSetChanged();
	}
}
