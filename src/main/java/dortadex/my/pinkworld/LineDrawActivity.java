/*
 * Touches set the ends of the drag, and every touch event asks the view to redraw from them. The
 * view reads the start, end and screen-size fields here. Back opens a dialog whose Save button
 * goes to RetryClickListener and whose Quit button goes to FinishClickListener. saveBitmap writes
 * a picture it is given as a PNG file.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Magic Line Drawing: while a finger drags, LineDrawView draws the line from where it went down
 * to where it is into a screen-sized picture. Back asks whether to save the picture or quit.
 */
public class LineDrawActivity extends Activity {

	/**
	 * Static, so there is one value for every instance. It is false from the finger going down
	 * until the finger lifts.
	 */
	static boolean released;
	Bitmap bitmap;
	Canvas canvas;
	Paint paint;
	int screenWidth;
	int screenHeight;
	/**
	 * The start is fixed when the finger goes down. The end follows each move and the lift.
	 */
	float startX, startY, endX, endY;
	private LineDrawView view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The screen size in pixels, read once at creation.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		view = new LineDrawView(this, this);
		setContentView(view);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			released = false;
			startX = event.getX();
			startY = event.getY();
			// The end starts at the start, so the end of an earlier drag never shows before the
			// first move.
			endX = startX;
			endY = startY;
			break;
		case MotionEvent.ACTION_MOVE:
			endX = event.getX();
			endY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			endX = event.getX();
			endY = event.getY();
			released = true;
			break;
		}
		// Any event causes a redraw. Returning true keeps the rest of the gesture coming to this
		// activity.
		view.invalidate();
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Other keys get the default handling.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		new AlertDialog.Builder(this).setTitle("Magic Line Drawing")
				.setMessage("Save your drawing?")
				.setPositiveButton("Save", new RetryClickListener(this))
				.setNegativeButton("Quit", new FinishClickListener(this)).show();
		// Back is consumed here, so the activity stays open until a button is chosen.
		return true;
	}

	/** Saves the drawing into the app's folder. */
	void saveBitmap(Bitmap bitmap) throws Exception {
		// The folder named after the app's name sits under the external storage root. The result
		// of mkdirs is ignored, so a folder that already exists is fine.
		File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
		folder.mkdirs();
		File file = new File(folder, "line" + System.currentTimeMillis() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value has no effect. The stream closes even if
			// compress throws, and any exception goes to the caller before the toast.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Toast.makeText(this, "Saved to " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
	}
}
