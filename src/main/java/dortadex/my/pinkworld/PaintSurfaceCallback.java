package dortadex.my.pinkworld;

import android.view.SurfaceHolder;

/**
 * Surface callback for FingerPaint that acts only on size changes: it sets the preview up for the
 * new width and height and then starts it if ready; creation and destruction do nothing.
 */
class PaintSurfaceCallback implements SurfaceHolder.Callback {
    final FingerPaint fingerPaint;

    PaintSurfaceCallback(FingerPaint fingerPaint) {
        this.fingerPaint = fingerPaint;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Setup runs before the start attempt, so the preview starts with the current surface
        // size.
        this.fingerPaint.setupPreview(width, height);
        this.fingerPaint.startPreviewIfReady();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
