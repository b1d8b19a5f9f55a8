/*
 * Surface callback for the Guitar screen that reconfigures and starts the preview whenever the
 * surface's size or format changes.
 */
package dortadex.my.pinkworld;

import android.view.SurfaceHolder;

class GuitarSurfaceCallback implements SurfaceHolder.Callback {
	
	final Guitar guitar;
	
	 GuitarSurfaceCallback(Guitar guitarActivity)
	{
		guitar = guitarActivity;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		// The preview is configured for the new size first, then started, so it never starts with
		// a size that is out of date.
		guitar.configurePreview(width, height);
		guitar.startPreviewIfReady();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
	}
}
