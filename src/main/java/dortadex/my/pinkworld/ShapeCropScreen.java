package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * What the two love-shape crops share: a picture under the shape, moved with one finger, turned
 * with two and pinched, and a photo picked from the gallery to crop instead of the starting one.
 * Each crop keeps the placement in its own fields and saves in its own way.
 */
abstract class ShapeCropScreen extends Activity implements View.OnTouchListener {

	static final int PICK_PHOTO = 1;

	int screenWidth;
	int screenHeight;
	ImageView imageView;
	View maskView;
	View shapeView;
	private Bitmap picture;
	private android.a.b moveDetector;
	private android.a.e rotateDetector;
	private ScaleGestureDetector scaleDetector;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.shapecrop);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		imageView = (ImageView) findViewById(R.id.cropImage);
		maskView = findViewById(R.id.cropMask);
		shapeView = findViewById(R.id.cropShape);
		shapeView.setOnTouchListener(this);
		showPicture(BitmapFactory.decodeResource(getResources(), R.drawable.n1));
	}

	void setDetectors(android.a.d move, android.a.g rotate, ScaleGestureDetector.OnScaleGestureListener scale) {
		moveDetector = new android.a.b(this, move);
		rotateDetector = new android.a.e(this, rotate);
		scaleDetector = new ScaleGestureDetector(this, scale);
	}

	private void showPicture(Bitmap bitmap) {
		picture = bitmap;
		imageView.setImageBitmap(bitmap);
		imageView.post(this::place);
	}

	/** The picture's centre goes to the middle of the crop area moved by (dx, dy), turned and scaled. */
	void place(float dx, float dy, float degrees, float scale) {
		Matrix matrix = new Matrix();
		matrix.postTranslate(-picture.getWidth() / 2f, -picture.getHeight() / 2f);
		matrix.postScale(scale, scale);
		matrix.postRotate(degrees);
		matrix.postTranslate(imageView.getWidth() / 2f + dx, imageView.getHeight() / 2f + dy);
		imageView.setImageMatrix(matrix);
	}

	/** Places the picture from the crop's own fields. */
	abstract void place();

	/** Writes the crop on a worker thread; its handler shows the result. */
	abstract void startSave();

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		moveDetector.onTouchEvent(event);
		rotateDetector.onTouchEvent(event);
		scaleDetector.onTouchEvent(event);
		place();
		return true;
	}

	public void pickPhoto(View view) {
		startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
				PICK_PHOTO);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null) {
			try (InputStream in = getContentResolver().openInputStream(data.getData())) {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				if (bitmap != null) {
					showPicture(bitmap);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** The savers read the views' drawing caches on their thread; they are built here first. */
	public void save(View view) {
		imageView.setDrawingCacheEnabled(true);
		maskView.setDrawingCacheEnabled(true);
		shapeView.setDrawingCacheEnabled(true);
		imageView.buildDrawingCache(true);
		maskView.buildDrawingCache(true);
		shapeView.buildDrawingCache(true);
		startSave();
	}
}
