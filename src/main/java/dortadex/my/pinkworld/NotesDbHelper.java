/*
 * SQLite helper for the notesDB database at version 1, with one notes table of id, title, content
 * and date text. The query methods take an open database and return a cursor already moved to its
 * first row. The write methods open the writable database themselves and close it when they
 * finish. A version change drops and recreates the table.
 */
package dortadex.my.pinkworld;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Date;

public class NotesDbHelper extends SQLiteOpenHelper
{
    private Context context;

    public NotesDbHelper(Context context)
    {
        super(context, "notesDB", null, 1);
        this.context = context;
    }

    /**
     * Titles come newest first, by descending id. On an empty table moveToFirst fails and the
     * cursor comes back unpositioned.
     */
    public Cursor queryTitles(SQLiteDatabase db)
    {
        String[] columns = new String[]{"id", "noteTitle"};
        Cursor cursor = db.query("notes", columns, null, null, null, null, "id DESC");
        cursor.moveToFirst();
        return cursor;
    }

    public Cursor queryNoteById(SQLiteDatabase db, int id)
    {
        String[] columns = new String[]{"noteTitle", "noteContent", "date"};
        String where = "id = ?";
        // Splitting the decimal id on spaces gives a one-element argument array; for example 42
        // gives {"42"}.
        String[] whereArgs = String.valueOf(id).split(" ");
        Cursor cursor = db.query("notes", columns, where, whereArgs, null, null, null);
        cursor.moveToFirst();
        return cursor;
    }

    public void deleteNote(int id)
    {
        SQLiteDatabase db = getWritableDatabase();
        String where = "id = ?";
        String[] whereArgs = String.valueOf(id).split(" ");
        db.delete("notes", where, whereArgs);
        db.close();
    }

    public void insertNote(String title, String content)
    {
        SQLiteDatabase db = getWritableDatabase();

        ContentValues cv = new ContentValues();
        cv.put("noteTitle", title);
        cv.put("noteContent", content);

        // The date is stored as Date.toString text in the default time zone.
        Date date = new Date();
        cv.put("date", date.toString());

        db.insert("notes", null, cv);

        db.close();
    }

    public void updateNote(String title, String content, String oldTitle)
    {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put("noteTitle", title);
        cv.put("noteContent", content);
        Date date = new Date();
        cv.put("date", date.toString());

        // Rows are matched on the old title with LIKE, so every note with that title is updated,
        // and any % or _ in it acts as a wildcard.
        db.update("notes", cv, "noteTitle LIKE ?", new String[]{String.valueOf(oldTitle)});
        db.close();
    }

    @Override public void onCreate(SQLiteDatabase db)
    {
        String create = "CREATE TABLE notes (id INTEGER PRIMARY KEY AUTOINCREMENT, noteTitle TEXT NOT NULL, noteContent TEXT NOT NULL, date TEXT);";
        db.execSQL(create);
    }

    /**
     * No data is migrated: the table is dropped and rebuilt empty.
     */
    @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        String drop = "DROP TABLE IF EXISTS notes";
        db.execSQL(drop);
        onCreate(db);
    }
}
