/*
 * Full-screen screen that shows a live camera preview, preferring a front-facing camera, beneath
 * an overlay image chosen from one of three drawable arrays by the "suts" extra. onResume opens
 * the camera and sets captureRequested and savingFlag, onPause releases it and clears them, and
 * onActivityResult uses the same flags so that a picked image stays on screen instead of a
 * reopened preview. Images returned for request codes 100 and 101 are decoded at reduced size by
 * decodeSampledBitmap into currentBitmap and mainImageView. Buttons and camera callbacks are
 * separate listener objects built with this activity, and loadAlbum lists a folder on external
 * storage and hands its paths to FrGaleryListImageshow.
 */
package dortadex.my.pinkworld;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

@TargetApi(Build.VERSION_CODES.FROYO)
public class FullActivity extends Activity implements View.OnTouchListener {

    /**
     * Rotates the bitmap about its centre with filtering, and returns the input untouched for a
     * rotation of 0 or a null bitmap. When createBitmap yields a new object, the input is
     * recycled, so callers must switch to the returned bitmap and never use the old one. An
     * OutOfMemoryError is rethrown unchanged.
     */
    public static Bitmap rotateBitmap(final Bitmap bitmap, final int rotation) {
        if (rotation != 0 && bitmap != null) {
            final Matrix m = new Matrix();
            m.setRotate(rotation, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
            try {
                final Bitmap b2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                if (bitmap != b2) {
                    bitmap.recycle();
                    return b2;
                } else return bitmap;
            } catch (final OutOfMemoryError ex) {
                throw ex;
            }
        } else return bitmap;
    }

    /**
     * Makes two passes over the Uri: the first decodes bounds only, and the second decodes pixels
     * at a power-of-two inSampleSize. Any exception, including a Uri that cannot be opened, is
     * printed and null is returned, which both callers check.
     */
    private Bitmap decodeSampledBitmap(Uri fileUri) {
        final int REQUIRED_SIZE = 400;
        Bitmap bitmap = null;


        try {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            try (InputStream boundsStream = getContentResolver().openInputStream(fileUri)) {
                BitmapFactory.decodeStream(boundsStream, null, o);
            }
            // Halving continues while both halves stay at least 400. Example: 3000x2000 becomes
            // 1500x1000 (scale 2), then 750x500 (scale 4); 375 is then below 400, so the scale is
            // 4 and the decoded image is about 750x500. An image under 800 on either side keeps
            // scale 1.
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;

            while (true) {
                if (width_tmp / 2 < REQUIRED_SIZE
                        || height_tmp / 2 < REQUIRED_SIZE) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;

            // The stream is opened a second time because the bounds pass has already consumed the
            // first one.
            try (InputStream decodeStream = getContentResolver().openInputStream(fileUri)) {
                bitmap = BitmapFactory.decodeStream(decodeStream, null, o2);
            }
        } catch (final Exception e) {
            e.printStackTrace();


        }
        return bitmap;
    }

    /**
     * Ensures that a folder named after the app exists on external storage, then sends every file
     * path in it to FrGaleryListImageshow, with pos pointing at the last path.
     */
    public void loadAlbum() {
        String state = Environment.getExternalStorageState();
        if (!state.equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        } else {
            albumDir = new File(
                    Environment.getExternalStorageDirectory()
                            + File.separator
                            + getString(R.string.app_name));
            if (!albumDir.exists()) {
                albumDir.mkdirs();
            }
        }
        // check for directory
        if (albumDir != null && albumDir.isDirectory()) {
            // getting list of file paths
            albumFiles = albumDir.listFiles();

            // The arrays are sized from the listing; for an empty folder a toast is shown, and
            // because the loop never runs, no activity is started.
            albumPaths = new String[albumFiles.length];
            albumNames = new String[albumFiles.length];

            try {
                if (albumFiles.length == 0) {
                    Toast.makeText(getApplicationContext(),
                            "Album Empty", Toast.LENGTH_LONG)
                            .show();
                }
            } catch (Exception e) {
            }

            // loop through all files
            for (int i = 0; i < albumFiles.length; i++) {

                // getting file path
                albumPaths[i] = albumFiles[i].getAbsolutePath();
                albumNames[i] = albumFiles[i].getName();

                // The activity starts only after the last path is filled in, so it receives the
                // complete array; pos is the last index, for example 2 for three files.
                if (i == albumFiles.length - 1) {
                    // start FrGaleryListImageshow activity
                    Intent intent = new Intent(this, FrGaleryListImageshow.class);
                    intent.putExtra("pos", (albumPaths.length - 1));
                    intent.putExtra("patharr", albumPaths);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * For request 100, a result of OK with a decodable image sets savingFlag, so onResume will not
     * reopen the camera over that image. A cancel clears camera and both flags, so the next
     * onResume opens the preview again. A result of OK with an undecodable image falls into case
     * 101, which decodes the same Uri a second time.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case (100):
                if (resultCode == RESULT_OK) {
                    savingFlag = true;
                    Bitmap bp = decodeSampledBitmap(data.getData());
                    if (bp != null) {
                        currentBitmap = bp;
                        mainImageView.setImageBitmap(currentBitmap);
                        break;
                    }
                }
                if (resultCode == RESULT_CANCELED) {
                    Log.d("els case", "else case.................");
                    captureRequested = false;
                    camera = null;
                    savingFlag = false;
                    break;
                }
                // falls through to 101
            case (101):
                if (resultCode == RESULT_OK) {

                    Bitmap bp = decodeSampledBitmap(data.getData());

                    if (bp != null) {
                        currentBitmap = bp;
                        mainImageView.setImageBitmap(currentBitmap);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates picFolder under the public Pictures directory on every launch; mkdirs simply
        // returns false when the folder already exists.
        String dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/picFolder/";
        File newdir = new File(dir);
        newdir.mkdirs();
        context = this;
        activity = this;
        // Remove title bar
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindowManager().getDefaultDisplay();
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        requestWindowFeature(Window.FEATURE_NO_TITLE); // this will hide your title bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.fullactivity);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        surfaceHolder = surfaceView.getHolder();
        // Setting the push-buffer type is ignored on API 11 and later, where the platform sets it
        // automatically.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mainImageView = (ImageView) findViewById(R.id.imageView);
        overlayImageView = (ImageView) findViewById(R.id.imageView2);
        overlayDrawable = getResources().getDrawable(R.drawable.trans480);
        frameLayout = (FrameLayout) findViewById(R.id.frames);
        mainImageView.setOnTouchListener(new ImageTouchListener());

        backwardButton = (Button) findViewById(R.id.backword);
        forwardButton = (Button) findViewById(R.id.forword);
        shareButton = (Button) findViewById(R.id.share);
        saveButton = (Button) findViewById(R.id.save);
        wallpaperButton = (Button) findViewById(R.id.wallpaper);
        linearLayoutOne = (LinearLayout) findViewById(R.id.linear1);
        linearLayoutTwo = (LinearLayout) findViewById(R.id.linear2);
        frameLayout = (FrameLayout) findViewById(R.id.frames);
        cameraButton = (Button) findViewById(R.id.camera);
        galleryButton = (Button) findViewById(R.id.gallery);


        // The default overlay is set first, so a launch without extras still shows the first
        // image.
        overlayImageView.setImageResource(defaultImages[imageIndex]);

        Bundle extras = getIntent().getExtras();

        // selectedSet is static, so the last choice persists across instances; the three arrays
        // hold the same eight drawables, so every choice shows the same image at a given
        // imageIndex.
        if (extras != null) {
            selectedSet = extras.getString("suts");
            if (selectedSet.equals("sut")) {
                overlayImageView.setImageResource(sutImages[imageIndex]);
            } else if (selectedSet.equals("me")) {
                overlayImageView.setImageResource(meImages[imageIndex]);
            } else {
                overlayImageView.setImageResource(defaultImages[imageIndex]);
            }
        }

        cameraButton.setOnClickListener(new SwitchCameraListener(this));

        galleryButton.setOnClickListener(new PickImageClickListener(this));

        backwardButton.setOnClickListener(new PreviousImageClickListener2(this));

        forwardButton.setOnClickListener(new NextImageClickListener2(this));

        saveButton.setOnClickListener(new SnapshotClickListener(this));

        shareButton.setOnClickListener(new ShareSnapshotClickListener(this));

        wallpaperButton.setOnClickListener(new InvokeClickListener(this));


    }

    /**
     * captureRequested and savingFlag are set together when onResume starts a preview, and are
     * cleared by onPause and by a cancelled pick; onResume opens the camera only while both are
     * false and camera is null.
     */
    boolean frontPreviewDone = false;
    boolean captureRequested = false;
    boolean backCameraFlag = false;
    boolean savingFlag = false;

    boolean shareFlag = false;

    int pageIndex = 0;
    int sampleIndex = 0;
    static String selectedSet = "sut";
    boolean busyFlag = false;
    int imageIndex = 0;
    int counter;
    File tempFile;
    String pendingSource;
    ProgressDialog progressDialog;
    Drawable overlayDrawable;
    static int pendingCount = 0;
    /**
     * Overlay sets are indexed by imageIndex, which starts at 0; each set has eight entries, so
     * valid indexes run from 0 to 7.
     */
    int[] sutImages = {R.drawable.su1, R.drawable.su2, R.drawable.su3, R.drawable
            .su4, R.drawable.su5, R.drawable.su6, R.drawable.su7, R.drawable.su8};

    int[] meImages = {R.drawable.su1, R.drawable.su2, R.drawable.su3, R.drawable
            .su4, R.drawable.su5, R.drawable.su6, R.drawable.su7, R.drawable.su8};

    int[] defaultImages = {R.drawable.su1, R.drawable.su2, R.drawable.su3, R.drawable
            .su4, R.drawable.su5, R.drawable.su6, R.drawable.su7, R.drawable.su8};

    boolean cameraReady = false;
    boolean readyFlag = false;
    Activity activity;
    Context context;
    boolean readyFlagDefault = true;
    private Bitmap currentBitmap;
    static int widthLimit = 0;
    static int heightLimit = 0;

    private SurfaceView surfaceView = null;
    private SurfaceHolder surfaceHolder = null;
    private String[] albumPaths;
    private String[] albumNames;
    File albumDir;
    private File[] albumFiles;

    ImageView overlayImageView;
    ImageView mainImageView;
    Camera camera;
    PreviewSurfaceView previewView;
    FrameLayout frameLayout;
    Button backwardButton;
    Button forwardButton;
    Button shareButton;
    Button saveButton;
    Button wallpaperButton;

    LinearLayout linearLayoutOne;
    LinearLayout linearLayoutTwo;
    Button cameraButton;
    Button galleryButton;


    private InterstitialAd interstitialAd = null;
    int tempCounter = 0;

    /**
     * The camera callbacks are built during field initialisation, with this activity, before
     * onCreate runs.
     */
    Camera.ShutterCallback shutterCallback = new QuietShutterCallback(this);

    Camera.PictureCallback pictureCallback = new CameraPictureForwarder(this);

    Camera.PictureCallback rawPictureCallback = new PictureSaver(this);

    Camera.ShutterCallback shutterSoundCallback = new SilentShutterCallback(this);

    Camera.PictureCallback jpegPictureCallback = new EmptyPictureCallback(this);


    /**
     * The camera is released only when this activity started a preview; removing the preview
     * callback, nulling camera and clearing both flags lets onResume reopen it.
     */
    @Override
    protected void onPause() {
        if (camera != null && captureRequested) {
            camera.release();
            previewView.surfaceView.getHolder().removeCallback(previewView);
            camera = null;
            captureRequested = false;
            savingFlag = false;
        }
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // A preview is opened only when no camera is held and neither flag is set, so returning
        // from a successful pick, which leaves savingFlag true, keeps the picked image shown.
        if (camera == null && captureRequested == false && !savingFlag) {

            mainImageView.setVisibility(View.GONE);
            Camera.CameraInfo info = new Camera.CameraInfo();
            int numCameras = Camera.getNumberOfCameras();
            Log.d("no of cameras......", numCameras + ">>>back camera");
            // With fewer than two cameras, or none facing front, Camera.open() opens the first
            // back-facing camera.
            if (numCameras < 2 || !hasFrontCamera()) {
                camera = Camera.open();
                previewView = new PreviewSurfaceView(this, (SurfaceView) findViewById(R.id.surfaceView));
                previewView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                ((FrameLayout) findViewById(R.id.preview)).addView(previewView);
                previewView.surfaceView.setVisibility(View.VISIBLE);
                previewView.setKeepScreenOn(true);

                // The callback is registered and the display surface is set before startPreview,
                // so the preview has a target to draw on.
                previewView.surfaceView.getHolder().addCallback(previewView);
                try {
                    camera.setPreviewDisplay(previewView.surfaceView.getHolder());
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                camera.startPreview();
                previewView.setCamera(camera);
                captureRequested = true;
                savingFlag = true;
            } else {
                mainImageView.setVisibility(View.GONE);

                // opens the front-facing camera for the preview
                for (int i = 0; i < numCameras; i++) {
                    android.hardware.Camera.getCameraInfo(i, info);
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        Log.d("front camera......", "1>>>front camera");


                        camera = Camera.open(i);

                        previewView = new PreviewSurfaceView(this, (SurfaceView) findViewById(R.id.surfaceView));
                        previewView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                        ((FrameLayout) findViewById(R.id.preview)).addView(previewView);
                        previewView.surfaceView.setVisibility(View.VISIBLE);
                        previewView.setKeepScreenOn(true);
                        try {
                            previewView.surfaceView.getHolder().addCallback(previewView);
                            camera.setPreviewDisplay(previewView.surfaceView.getHolder());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        camera.startPreview();
                        previewView.setCamera(camera);
                        try {

                            camera.setPreviewDisplay(previewView.surfaceView.getHolder());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        captureRequested = true;
                        savingFlag = true;
                        frontPreviewDone = false;
                    }
                }
            }
        }
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves touches unconsumed; mainImageView uses its own ImageTouchListener
        // instead.
        return false;
    }

    /**
     * Returns true at the first front-facing id; a device with no cameras returns false.
     */
    private boolean hasFrontCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return true;
        }
        return false;
    }
}
