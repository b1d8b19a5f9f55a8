/*
 * Robolectric tests for two note screens: the diary, DryDatabase with its editor DryNewNote, and
 * the titled notepad, Simple_NotepadActivity with CreateNote and OneNote. Each flow opens an
 * editor from the intent the list screen started, then saves, edits or deletes. It then builds the
 * list screen again so its contents are reloaded. Diary contents are read through the static
 * DryDatabase.noteList, which the test expects to match the latest built screen. Lists are
 * measured and laid out by hand so their rows exist for item clicks and context menus.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotepadsTest {

    /**
     * Follows an intent a list screen started by building and setting up the target activity with
     * it.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Clicks a button of the latest dialog and idles, so the button's work has run before the next
     * assertion.
     */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView diaryList(DryDatabase diary) {
        ListView list = diary.findViewById(R.id.dryList);
        // measure(0, 0) passes an unspecified size, and layout then gives a 480 by 800 area, so
        // rows become child views that item clicks can reach.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void diaryNoteIsSavedListedEditedAndDeleted() {
        DryDatabase diary = Robolectric.buildActivity(DryDatabase.class).setup().get();
        diary.findViewById(R.id.newNote).performClick();
        DryNewNote editor = open(DryNewNote.class, shadowOf(diary).getNextStartedActivity());
        // A new note hides the delete button.
        assertEquals(View.GONE, editor.findViewById(R.id.deleteNote).getVisibility());
        editor.noteEdit.setText("Buy roses");
        editor.findViewById(R.id.saveNote).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertTrue(editor.isFinishing());

        diary = Robolectric.buildActivity(DryDatabase.class).setup().get();
        // Rebuilding the diary reloads noteList. The saved note is a "yyyy-MM-dd HH:mm" stamp line
        // followed by the text.
        assertEquals(1, DryDatabase.noteList.size());
        assertTrue(DryDatabase.noteList.get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\nBuy roses"));

        shadowOf(diaryList(diary)).performItemClick(0);
        Intent opened = shadowOf(diary).getNextStartedActivity();
        // Clicking the first row opens the editor with edit set to 1.
        assertEquals(1, opened.getIntExtra("edit", 0));
        editor = open(DryNewNote.class, opened);
        // The editor is loaded with the whole stored string, stamp included.
        assertEquals(DryDatabase.noteList.get(0), editor.noteEdit.getText().toString());
        editor.noteEdit.setText("Buy tulips");
        editor.findViewById(R.id.saveNote).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        diary = Robolectric.buildActivity(DryDatabase.class).setup().get();
        // The edited text replaced the stored string, stamp and all, so the note is now just "Buy
        // tulips".
        assertEquals("Buy tulips", DryDatabase.noteList.get(0));

        shadowOf(diaryList(diary)).performItemClick(0);
        editor = open(DryNewNote.class, shadowOf(diary).getNextStartedActivity());
        // Clearing only empties the field; the note goes only after delete is confirmed.
        editor.findViewById(R.id.clearNote).performClick();
        assertEquals("", editor.noteEdit.getText().toString());
        editor.findViewById(R.id.deleteNote).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // The list is empty both at once and after reloading from storage.
        assertTrue(DryDatabase.noteList.isEmpty());
        Robolectric.buildActivity(DryDatabase.class).setup();
        assertTrue(DryDatabase.noteList.isEmpty());
    }

    @Test
    public void cancelledConfirmsLeaveTheDiaryAsItWas() {
        // Editing position 2 in a diary the test expects to be empty; the negative answer keeps
        // the editor open and stores nothing.
        DryNewNote editor = open(DryNewNote.class, new Intent().putExtra("edit", 2));
        editor.noteEdit.setText("Kept out");
        editor.findViewById(R.id.saveNote).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(editor.isFinishing());
        Robolectric.buildActivity(DryDatabase.class).setup();
        assertTrue(DryDatabase.noteList.isEmpty());
    }

    private static Simple_NotepadActivity notepad() {
        Simple_NotepadActivity notepad = Robolectric.buildActivity(Simple_NotepadActivity.class).setup().get();
        ListView list = notepad.findViewById(R.id.noteList);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return notepad;
    }

    private static void contextItem(Simple_NotepadActivity notepad, int position, int item) {
        ListView list = notepad.findViewById(R.id.noteList);
        // A ContextMenuBuilder stands in for the menu a long press would build. The menu info uses
        // the row's position as both position and id, and the item with the given id is then
        // selected.
        ContextMenuBuilder menu = new ContextMenuBuilder(notepad);
        notepad.onCreateContextMenu(menu, list,
                new AdapterView.AdapterContextMenuInfo(list.getChildAt(position), position, position));
        notepad.onContextItemSelected(menu.findItem(item));
    }

    @Test
    public void cameraNoteIsCreatedShownEditedAndRemoved() {
        Simple_NotepadActivity notepad = notepad();
        notepad.findViewById(R.id.addNote).performClick();
        CreateNote create = open(CreateNote.class, shadowOf(notepad).getNextStartedActivity());
        create.titleInput.setText("Date");
        create.bodyInput.setText("Dinner at eight");
        create.findViewById(R.id.saveNote).performClick();
        // Saving returns to the list by starting it again.
        assertEquals(Simple_NotepadActivity.class.getName(),
                shadowOf(create).getNextStartedActivity().getComponent().getClassName());

        notepad = notepad();
        ListView list = notepad.findViewById(R.id.noteList);
        // Each list item is a note's title.
        assertEquals("Date", list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(0);
        OneNote one = open(OneNote.class, shadowOf(notepad).getNextStartedActivity());
        assertEquals("Date", ((TextView) one.findViewById(R.id.noteTitle)).getText().toString());
        assertEquals("Dinner at eight", ((TextView) one.findViewById(R.id.noteContent)).getText().toString());

        notepad = notepad();
        contextItem(notepad, 0, R.id.editNote);
        Intent edit = shadowOf(notepad).getNextStartedActivity();
        // Editing opens CreateNote with isEdit true and the body already filled in.
        assertTrue(edit.getBooleanExtra("isEdit", false));
        create = open(CreateNote.class, edit);
        assertEquals("Dinner at eight", create.bodyInput.getText().toString());
        create.titleInput.setText("Date night");
        create.findViewById(R.id.saveNote).performClick();

        notepad = notepad();
        list = notepad.findViewById(R.id.noteList);
        // Editing replaced the note rather than adding a second one.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Date night", list.getAdapter().getItem(0));
        contextItem(notepad, 0, R.id.removeNote);
        // Removal updates the same screen's adapter without rebuilding it.
        assertEquals(0, ((ListView) notepad.findViewById(R.id.noteList)).getAdapter().getCount());
    }

    @Test
    public void theNoteListCanBeRequeriedWhenTheSystemRestartsIt() {
        Simple_NotepadActivity notepad = notepad();
        // On a restart the system requeries each cursor the screen manages and fails on any that cannot.
        for (Cursor cursor : shadowOf(notepad).getManagedCursors()) {
            // requery returns false when a cursor cannot be refreshed, so each managed cursor must
            // still be usable.
            assertTrue(cursor.requery());
        }
    }

    @Test
    public void anEmptyCameraNoteIsNotSaved() {
        CreateNote create = open(CreateNote.class, new Intent());
        create.titleInput.setText("Only a title");
        create.findViewById(R.id.saveNote).performClick();
        // A title with no body is refused with the validation toast, and the list stays empty.
        assertEquals(create.getString(R.string.validation), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) notepad().findViewById(R.id.noteList)).getAdapter().getCount());
    }
}
