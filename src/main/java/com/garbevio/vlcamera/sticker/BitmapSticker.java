package com.garbevio.vlcamera.sticker;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A picture laid on a photo: its bitmap and where it lies, moved, scaled and turned by a matrix.
 */
public class BitmapSticker {

	final Bitmap bitmap;
	final Matrix matrix = new Matrix();

	public BitmapSticker(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public Matrix getMatrix() {
		return matrix;
	}

	/** Whether the point (view coordinates) lies on the sticker. */
	public boolean contains(float x, float y) {
		Matrix inverse = new Matrix();
		matrix.invert(inverse);
		float[] point = {x, y};
		inverse.mapPoints(point);
		return new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()).contains(point[0], point[1]);
	}

	/** The sticker's centre in view coordinates. */
	public float[] center() {
		float[] point = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
		matrix.mapPoints(point);
		return point;
	}
}
