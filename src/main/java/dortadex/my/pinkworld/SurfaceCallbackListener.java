/*
 * Surface callback for OneNote that reconfigures and starts the preview whenever the surface size
 * changes; creation and destruction are ignored.
 */
package dortadex.my.pinkworld;

import android.view.SurfaceHolder;

class SurfaceCallbackListener implements SurfaceHolder.Callback {
    final OneNote note;

    SurfaceCallbackListener(OneNote act) {
        note = act;
    }

    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
        // j and k are the new width and height, and configuration runs before the preview start.
        note.configurePreview(j, k);
        note.startPreviewIfReady();
    }

    public void surfaceCreated(SurfaceHolder surfaceholder) {
    }

    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
    }
}
