package dortadex.my.pinkworld;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

/**
 * Photo Shoot's camera preview: it keeps the screen's SurfaceView and the open camera, and starts
 * the preview on the surface whenever the surface is ready or changes size.
 */
class PreviewSurfaceView extends ViewGroup implements SurfaceHolder.Callback {

	final SurfaceView surfaceView;
	private Camera camera;

	PreviewSurfaceView(Context context, SurfaceView surfaceView) {
		super(context);
		this.surfaceView = surfaceView;
	}

	void setCamera(Camera camera) {
		this.camera = camera;
	}

	/** After a capture the preview has stopped: it runs again with the camera that took it. */
	void handlePicture(Camera camera) {
		this.camera = camera;
		camera.startPreview();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			if (camera != null) {
				camera.setPreviewDisplay(holder);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		if (camera != null) {
			camera.stopPreview();
			camera.startPreview();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (camera != null) {
			camera.stopPreview();
		}
	}
}
