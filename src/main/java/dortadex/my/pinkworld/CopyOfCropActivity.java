package dortadex.my.pinkworld;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

/**
 * The crop in front of the gesture editors: the photo is placed under the crop area, saved, and
 * "Apply" opens the editor that the "pips" extra names.
 */
public class CopyOfCropActivity extends ShapeCropScreen {

	static String savedPath;
	/** The "pips" extra: college, makup, photoedit, or pip for Photo in Photo. */
	static String editorType;
	static ProgressDialog progressDialog;
	CopyCropResultHandler resultHandler;
	/** The crop as saved: the placed photo. */
	View cropView;
	float focusX;
	float focusY;
	float rotationDegrees;
	float scaleFactor = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		editorType = getIntent().getStringExtra("pips");
		cropView = imageView;
		resultHandler = new CopyCropResultHandler(this);
		setDetectors(new CopyCropDragListener(this), new CopyCropRotateListener(this), new CopyCropScaleListener(this));
	}

	@Override
	void place() {
		place(focusX, focusY, rotationDegrees, scaleFactor);
	}

	@Override
	void startSave() {
		progressDialog = ProgressDialog.show(this, "", "Saving...");
		new Thread(new CopyCropSaver(this)).start();
	}
}
