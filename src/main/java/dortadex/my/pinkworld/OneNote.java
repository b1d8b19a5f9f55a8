/*
 * Shows one saved note in three text views, looked up by the integer "id" extra, and runs a camera
 * preview in a SurfaceView alongside them. onCreate reads the note once. onResume opens the
 * camera, and onPause stops and releases it. previewRunning and previewSizeSet carry the preview
 * state between those calls and configurePreview. The preview starts only after configurePreview
 * has fixed a preview size and startPreviewIfReady then runs with an open camera.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class OneNote extends Activity {
    private String noteTitle = "defaultTitle";
    private int noteId = 0;
    private String noteContent = "defaultContent";
    private String noteDate = "date";
    private NotesDbHelper dbHelper;
    private TextView titleView;
    private TextView contentView;
    private TextView createdAtView;
    private SQLiteDatabase database;
    private LayoutInflater inflater;
    /**
     * previewView and previewHolder are set in onCreate. camera is non-null only between a
     * successful Camera.open in onResume and the release in onPause.
     */
    private SurfaceView previewView = null;
    private SurfaceHolder previewHolder = null;
    private Camera camera = null;
    /**
     * previewRunning becomes true only after startPreview and is cleared after release in onPause.
     * previewSizeSet is set true once a fitting size has been applied, and nothing here sets it
     * back to false.
     */
    private boolean previewRunning = false;
    private boolean previewSizeSet = false;
    /**
     * Registered on the preview holder in onCreate. It is built with this activity so it can reach
     * the methods below.
     */
    SurfaceHolder.Callback surfaceCallback = new SurfaceCallbackListener(this);

    /**
     * Picks the largest supported preview size that fits within the given bounds.
     */
    private Camera.Size chooseOptimalPreviewSize(int widthLimit, int heightLimit, Camera.Parameters parameters) {
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size bestSize = null;
        // The area is width times height, and only a strictly larger fitting area replaces the
        // current best, so ties keep the earlier size. Example: with limits 800x600 and sizes
        // 1280x720, 640x480 and 800x600, it skips 1280x720, takes 640x480 (307200), then 800x600
        // (480000). It returns null when no size fits or the list is empty.
        for (Camera.Size size : sizes) {
            if (size.width <= widthLimit && size.height <= heightLimit) {
                if (bestSize != null) {
                    if (size.width * size.height <= bestSize.width * bestSize.height) {
                        continue;
                    }
                }
                bestSize = size;
            }
        }
        return bestSize;
    }

    final void startPreviewIfReady() {
        // Both a chosen size and an open camera are required; otherwise the call does nothing.
        // This lets onResume call it before the surface has been sized.
        if (this.previewSizeSet && this.camera != null) {
            this.camera.startPreview();
            this.previewRunning = true;
        }
    }

    final void configurePreview(int width, int height) {
        // Nothing happens without an open camera and a surface. A failed setPreviewDisplay is
        // logged and shown as a toast, and size selection still runs afterwards.
        if (this.camera != null && this.previewHolder.getSurface() != null) {
            try {
                this.camera.setPreviewDisplay(this.previewHolder);
            } catch (Throwable e) {
                Log.e("PreviewDemo-surfaceCallback", "Exception in setPreviewDisplay()", e);
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            // The size is picked only once, and later calls keep the first size. If no supported
            // size fits width by height, previewSizeSet stays false and startPreviewIfReady never
            // starts the preview.
            if (!this.previewSizeSet) {
                Camera.Parameters parameters = this.camera.getParameters();
                Camera.Size optimalSize = chooseOptimalPreviewSize(width, height, parameters);
                if (optimalSize != null) {
                    parameters.setPreviewSize(optimalSize.width, optimalSize.height);
                    this.camera.setParameters(parameters);
                    this.previewSizeSet = true;
                }
            }
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onenote);
        this.previewView = (SurfaceView) findViewById(R.id.preview);
        this.previewHolder = this.previewView.getHolder();
        this.previewHolder.addCallback(this.surfaceCallback);
        // Older Camera previews need push buffers on this surface.
        this.previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        this.inflater = LayoutInflater.from(this);
        this.dbHelper = new NotesDbHelper(getApplicationContext());
        this.titleView = (TextView) findViewById(R.id.noteTitle);
        this.contentView = (TextView) findViewById(R.id.noteContent);
        this.createdAtView = (TextView) findViewById(R.id.createdAt);
        // A missing extra gives id 0.
        this.noteId = getIntent().getIntExtra("id", 0);
        this.database = this.dbHelper.getReadableDatabase();
        // Columns 0, 1 and 2 of the returned cursor are read as the title, the content and the
        // creation date.
        Cursor cursor = this.dbHelper.queryNoteById(this.database, this.noteId);
        this.database.close();
        this.noteTitle = cursor.getString(0).toString();
        this.noteContent = cursor.getString(1).toString();
        this.noteDate = cursor.getString(2).toString();
        cursor.close();
        this.titleView.setText(this.noteTitle);
        this.contentView.setText(this.noteContent);
        this.createdAtView.setText(this.noteDate);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 opens the notepad activity and finishes this one. True is returned for every
        // key code, so each key is reported as handled.
        if (keyCode == 4) {
            startActivity(new Intent().setClass(this, Simple_NotepadActivity.class));
            finish();
        }
        return true;
    }

    public void onPause() {
        // Errors from stopPreview are ignored, and release still runs. If camera is null, release
        // throws, the exception is ignored and previewRunning keeps its value.
        if (this.previewRunning) {
            try {
                this.camera.stopPreview();
            } catch (Exception e) {
            }
        }
        try {
            this.camera.release();
            this.camera = null;
            this.previewRunning = false;
        } catch (Exception e2) {
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        try {
            // Open or orientation errors are ignored, which can leave camera null. On success the
            // preview is rotated by 90 degrees.
            this.camera = Camera.open();
            this.camera.setDisplayOrientation(90);
        } catch (Exception e) {
        }
        try {
            // On a first resume previewSizeSet is still false, so this starts nothing. After a
            // pause the size flag stays set, so this call starts the preview on the reopened
            // camera.
            startPreviewIfReady();
        } catch (Exception e2) {
        }
    }
}
