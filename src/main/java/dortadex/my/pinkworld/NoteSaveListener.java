/*
 * Save button handler for CreateNote. If the title or body is empty, it shows a validation toast
 * and keeps the screen. Otherwise it inserts a new note or updates noteId, then opens
 * Simple_NotepadActivity and finishes the editor.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class NoteSaveListener implements View.OnClickListener
{
	final CreateNote noteActivity;

	NoteSaveListener(CreateNote noteActivity)
	{
		this.noteActivity = noteActivity;
	}

	@Override
	public void onClick(View view)
	{
		String title = noteActivity.titleInput.getText().toString();
		String body = noteActivity.bodyInput.getText().toString();
		// Only exactly empty text fails this check; text made of spaces passes.
		if (title.equals("") || body.equals(""))
		{
			Toast.makeText(noteActivity.getApplicationContext(),noteActivity.getResources().getString(R.string.validation), Toast.LENGTH_LONG).show();
		}
		else
		{
			if (!noteActivity.isEditing)
			{
				noteActivity.dbHelper = new NotesDbHelper(noteActivity.getApplicationContext());
				noteActivity.dbHelper.insertNote(title, body);
				try
				{
					Intent intent = new Intent().setClass(noteActivity,Simple_NotepadActivity.class);
					noteActivity.startActivity(intent);
					noteActivity.finish();
				} catch (Exception ex)
				{
					// Do Nothing
				}
			}
			else
			{
				// Depends on dbHelper having been set when editing began; only the insert branch
				// creates one here.
				noteActivity.dbHelper.updateNote(title, body, noteActivity.noteId);
				try
				{
					// The list finished itself when the edit began, so it is started again.
					noteActivity.startActivity(new Intent().setClass(noteActivity, Simple_NotepadActivity.class));
					noteActivity.finish();
				} catch (Exception ex)
				{
					// Do Nothing
				}
			}
		}
	}
}
