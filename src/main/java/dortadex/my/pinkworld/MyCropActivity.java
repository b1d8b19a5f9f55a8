package dortadex.my.pinkworld;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;

/**
 * Crop Love Shapes: each crop is saved under its time into the app's folder, and the result
 * dialog opens the crops in the gallery viewer.
 */
public class MyCropActivity extends ShapeCropScreen {

	static String croppedImagePath;
	static ProgressDialog progressDialog;
	Handler handler;
	/** The app's folder, oldest picture first; refreshed after each save. */
	String[] imagePaths = new String[0];
	/** 1 crops with maskView as well; this screen crops with the shape alone. */
	int maskMode;
	int cropWidth;
	int cropHeight;
	float translateX;
	float translateY;
	float rotation;
	float scaleFactor = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new CropResultHandler2(this);
		setDetectors(new PanGestureListener(this), new RotationGestureListener(this), new ZoomScaleListener(this));
	}

	@Override
	void place() {
		place(translateX, translateY, rotation, scaleFactor);
	}

	@Override
	void startSave() {
		cropWidth = shapeView.getWidth();
		cropHeight = shapeView.getHeight();
		progressDialog = ProgressDialog.show(this, "", "Saving...");
		new Thread(new CropSaveRunnable(this)).start();
	}

	void onImageSaved() {
		imagePaths = FrLoadTree.creations(this);
	}
}
