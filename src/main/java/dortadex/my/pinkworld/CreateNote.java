package dortadex.my.pinkworld;

import android.app.Activity;
import android.database.Cursor;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;

/**
 * Writes a new note of the camera notepad, or edits one (extras "id" and "isEdit"), over the live
 * camera preview. NoteSaveListener stores it through NotesDbHelper.
 */
public class CreateNote extends Activity {

	EditText titleInput;
	EditText bodyInput;
	boolean isEditing;
	NotesDbHelper dbHelper;
	/** The title the edited note had: NotesDbHelper.updateNote finds the row by it. */
	String noteId;
	private SurfaceHolder previewHolder;
	private Camera camera;
	SurfaceHolder.Callback surfaceCallback = new NoteSurfaceCallback(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.createnote);
		previewHolder = ((SurfaceView) findViewById(R.id.preview)).getHolder();
		previewHolder.addCallback(surfaceCallback);
		titleInput = (EditText) findViewById(R.id.titleInput);
		bodyInput = (EditText) findViewById(R.id.bodyInput);
		dbHelper = new NotesDbHelper(getApplicationContext());
		isEditing = getIntent().getBooleanExtra("isEdit", false);
		if (isEditing) {
			Cursor cursor = dbHelper.queryNoteById(dbHelper.getReadableDatabase(), getIntent().getIntExtra("id", 0));
			noteId = cursor.getString(0);
			titleInput.setText(noteId);
			bodyInput.setText(cursor.getString(1));
			cursor.close();
		}
		findViewById(R.id.saveNote).setOnClickListener(new NoteSaveListener(this));
	}

	/** Shows the camera preview on the surface, at the camera's own preview size. */
	void setSurfaceSize(int width, int height) {
		if (camera != null) {
			try {
				camera.setPreviewDisplay(previewHolder);
			} catch (Exception e) {
				Log.e("CreateNote", "setPreviewDisplay", e);
			}
		}
	}

	void redrawSurface() {
		if (camera != null) {
			camera.startPreview();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			camera = Camera.open();
			camera.setDisplayOrientation(90);
		} catch (Exception e) {
			camera = null;
		}
	}

	@Override
	protected void onPause() {
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		super.onPause();
	}
}
