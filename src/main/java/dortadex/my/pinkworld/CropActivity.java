package dortadex.my.pinkworld;

import android.app.ProgressDialog;
import android.os.Bundle;

/**
 * The love-shape crop that the photo editors and the keyboard open for a result: the crop is
 * saved as transaparentcrop.png and "Add" hands its path back.
 */
public class CropActivity extends ShapeCropScreen {

	static String savedPath;
	static ProgressDialog progressDialog;
	CropResultHandler resultHandler;
	float focusX;
	float focusY;
	float rotationDegrees;
	float scaleFactor = 1;
	/** 1 crops with maskView as well; this screen crops with the shape alone. */
	int cropMode;
	int cropX;
	int cropY;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resultHandler = new CropResultHandler(this);
		setDetectors(new CropDragListener(this), new CropRotateListener(this), new CropScaleListener(this));
	}

	@Override
	void place() {
		place(focusX, focusY, rotationDegrees, scaleFactor);
	}

	@Override
	void startSave() {
		cropX = shapeView.getWidth();
		cropY = shapeView.getHeight();
		progressDialog = ProgressDialog.show(this, "", "Saving...");
		new Thread(new CropSaver(this)).start();
	}
}
