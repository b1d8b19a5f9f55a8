/*
 * Lets the user drag the Photo Shoot picture. On finger down, the listener copies the image's
 * current matrix and switches it to MATRIX scaling. Each move then shifts that copy by the
 * distance since the previous event.
 */
package dortadex.my.pinkworld;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Drags the picture picked in Photo Shoot under the outfit with one finger.
 */
class ImageTouchListener implements View.OnTouchListener {

	private final Matrix matrix = new Matrix();
	private float lastX, lastY;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		ImageView image = (ImageView) v;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Copying the matrix the image is drawn with lets the drag start from its current
			// position.
			matrix.set(image.getImageMatrix());
			image.setScaleType(ImageView.ScaleType.MATRIX);
			break;
		case MotionEvent.ACTION_MOVE:
			matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
			image.setImageMatrix(matrix);
			break;
		}
		// Saving the position on every event makes each move add only the step since the last
		// event.
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}
}
