package dortadex.my.pinkworld;

import android.view.SurfaceHolder;

class NotepadSurfaceCallback implements SurfaceHolder.Callback {
    final Simple_NotepadActivity executor;

    NotepadSurfaceCallback(Simple_NotepadActivity activity) {
        this.executor = activity;
    }

    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // i2 and i3 are the new width and height; the preview is configured before it starts.
        this.executor.configureCameraPreview(i2, i3);
        this.executor.startPreviewIfReady();
    }

    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
