package dortadex.my.pinkworld;

import android.view.SurfaceHolder;

class NotepadSurfaceCallback implements SurfaceHolder.Callback {
    final Simple_NotepadActivity executor;

    NotepadSurfaceCallback(Simple_NotepadActivity activity) {
        this.executor = activity;
    }

    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
        // i2 and i3 are the new width and height; the preview size is set before caminit.
        this.executor.setPreviewSize(i2, i3);
        this.executor.caminit();
    }

    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }
}
