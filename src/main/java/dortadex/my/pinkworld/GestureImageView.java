/*
 * Photo that the user moves with one finger and resizes with two. Every touch event goes to the
 * ScaleGestureDetector, which scales the shared matrix. A one-finger move translates the same
 * matrix. The result is then pushed to the view after every event.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The photo in the Photo in Photo frame: one finger moves it, two pinch it larger or smaller.
 */
public class GestureImageView extends ImageView {

	final Matrix matrix = new Matrix();
	final ScaleGestureDetector scaleDetector;
	float lastX;
	float lastY;

	public GestureImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// ImageView applies setImageMatrix only when the scale type is MATRIX.
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				// Scaling about the focus point keeps the spot between the two fingers fixed; a
				// factor of 1.1 enlarges the image by 10% around that spot.
				matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		// Only one-finger moves translate the image, so a pinch does not also drag it.
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1) {
			matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
		}
		// The last position is updated on every event, including down, so the first move measures
		// from the touch point.
		lastX = event.getX();
		lastY = event.getY();
		setImageMatrix(matrix);
		return true;
	}
}
