/*
 * Lets the user load a photo from the gallery, the camera or a path saved in preferences, then
 * shows it blurred behind a chosen frame. The composite is built by reading the drawing caches of
 * two hidden image views and merging them through BitmapColorKeyer. The handlers share state
 * through fields: currentBitmap is the picture being composited, baseBitmap is the unfiltered
 * photo that filters start from, frameIndex picks the frame drawables, blurRadius sets the blur
 * passes and mode decides whether results are composited. Picked images return through
 * onActivityResult, which reloads the picture and then calls setupViews again. onCreate must bind
 * editImageView and facebookButton before setupViews runs.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.garbevio.vlcamera.custom.DraggableBaseActivity;
import com.garbevio.vlcamera.custom.DraggableImageView;
import com.garbevio.vlcamera.helper.ActivityCallback;
import com.garbevio.vlcamera.helper.EditActivityHelper;
import com.garbevio.vlcamera.sticker.BitmapSticker;

import java.io.File;

/**
 * Screen that puts the chosen photo into a frame. A blurred, screen-sized copy of the photo is
 * passed to BitmapColorKeyer.applyColorKey together with the frame overlay drawn in effectImage. Filters,
 * backgrounds, stickers and text are layered on top.
 */
public class GestureImageActivity extends DraggableBaseActivity implements View.OnClickListener, ColorPickListener {
    /**
     * Created in onCreate and added to the root layout rather than declared in the layout file.
     */
    AdView adView;
    HorizontalScrollView backgroundScroll;
    Uri imageUri;
    public static String shareMessage;
    private float zoomScale;
    /**
     * Request codes link each started activity to its branch in onActivityResult: 1 is the gallery
     * pick and 111 the camera. Code 0, used by set() for the wallpaper picker, has its own branch.
     */
    private static int galleryRequestCode = 1;
    private static int cameraRequestCode = 111;
    private static int saveRequestCode = 2;
    private static final String[] publishPermissions = {"publish_stream"};
    public static int brushSize = 30;
    /**
     * showEffect, showBackground and pip show savePanel and hide the two strips. bgs shows
     * backgroundScroll, and back and front show frameScroll, each hiding the other two.
     */
    LinearLayout savePanel = null;
    /**
     * Holds the frame overlay drawable. It is made visible so its drawing cache can be read, then
     * hidden again once the composite is built.
     */
    ImageView effectImage = null;
    public FrameLayout gestureContainer = null;
    DraggableImageView editImageView = null;
    /**
     * Display size in pixels, read in onCreate. Every picture is scaled to this size before it is
     * composited. If the metrics can't be read, both stay 0.
     */
    int screenWidth = 0;
    int screenHeight = 0;
    /**
     * The picture fed to the composite. showEffect and showBackground overwrite it, so it may hold
     * a filtered photo or a background resource rather than the loaded photo.
     */
    Bitmap currentBitmap = null;
    /**
     * resultImage shows the merged output. sourceImage hosts the screen-sized picture only so its
     * drawing cache can be read, and is hidden afterwards.
     */
    ImageView resultImage = null;
    ImageView sourceImage = null;
    TextView previewText = null;
    LinearLayout textLayout = null;
    /**
     * Set by onColorPicked, which also writes the same value to default preferences under "color".
     */
    public static int textColor = 0;
    public static Typeface fontTypeface = null;
    /**
     * back assigns 0 and front assigns 11. At 11, showEffect only puts the bitmap on the gesture
     * view and skips both the composite and the update of currentBitmap.
     */
    int mode = 0;
    /**
     * Chooses the background and overlay pair in showEffect and showBackground. Values outside 1
     * to 9 fall back to pair 3, which is also the starting value.
     */
    int frameIndex = 3;
    int backgroundIndex = 0;
    /**
     * Starting step for applyBlur. buttonClicked resets it to 0 for every filter except the blur
     * button, which sets 5. Later frame and background changes reuse whatever value was left.
     */
    int blurRadius = 5;
    public static double scaleRatio = 0.01d;
    public static int selectedIndex = 0;
    ActivityCallback editCallback = new GestureListenerStub(this);
    private GestureImageView gestureView = null;
    ImageView backgroundView = null;
    /**
     * Unfiltered picture from the last load. buttonClicked applies every filter to this bitmap, so
     * choosing a filter replaces the previous one instead of stacking on it.
     */
    Bitmap baseBitmap = null;
    private Bitmap overlayBitmap = null;
    Button facebookButton = null;
    String appName = "samplestudio";
    String packageName = "samplestudio";
    String fileName = null;
    private int photoSource = 1;
    private Bitmap pendingBitmap = null;
    private SparseArray bitmapCache = null;
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    int touchMode = 0;
    PointF startPoint = new PointF();
    PointF midPoint = new PointF();
    float oldDistance = 1.0f;
    /**
     * Used as the Dialog context in showTextDialog.
     */
    final Context context = this;
    private int pressCount = 0;
    private int moveCount = 0;
    int rotationDegree = 0;
    HorizontalScrollView mainScroll = null;
    HorizontalScrollView frameScroll = null;
    HorizontalScrollView stickerScroll = null;
    LinearLayout textPanel = null;
    /**
     * Both are decoded from the same file in the request-code-0 branch of onActivityResult, by
     * separate decode calls, so they are distinct bitmaps.
     */
    public Bitmap originalBitmap = null;
    public Bitmap pickedBitmap = null;
    FrameLayout gestureFrame = null;
    EditActivityHelper effectsProcessor = null;
    private float mScale = 1.0f;

    // Each pass replaces a pixel by the average of its eight neighbours at the given distance,
    // halving the distance until it drops below one.
    Bitmap applyBlur(Bitmap bitmap, int radius) {
        // The pixels are copied into one ARGB int array, row after row, so index y*width+x
        // addresses pixel (x, y).
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // Radius 5 runs steps 5, 2 and 1, because integer halving goes 5/2=2, 2/2=1, 1/2=0. A
        // radius of 0 or less skips the loop and returns an unblurred copy.
        int step = radius;
        while (step >= 1) {
            // Both loops stop step pixels short of every edge so that all eight neighbour reads
            // stay inside the array. That border keeps its earlier values; at step 5 on a 100x100
            // bitmap, only x and y from 5 to 94 change.
            for (int y = step; y < height - step; y++) {
                for (int x = step; x < width - step; x++) {
                    // Results are written back into the same array being read. The neighbours
                    // above and to the left of (x, y) have therefore already been rewritten in
                    // this pass, so each output mixes in values blurred earlier in the same pass.
                    int topLeft = pixels[((y - step) * width) + (x - step)];
                    int topRight = pixels[((y - step) * width) + x + step];
                    int top = pixels[((y - step) * width) + x];
                    int bottomLeft = pixels[((y + step) * width) + (x - step)];
                    int bottomRight = pixels[((y + step) * width) + x + step];
                    int bottom = pixels[((y + step) * width) + x];
                    int left = pixels[(x - step) + (width * y)];
                    int right = pixels[(x + step) + (width * y)];
                    // Each channel is masked where it sits and summed over the eight neighbours;
                    // the centre pixel is not included. Eight red parts of at most 0xFF0000 sum to
                    // less than 0x8000000, so the sum stays within int range. Shifting right by 3
                    // divides by 8, and the mask then drops the bits the shift moved into the
                    // channel below. Alpha is set to all ones. Example: blue parts 10, 20, ..., 80
                    // sum to 360, and 360>>3 gives 45.
                    pixels[(y * width) + x] = ((((topLeft & 16711680) + (topRight & 16711680) + (top & 16711680) + (bottomLeft & 16711680) + (bottomRight & 16711680) + (bottom & 16711680) + (left & 16711680) + (right & 16711680)) >> 3) & 16711680)
                            | (-16777216
                            | ((((topLeft & 255) + (topRight & 255) + (top & 255) + (bottomLeft & 255) + (bottomRight & 255) + (bottom & 255) + (left & 255) + (right & 255)) >> 3) & 255)
                            | ((((65280 & topLeft) + (65280 & topRight) + (65280 & top) + (65280 & bottomLeft) + (65280 & bottomRight) + (65280 & bottom) + (65280 & left) + (65280 & right)) >> 3) & 65280));
                }
            }
            step /= 2;
        }
        // The result is a new bitmap with the source's config; the input bitmap is only read.
        Bitmap createBitmap = Bitmap.createBitmap(width, height, bitmap.getConfig());
        createBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return createBitmap;
    }

    /**
     * Shows a new picture. In mode 11 it only replaces the gesture view's image. Otherwise the
     * picture becomes currentBitmap, is blurred and is composited with the frame pair chosen by
     * frameIndex.
     */
    private void showEffect(Bitmap bitmap, String effectName) {
        try {
            this.savePanel.setVisibility(View.VISIBLE);
            this.frameScroll.setVisibility(View.INVISIBLE);
            this.backgroundScroll.setVisibility(View.INVISIBLE);
            // This branch returns before currentBitmap is replaced, so a later frame or background
            // change still composites the previous picture.
            if (this.mode == 11) {
                this.gestureView = (GestureImageView) findViewById(R.id.iv_gesture);
                this.gestureView.setImageBitmap(bitmap);
                return;
            }
            this.currentBitmap = bitmap;
            try {
                this.effectImage.setVisibility(View.VISIBLE);
                // This frameIndex chain is repeated in showBackground. Both chains must stay in
                // step when frames are added or renumbered.
                if (this.frameIndex == 1) {
                    this.backgroundView.setBackgroundResource(R.drawable.bgg1);
                    this.effectImage.setBackgroundResource(R.drawable.pp1);
                } else if (this.frameIndex == 2) {
                    this.backgroundView.setBackgroundResource(R.drawable.bgg2);
                    this.effectImage.setBackgroundResource(R.drawable.pp2);
                } else if (this.frameIndex == 3) {
                    this.backgroundView.setBackgroundResource(R.drawable.bgg3);
                    this.effectImage.setBackgroundResource(R.drawable.pp3);
                } else if (this.frameIndex == 4) {
                    this.backgroundView.setBackgroundResource(R.drawable.bgg4);
                    this.effectImage.setBackgroundResource(R.drawable.pp4);
                } else if (this.frameIndex == 5) {
                    this.backgroundView.setBackgroundResource(R.drawable.bgg5);
                    this.effectImage.setBackgroundResource(R.drawable.pp5);
                } else if (this.frameIndex == 6) {
                    this.backgroundView.setBackgroundResource(R.drawable.bgg6);
                    this.effectImage.setBackgroundResource(R.drawable.pp6);
                } else if (this.frameIndex == 7) {
                    this.backgroundView.setBackgroundResource(R.drawable.bgg7);
                    this.effectImage.setBackgroundResource(R.drawable.pp7);
                } else if (this.frameIndex == 8) {
                    this.backgroundView.setBackgroundResource(R.drawable.bgg8);
                    this.effectImage.setBackgroundResource(R.drawable.pp8);
                } else if (this.frameIndex == 9) {
                    this.backgroundView.setBackgroundResource(R.drawable.bgg9);
                    this.effectImage.setBackgroundResource(R.drawable.pp9);
                } else {
                    this.backgroundView.setBackgroundResource(R.drawable.bgg3);
                    this.effectImage.setBackgroundResource(R.drawable.pp3);
                }
                this.sourceImage = (ImageView) findViewById(R.id.imageView444);
                // The source is stretched to the display size so that its cache matches the
                // screen, for example 1080x1920. If the metrics were not read, both values are 0
                // and the bitmap is shown at its own size.
                if (this.screenWidth > 0 & this.screenHeight > 0) {
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.currentBitmap, this.screenWidth, this.screenHeight, true);
                    this.sourceImage.setImageBitmap(scaledBitmap);
                } else {
                    this.sourceImage.setImageBitmap(this.currentBitmap);
                }
                // The caches can only be read once both views are visible and laid out. Before the
                // first layout their widths and heights are 0, which is why onCreate posts this
                // call.
                this.sourceImage.buildDrawingCache(true);
                this.sourceImage.setDrawingCacheEnabled(true);
                this.effectImage.buildDrawingCache(true);
                this.effectImage.setDrawingCacheEnabled(true);
                // The blur runs on the source view's cache, not on currentBitmap. At 1080x1920
                // with radius 5, three passes each touch about two million pixels. The overlay's
                // cache and its view size are passed along with the blurred picture.
                Bitmap mergedBitmap = BitmapColorKeyer.applyColorKey(applyBlur(this.sourceImage.getDrawingCache(true), this.blurRadius), this.effectImage.getDrawingCache(true), this.effectImage.getWidth(), this.effectImage.getHeight(), this);
                // The caches are switched off again and both input views are hidden, so only
                // resultImage shows the outcome.
                this.effectImage.setDrawingCacheEnabled(false);
                this.effectImage.setVisibility(View.INVISIBLE);
                this.resultImage = (ImageView) findViewById(R.id.imageView333);
                this.resultImage.setImageBitmap(mergedBitmap);
                this.sourceImage.setDrawingCacheEnabled(false);
                this.sourceImage.setVisibility(View.INVISIBLE);
            } catch (Exception e) {
            }
        } catch (Exception e) {
            // Only the visibility changes, the mode check and the gesture-view update can reach
            // this catch. Failures while compositing are swallowed by the inner catch without a
            // trace.
            e.printStackTrace();
        }
    }

    /**
     * Decodes the file behind imageUri, stores it as both currentBitmap and baseBitmap, shows it
     * on the gesture view and composites it. imageUri must be set first, as onActivityResult does
     * before calling this method.
     */
    private void loadImageFromUri() {
        String pathFromUri = getPathFromUri(this.imageUri, this);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathFromUri, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        int halfWidth = outWidth / 2;
        int halfHeight = outHeight / 2;
        options.inJustDecodeBounds = false;
        options.inDither = false;
        // inSampleSize 2 halves each side, so a 4000x3000 photo decodes as 2000x1500. That is a
        // quarter of the pixels, at 4 bytes each in ARGB_8888, or about 12 MB.
        options.inSampleSize = 2;
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        this.currentBitmap = BitmapFactory.decodeFile(pathFromUri, options);
        this.baseBitmap = this.currentBitmap;
        this.gestureView = (GestureImageView) findViewById(R.id.iv_gesture);
        this.gestureView.setImageBitmap(this.currentBitmap);
        try {
            showEffect(this.currentBitmap, "hi");
        } catch (Exception e) {
        }
    }

    /**
     * Returns the file path stored in the "_data" column of the first row for a media URI.
     * getColumnIndexOrThrow throws if the provider has no such column. The cursor comes from
     * managedQuery, so the activity manages its lifetime and it is not closed here.
     */
    public String getPathFromUri(Uri uri, Activity activity) {
        Cursor cursor = activity.managedQuery(uri, new String[]{"_data"}, null, null, null);
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
        cursor.moveToFirst();
        return cursor.getString(columnIndexOrThrow);
    }

    /**
     * Binds the frame, effect and background views and attaches listeners to fm1 to fm5, the save
     * button and facebookButton. It reads editImageView and facebookButton, so both must be
     * assigned first. Each call after an activity result replaces the listeners with fresh
     * instances.
     */
    public void setupViews() {
        this.gestureFrame = (FrameLayout) findViewById(R.id.iv_gesture1);
        this.effectImage = (ImageView) findViewById(R.id.imageView111);
        this.backgroundView = (ImageView) findViewById(R.id.imageView1);
        // Sticker editing stays off until set, setwall or one of the sticker handlers enables it.
        this.editImageView.setEnabled(false);
        ImageButton imageButton = (ImageButton) findViewById(R.id.fm1);
        ImageButton imageButton2 = (ImageButton) findViewById(R.id.fm2);
        ImageButton imageButton3 = (ImageButton) findViewById(R.id.fm3);
        ImageButton imageButton4 = (ImageButton) findViewById(R.id.fm4);
        ImageButton imageButton5 = (ImageButton) findViewById(R.id.fm5);
        imageButton.setOnClickListener(new BlendImageClickListener(this));
        imageButton2.setOnClickListener(new Background2ClickListener(this));
        imageButton3.setOnClickListener(new Background3ClickListener(this));
        imageButton4.setOnClickListener(new Background4ClickListener(this));
        imageButton5.setOnClickListener(new Background5ClickListener(this));
        ((Button) findViewById(R.id.button1)).setOnClickListener(new SaveImageClickListener(this));
        this.facebookButton.setOnClickListener(new ResetClickListener(this));
    }

    /**
     * Required by View.OnClickListener; it does nothing, because every click is handled by the
     * named handlers and listener objects.
     */
    @Override
    public void onClick(View view) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.pipactivity_gesture);
        try {
            // If reading the metrics fails, both sizes stay 0, and showEffect then composites the
            // picture at its own size.
            this.screenWidth = getResources().getDisplayMetrics().widthPixels;
            this.screenHeight = getResources().getDisplayMetrics().heightPixels;
        } catch (Exception e) {
        }
        this.effectsProcessor = new EditActivityHelper(this);
        this.editImageView = (DraggableImageView) findViewById(R.id.edit_imageview);
        // The banner is built in code, given its unit id from resources, appended to the root
        // layout and asked to load immediately.
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        this.adView.setAdSize(AdSize.BANNER);
        this.adView.setAdListener(new AdListenerImpl(this));
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
        linearLayout.addView(this.adView, layoutParams);
        this.adView.loadAd(new AdRequest.Builder().build());
        // Must be bound before setupViews, which attaches ResetClickListener to it.
        this.facebookButton = (Button) findViewById(R.id.facebook);
        this.bitmapCache = new SparseArray();
        this.appName = getString(R.string.app_name);
        this.packageName = getPackageName();
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.trans480);
        this.effectsProcessor.showImage(null, this, bitmapDecodeResource);
        this.mainScroll = (HorizontalScrollView) findViewById(R.id.scroll);
        this.frameScroll = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
        this.backgroundScroll = (HorizontalScrollView) findViewById(R.id.bgsScrollView);
        this.savePanel = (LinearLayout) findViewById(R.id.setsave);
        this.stickerScroll = (HorizontalScrollView) findViewById(R.id.scrollstk);
        this.textPanel = (LinearLayout) findViewById(R.id.lineartxt);
        this.textPanel.setVisibility(View.INVISIBLE);
        this.stickerScroll.setVisibility(View.INVISIBLE);
        // gestureContainer and gestureFrame both refer to the same iv_gesture1 layout.
        this.gestureContainer = (FrameLayout) findViewById(R.id.iv_gesture1);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extras must carry "paramName"; without that key getString returns null and the
            // equals call throws. The value "camera" starts a capture, and no picture loads until
            // its result arrives. Any other value loads the saved path.
            if (extras.getString("paramName").equals("camera")) {
                startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), cameraRequestCode);
            } else {
                SharedPreferences sharedPreferences = getSharedPreferences("Score", MODE_PRIVATE);
                sharedPreferences.getInt("new", 3);
                // The path is read from the Score preferences with a default of "3". That default
                // has length 1, so the length > 3 test skips decoding when no path was saved.
                String string = sharedPreferences.getString("path", "3");
                Bitmap savedBitmap = string.length() > 3 ? BitmapFactory.decodeFile(string) : null;
                if (savedBitmap != null) {
                    // The saved image is stretched to the full screen whatever its aspect ratio,
                    // so an 800x600 file becomes 1080x1920 on such a screen.
                    this.currentBitmap = Bitmap.createScaledBitmap(savedBitmap, this.screenWidth, this.screenHeight, true);
                    this.baseBitmap = this.currentBitmap;
                    this.gestureView = (GestureImageView) findViewById(R.id.iv_gesture);
                    this.gestureView.setImageBitmap(this.currentBitmap);
                    try {
                        // The composite reads the views' drawing caches, so it waits for the first layout.
                        getWindow().getDecorView().post(() -> showEffect(this.currentBitmap, "hi"));
                    } catch (Exception e) {
                    }
                }
            }
        } else {
            // Same saved-path load as the branch above, used when the activity starts with no
            // extras at all.
            SharedPreferences sharedPreferences2 = getSharedPreferences("Score", MODE_PRIVATE);
            sharedPreferences2.getInt("new", 3);
            String string2 = sharedPreferences2.getString("path", "3");
            Bitmap savedBitmap = string2.length() > 3 ? BitmapFactory.decodeFile(string2) : null;
            if (savedBitmap != null) {
                this.currentBitmap = Bitmap.createScaledBitmap(savedBitmap, this.screenWidth, this.screenHeight, true);
                this.baseBitmap = this.currentBitmap;
                this.gestureView = (GestureImageView) findViewById(R.id.iv_gesture);
                this.gestureView.setImageBitmap(this.currentBitmap);
                try {
                    getWindow().getDecorView().post(() -> showEffect(this.currentBitmap, "hi"));
                } catch (Exception e) {
                }
            }
        }
        // Runs last, after editImageView and facebookButton are bound. The posted showEffect runs
        // later, once the views have been laid out.
        setupViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks are ignored here.
        if (requestCode == galleryRequestCode && resultCode == RESULT_OK && intent != null) {
            // The picked URI is kept in imageUri, which both loadImageFromUri and the reload
            // further below read.
            this.imageUri = intent.getData();
            loadImageFromUri();
        }
        // A camera result that carries a content URI goes through the same half-size file decode
        // as a gallery pick.
        if (requestCode == cameraRequestCode && resultCode == RESULT_OK && intent != null) {
            this.imageUri = intent.getData();
            if (this.imageUri != null) {
                loadImageFromUri();
            } else {
                // A capture started without an output location returns only its thumbnail.
                this.currentBitmap = (Bitmap) intent.getExtras().get("data");
                // The thumbnail also becomes baseBitmap, so filters apply to it instead of to an
                // older photo.
                this.baseBitmap = this.currentBitmap;
                this.gestureView = (GestureImageView) findViewById(R.id.iv_gesture);
                this.gestureView.setImageBitmap(this.currentBitmap);
                showEffect(this.currentBitmap, "hi");
            }
        }
        // Request code 0 is also the code set() uses to open the live-wallpaper picker; its OK
        // result carries no picture, so only a result with data is read.
        if (resultCode == RESULT_OK && requestCode == 0 && intent != null && intent.getData() != null) {
            Uri data = intent.getData();
            String[] projection = {"_data"};
            // Resolves the picked item's file path from its "_data" column and closes the cursor
            // once the path is read.
            Cursor cursor = getContentResolver().query(data, projection, null, null, null);
            cursor.moveToFirst();
            String string = cursor.getString(cursor.getColumnIndex(projection[0]));
            cursor.close();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 stores 2 bytes per pixel without alpha, half the memory of ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            this.pickedBitmap = BitmapFactory.decodeFile(string, options);
            this.originalBitmap = BitmapFactory.decodeFile(string, options);
            this.gestureView = (GestureImageView) findViewById(R.id.iv_gesture);
            this.gestureView.setImageBitmap(this.pickedBitmap);
            // The views are looked up again here, so the fields are set even if setupViews and
            // showEffect have not run yet.
            this.effectImage = (ImageView) findViewById(R.id.imageView111);
            this.resultImage = (ImageView) findViewById(R.id.imageView333);
            this.backgroundView = (ImageView) findViewById(R.id.imageView1);
            this.sourceImage = (ImageView) findViewById(R.id.imageView444);
            // This branch only hands the picture to the source view; it builds no composite.
            this.sourceImage.setImageBitmap(this.pickedBitmap);
        }
        // A gallery or camera result reloads from the last imageUri; a cancelled one or the
        // wallpaper picker keeps the picture and its effects. Any failure, such as imageUri still
        // being null, is ignored.
        try {
            if (resultCode == RESULT_OK && requestCode != 0) {
                loadImageFromUri();
            }
        } catch (Exception e) {
        }
        // Listeners are reattached after every result, including cancelled ones.
        setupViews();
    }

    /**
     * Called by the color picker with the chosen color. previewText is only assigned in
     * showTextDialog, so that dialog must have been opened first.
     */
    @Override
    public void onColorPicked(int color) {
        // commit writes the value synchronously and returns once it is stored.
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("color", color).commit();
        textColor = color;
        this.previewText.setTextColor(textColor);
    }

    public void setPendingBitmap(Bitmap bitmap) {
        this.pendingBitmap = bitmap;
    }

    public DraggableImageView getEditImageView() {
        return this.editImageView;
    }

    /**
     * For index 1 to 8 it decodes background n1 to n8 into currentBitmap and composites it with
     * the current frame, like showEffect but without the mode check. Indexes 9 to 16 decode
     * nothing, so the current picture is composited again. baseBitmap is left untouched, so
     * filters still start from the loaded photo.
     */
    public void showBackground(int index) {
        this.savePanel.setVisibility(View.VISIBLE);
        this.frameScroll.setVisibility(View.INVISIBLE);
        this.backgroundScroll.setVisibility(View.INVISIBLE);
        this.backgroundIndex = index;
        try {
            if (index == 1) {
                this.currentBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.n1);
            } else if (index == 2) {
                this.currentBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.n2);
            } else if (index == 3) {
                this.currentBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.n3);
            } else if (index == 4) {
                this.currentBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.n4);
            } else if (index == 5) {
                this.currentBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.n5);
            } else if (index == 6) {
                this.currentBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.n6);
            } else if (index == 7) {
                this.currentBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.n7);
            } else if (index == 8) {
                this.currentBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.n8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed decode returns after the panel changes but before any frame or composite
            // change.
            return;
        }
        try {
            this.effectImage.setVisibility(View.VISIBLE);
            if (this.frameIndex == 1) {
                this.backgroundView.setBackgroundResource(R.drawable.bgg1);
                this.effectImage.setBackgroundResource(R.drawable.pp1);
            } else if (this.frameIndex == 2) {
                this.backgroundView.setBackgroundResource(R.drawable.bgg2);
                this.effectImage.setBackgroundResource(R.drawable.pp2);
            } else if (this.frameIndex == 3) {
                this.backgroundView.setBackgroundResource(R.drawable.bgg3);
                this.effectImage.setBackgroundResource(R.drawable.pp3);
            } else if (this.frameIndex == 4) {
                this.backgroundView.setBackgroundResource(R.drawable.bgg4);
                this.effectImage.setBackgroundResource(R.drawable.pp4);
            } else if (this.frameIndex == 5) {
                this.backgroundView.setBackgroundResource(R.drawable.bgg5);
                this.effectImage.setBackgroundResource(R.drawable.pp5);
            } else if (this.frameIndex == 6) {
                this.backgroundView.setBackgroundResource(R.drawable.bgg6);
                this.effectImage.setBackgroundResource(R.drawable.pp6);
            } else if (this.frameIndex == 7) {
                this.backgroundView.setBackgroundResource(R.drawable.bgg7);
                this.effectImage.setBackgroundResource(R.drawable.pp7);
            } else if (this.frameIndex == 8) {
                this.backgroundView.setBackgroundResource(R.drawable.bgg8);
                this.effectImage.setBackgroundResource(R.drawable.pp8);
            } else if (this.frameIndex == 9) {
                this.backgroundView.setBackgroundResource(R.drawable.bgg9);
                this.effectImage.setBackgroundResource(R.drawable.pp9);
            } else {
                this.backgroundView.setBackgroundResource(R.drawable.bgg3);
                this.effectImage.setBackgroundResource(R.drawable.pp3);
            }
            this.sourceImage = (ImageView) findViewById(R.id.imageView444);
            // With no picture loaded and a known screen size, scaling a null bitmap throws and the
            // catch below leaves the composite unchanged.
            if (this.screenWidth > 0 & this.screenHeight > 0) {
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.currentBitmap, this.screenWidth, this.screenHeight, true);
                this.sourceImage.setImageBitmap(scaledBitmap);
            } else {
                this.sourceImage.setImageBitmap(this.currentBitmap);
            }
            this.sourceImage.buildDrawingCache(true);
            this.sourceImage.setDrawingCacheEnabled(true);
            this.effectImage.buildDrawingCache(true);
            this.effectImage.setDrawingCacheEnabled(true);
            // Same cache-based composite as in showEffect, using whatever blurRadius the last
            // filter left, which is 0 after any filter other than the blur button.
            Bitmap mergedBitmap = BitmapColorKeyer.applyColorKey(applyBlur(this.sourceImage.getDrawingCache(true), this.blurRadius), this.effectImage.getDrawingCache(true), this.effectImage.getWidth(), this.effectImage.getHeight(), this);
            this.effectImage.setDrawingCacheEnabled(false);
            this.effectImage.setVisibility(View.INVISIBLE);
            this.resultImage = (ImageView) findViewById(R.id.imageView333);
            this.resultImage.setImageBitmap(mergedBitmap);
            this.sourceImage.setDrawingCacheEnabled(false);
            this.sourceImage.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * Starts a capture under cameraRequestCode, whose result is handled in onActivityResult, and
     * returns the panels to the main strip with editing off.
     */
    public void cam(View view) {
        startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), cameraRequestCode);
        this.editImageView.setEnabled(false);
        this.textPanel.setVisibility(View.INVISIBLE);
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.mainScroll.setVisibility(View.VISIBLE);
    }

    /**
     * Shares the file named fileName in the app-name folder of external storage, sent as an image
     * stream through a chooser. Any exception, including no activity handling the intent, is
     * ignored.
     */
    public void shares(View view) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("image/jpg");
            intent.putExtra("android.intent.extra.EMAIL", "https://play.google.com/store/search?q=" + getPackageName());
            intent.putExtra("android.intent.extra.SUBJECT", "Greetings Photo Frames camera & More apps by Sample Studio");
            intent.putExtra("android.intent.extra.TEXT", "Thanks");
            Uri uriFromFile = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + this.appName + "/", this.fileName));
            Log.d("imageopen", "" + this.fileName);
            intent.putExtra("android.intent.extra.STREAM", uriFromFile);
            startActivity(Intent.createChooser(intent, "Send Email"));
        } catch (Exception e) {
        }
    }

    /**
     * Shows the text panel and stores the current file's path under "pathsownkiss", with
     * set_background "paths", in cube2settings. It then opens the live-wallpaper preview for
     * FlyWallpaper.
     */
    public void set(View view) {
        this.editImageView.setEnabled(true);
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.textPanel.setVisibility(View.VISIBLE);
        this.mainScroll.setVisibility(View.INVISIBLE);
        getSharedPreferences("cube2settings", MODE_PRIVATE).edit();
        SharedPreferences.Editor editor = getSharedPreferences("cube2settings", MODE_PRIVATE).edit();
        editor.putBoolean("is", false);
        editor.putString("set_background", "paths");
        editor.putString("pathsownkiss", Environment.getExternalStorageDirectory() + "/" + this.appName + "/" + this.fileName);
        editor.commit();
        Intent intent = new Intent();
        try {
            // From API 16 the preview for a specific service can be requested directly. If no
            // activity handles that request, the generic chooser is started with the same request
            // code 0.
            if (Build.VERSION.SDK_INT >= 16) {
                intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(GestureImageActivity.class.getPackage().getName(), FlyWallpaper.class.getCanonicalName()));
                try {
                    startActivityForResult(intent, 0);
                } catch (ActivityNotFoundException e) {
                    intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                    startActivityForResult(intent, 0);
                }
            } else {
                // Older versions only get the chooser, started without a result, plus a toast
                // prompting the user.
                try {
                    Intent chooserIntent = new Intent();
                    chooserIntent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                    startActivity(chooserIntent);
                    Toast.makeText(getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException e) {
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens the sticker strip with the draggable view enabled and the other panels hidden.
     */
    public void setwall(View view) {
        this.editImageView.setEnabled(true);
        this.stickerScroll.setVisibility(View.VISIBLE);
        this.textPanel.setVisibility(View.INVISIBLE);
        this.mainScroll.setVisibility(View.INVISIBLE);
    }

    /**
     * Opens the store page in the store app. If no app handles that scheme, startActivity throws
     * and the same page is opened as a web link.
     */
    public void moreme() {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=demoapps.photoinphoto.pips.cam"));
            startActivity(intent);
        } catch (Exception e) {
            Intent intent2 = new Intent("android.intent.action.VIEW");
            intent2.setData(Uri.parse("https://play.google.com/store/apps/details?id=demoapps.photoinphoto.pips.cam"));
            startActivity(intent2);
        }
    }

    /**
     * Shown by fm10 to fm15; the Yes and No buttons are handled by listener objects built with
     * this activity.
     */
    public void showDownloadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("For more Downlad Photo in Photo Pip's Cam");
        builder.setPositiveButton("Yes", new MoreMeDialogClickListener(this));
        builder.setNegativeButton("No", new DismissDialogListener3(this));
        builder.show();
    }

    /**
     * Selects frame pair 6 and composites the current picture again. Unlike showEffect, it ignores
     * mode and has no catch, so a failure reaches the caller.
     */
    public void fm6(View view) {
        this.frameIndex = 6;
        this.backgroundView.setBackgroundResource(R.drawable.bgg6);
        this.effectImage.setVisibility(View.VISIBLE);
        this.effectImage.setBackgroundResource(R.drawable.pp6);
        // Without a photo only the frame pair shows; showEffect composites it once a photo loads.
        if (this.currentBitmap == null) {
            return;
        }
        this.sourceImage = (ImageView) findViewById(R.id.imageView444);
        if (this.screenWidth > 0 & this.screenHeight > 0) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.currentBitmap, this.screenWidth, this.screenHeight, true);
            this.sourceImage.setImageBitmap(scaledBitmap);
        } else {
            this.sourceImage.setImageBitmap(this.currentBitmap);
        }
        this.sourceImage.buildDrawingCache(true);
        this.sourceImage.setDrawingCacheEnabled(true);
        this.effectImage.buildDrawingCache(true);
        this.effectImage.setDrawingCacheEnabled(true);
        Bitmap mergedBitmap = BitmapColorKeyer.applyColorKey(applyBlur(this.sourceImage.getDrawingCache(true), this.blurRadius), this.effectImage.getDrawingCache(true), this.effectImage.getWidth(), this.effectImage.getHeight(), this);
        this.effectImage.setDrawingCacheEnabled(false);
        this.effectImage.setVisibility(View.INVISIBLE);
        this.resultImage = (ImageView) findViewById(R.id.imageView333);
        this.resultImage.setImageBitmap(mergedBitmap);
        this.sourceImage.setDrawingCacheEnabled(false);
        this.sourceImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Same as fm6, for frame pair 7.
     */
    public void fm7(View view) {
        this.frameIndex = 7;
        this.backgroundView.setBackgroundResource(R.drawable.bgg7);
        this.effectImage.setVisibility(View.VISIBLE);
        this.effectImage.setBackgroundResource(R.drawable.pp7);
        if (this.currentBitmap == null) {
            return;
        }
        this.sourceImage = (ImageView) findViewById(R.id.imageView444);
        if (this.screenWidth > 0 & this.screenHeight > 0) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.currentBitmap, this.screenWidth, this.screenHeight, true);
            this.sourceImage.setImageBitmap(scaledBitmap);
        } else {
            this.sourceImage.setImageBitmap(this.currentBitmap);
        }
        this.sourceImage.buildDrawingCache(true);
        this.sourceImage.setDrawingCacheEnabled(true);
        this.effectImage.buildDrawingCache(true);
        this.effectImage.setDrawingCacheEnabled(true);
        Bitmap mergedBitmap = BitmapColorKeyer.applyColorKey(applyBlur(this.sourceImage.getDrawingCache(true), this.blurRadius), this.effectImage.getDrawingCache(true), this.effectImage.getWidth(), this.effectImage.getHeight(), this);
        this.effectImage.setDrawingCacheEnabled(false);
        this.effectImage.setVisibility(View.INVISIBLE);
        this.resultImage = (ImageView) findViewById(R.id.imageView333);
        this.resultImage.setImageBitmap(mergedBitmap);
        this.sourceImage.setDrawingCacheEnabled(false);
        this.sourceImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Same as fm6, for frame pair 8.
     */
    public void fm8(View view) {
        this.frameIndex = 8;
        this.backgroundView.setBackgroundResource(R.drawable.bgg8);
        this.effectImage.setVisibility(View.VISIBLE);
        this.effectImage.setBackgroundResource(R.drawable.pp8);
        if (this.currentBitmap == null) {
            return;
        }
        this.sourceImage = (ImageView) findViewById(R.id.imageView444);
        if (this.screenWidth > 0 & this.screenHeight > 0) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.currentBitmap, this.screenWidth, this.screenHeight, true);
            this.sourceImage.setImageBitmap(scaledBitmap);
        } else {
            this.sourceImage.setImageBitmap(this.currentBitmap);
        }
        this.sourceImage.buildDrawingCache(true);
        this.sourceImage.setDrawingCacheEnabled(true);
        this.effectImage.buildDrawingCache(true);
        this.effectImage.setDrawingCacheEnabled(true);
        Bitmap mergedBitmap = BitmapColorKeyer.applyColorKey(applyBlur(this.sourceImage.getDrawingCache(true), this.blurRadius), this.effectImage.getDrawingCache(true), this.effectImage.getWidth(), this.effectImage.getHeight(), this);
        this.effectImage.setDrawingCacheEnabled(false);
        this.effectImage.setVisibility(View.INVISIBLE);
        this.resultImage = (ImageView) findViewById(R.id.imageView333);
        this.resultImage.setImageBitmap(mergedBitmap);
        this.sourceImage.setDrawingCacheEnabled(false);
        this.sourceImage.setVisibility(View.INVISIBLE);
    }

    /**
     * Same as fm6, for frame pair 9.
     */
    public void fm9(View view) {
        this.frameIndex = 9;
        this.backgroundView.setBackgroundResource(R.drawable.bgg9);
        this.effectImage.setVisibility(View.VISIBLE);
        this.effectImage.setBackgroundResource(R.drawable.pp9);
        if (this.currentBitmap == null) {
            return;
        }
        this.sourceImage = (ImageView) findViewById(R.id.imageView444);
        if (this.screenWidth > 0 & this.screenHeight > 0) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(this.currentBitmap, this.screenWidth, this.screenHeight, true);
            this.sourceImage.setImageBitmap(scaledBitmap);
        } else {
            this.sourceImage.setImageBitmap(this.currentBitmap);
        }
        this.sourceImage.buildDrawingCache(true);
        this.sourceImage.setDrawingCacheEnabled(true);
        this.effectImage.buildDrawingCache(true);
        this.effectImage.setDrawingCacheEnabled(true);
        Bitmap mergedBitmap = BitmapColorKeyer.applyColorKey(applyBlur(this.sourceImage.getDrawingCache(true), this.blurRadius), this.effectImage.getDrawingCache(true), this.effectImage.getWidth(), this.effectImage.getHeight(), this);
        this.effectImage.setDrawingCacheEnabled(false);
        this.effectImage.setVisibility(View.INVISIBLE);
        this.resultImage = (ImageView) findViewById(R.id.imageView333);
        this.resultImage.setImageBitmap(mergedBitmap);
        this.sourceImage.setDrawingCacheEnabled(false);
        this.sourceImage.setVisibility(View.INVISIBLE);
    }

    /**
     * fm10 to fm15 apply no frame; each only shows the download prompt.
     */
    public void fm10(View view) {
        showDownloadDialog();
    }

    public void fm11(View view) {
        showDownloadDialog();
    }

    public void fm12(View view) {
        showDownloadDialog();
    }

    public void fm13(View view) {
        showDownloadDialog();
    }

    public void fm14(View view) {
        showDownloadDialog();
    }

    public void fm15(View view) {
        showDownloadDialog();
    }

    /**
     * Shows the background strip, hides the save panel and frame strip, and turns sticker editing
     * off.
     */
    public void bgs(View view) {
        this.savePanel.setVisibility(View.INVISIBLE);
        this.frameScroll.setVisibility(View.INVISIBLE);
        this.backgroundScroll.setVisibility(View.VISIBLE);
        this.editImageView.setEnabled(false);
        this.textPanel.setVisibility(View.INVISIBLE);
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.mainScroll.setVisibility(View.VISIBLE);
    }

    /**
     * bgs1 to bgs16 pass their number to showBackground. Only 1 to 8 load a background image; 9 to
     * 16 composite the current picture again.
     */
    public void bgs1(View view) {
        showBackground(1);
    }

    public void bgs2(View view) {
        showBackground(2);
    }

    public void bgs3(View view) {
        showBackground(3);
    }

    public void bgs4(View view) {
        showBackground(4);
    }

    public void bgs5(View view) {
        showBackground(5);
    }

    public void bgs6(View view) {
        showBackground(6);
    }

    public void bgs7(View view) {
        showBackground(7);
    }

    public void bgs8(View view) {
        showBackground(8);
    }

    public void bgs9(View view) {
        showBackground(9);
    }

    public void bgs10(View view) {
        showBackground(10);
    }

    public void bgs11(View view) {
        showBackground(11);
    }

    public void bgs12(View view) {
        showBackground(12);
    }

    public void bgs13(View view) {
        showBackground(13);
    }

    public void bgs14(View view) {
        showBackground(14);
    }

    public void bgs15(View view) {
        showBackground(15);
    }

    public void bgs16(View view) {
        showBackground(16);
    }

    /**
     * Shows the save panel with both strips hidden and editing off; mode and pictures are
     * unchanged.
     */
    public void pip(View view) {
        this.savePanel.setVisibility(View.VISIBLE);
        this.frameScroll.setVisibility(View.INVISIBLE);
        this.backgroundScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(false);
        this.textPanel.setVisibility(View.INVISIBLE);
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.mainScroll.setVisibility(View.VISIBLE);
    }

    /**
     * Mode 0 makes later showEffect calls composite again, and the frame strip is shown.
     */
    public void back(View view) {
        this.mode = 0;
        this.savePanel.setVisibility(View.INVISIBLE);
        this.frameScroll.setVisibility(View.VISIBLE);
        this.backgroundScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(false);
        this.textPanel.setVisibility(View.INVISIBLE);
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.mainScroll.setVisibility(View.VISIBLE);
    }

    /**
     * Mode 11 makes later showEffect calls only replace the gesture view's image, so currentBitmap
     * and the composite keep their last state.
     */
    public void front(View view) {
        this.mode = 11;
        this.savePanel.setVisibility(View.INVISIBLE);
        this.frameScroll.setVisibility(View.VISIBLE);
        this.backgroundScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(false);
        this.textPanel.setVisibility(View.INVISIBLE);
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.mainScroll.setVisibility(View.VISIBLE);
    }

    /**
     * Picks from external media images; the result is handled in the galleryRequestCode branch of
     * onActivityResult.
     */
    public void gallery(View view) {
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), galleryRequestCode);
        this.editImageView.setEnabled(false);
        this.textPanel.setVisibility(View.INVISIBLE);
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.mainScroll.setVisibility(View.VISIBLE);
    }

    /**
     * Only resets the panels and disables editing; it starts no activity.
     */
    public void rate(View view) {
        this.editImageView.setEnabled(false);
        this.textPanel.setVisibility(View.INVISIBLE);
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.mainScroll.setVisibility(View.VISIBLE);
    }

    /**
     * Matches the clicked view's id to a filter and passes the result to showEffect, which stores
     * it as currentBitmap. Every filter starts from baseBitmap, so each replaces the previous
     * effect.
     */
    public void buttonClicked(View view) {
        Toast.makeText(this, "Processing...", Toast.LENGTH_SHORT).show();
        EffectFilters effectFilters = new EffectFilters();
        // With 0, applyBlur skips all passes, so filtered pictures composite without blur; only
        // the blur button sets 5 again.
        this.blurRadius = 0;
        if (view.getId() == R.id.effect_black) {
            showEffect(effectFilters.applyBlackFilter(this.baseBitmap), "effect_black");
            return;
        }
        if (view.getId() == R.id.blurs) {
            this.blurRadius = 5;
            // The blur and normal buttons reuse currentBitmap, which holds the last shown result.
            // They switch the blur on or off while keeping the last filter or background.
            showEffect(this.currentBitmap, "blur");
            this.blurRadius = 5;
            return;
        }
        if (view.getId() == R.id.normals) {
            showEffect(this.currentBitmap, "normal");
            return;
        }
        if (view.getId() == R.id.effect_boost_1) {
            showEffect(effectFilters.boost(this.baseBitmap, 1, 40.0f), "effect_boost_1");
            return;
        }
        if (view.getId() == R.id.effect_boost_2) {
            showEffect(effectFilters.boost(this.baseBitmap, 2, 30.0f), "effect_boost_2");
            return;
        }
        if (view.getId() == R.id.effect_boost_3) {
            showEffect(effectFilters.boost(this.baseBitmap, 3, 67.0f), "effect_boost_3");
            return;
        }
        if (view.getId() == R.id.effect_brightness) {
            showEffect(effectFilters.adjustBrightness(this.baseBitmap, 80), "effect_brightness");
            return;
        }
        if (view.getId() == R.id.effect_color_red) {
            showEffect(effectFilters.applyColorFilter(this.baseBitmap, 255.0d, 0.0d, 0.0d), "effect_color_red");
            return;
        }
        if (view.getId() == R.id.effect_color_green) {
            showEffect(effectFilters.applyColorFilter(this.baseBitmap, 0.0d, 255.0d, 0.0d), "effect_color_green");
            return;
        }
        if (view.getId() == R.id.effect_color_blue) {
            showEffect(effectFilters.applyColorFilter(this.baseBitmap, 0.0d, 0.0d, 255.0d), "effect_color_blue");
            return;
        }
        if (view.getId() == R.id.effect_color_depth_64) {
            showEffect(effectFilters.decreaseColorDepth(this.baseBitmap, 64), "effect_color_depth_64");
            return;
        }
        if (view.getId() == R.id.effect_color_depth_32) {
            showEffect(effectFilters.decreaseColorDepth(this.baseBitmap, 32), "effect_color_depth_32");
            return;
        }
        if (view.getId() == R.id.effect_contrast) {
            showEffect(effectFilters.adjustContrast(this.baseBitmap, 70.0d), "effect_contrast");
            return;
        }
        if (view.getId() == R.id.effect_emboss) {
            showEffect(effectFilters.emboss(this.baseBitmap), "effect_emboss");
            return;
        }
        if (view.getId() == R.id.effect_engrave) {
            showEffect(effectFilters.engrave(this.baseBitmap), "effect_engrave");
            return;
        }
        if (view.getId() == R.id.effect_flea) {
            showEffect(effectFilters.applyFleaEffect(this.baseBitmap), "effect_flea");
            return;
        }
        if (view.getId() == R.id.effect_gaussian_blue) {
            showEffect(effectFilters.applyGaussianBlur(this.baseBitmap), "effect_gaussian_blue");
            return;
        }
        if (view.getId() == R.id.effect_gamma) {
            showEffect(effectFilters.applyGamma(this.baseBitmap, 1.8d, 1.8d, 1.8d), "effect_gamma");
            return;
        }
        if (view.getId() == R.id.effect_grayscale) {
            showEffect(effectFilters.grayscale(this.baseBitmap), "effect_grayscale");
            return;
        }
        if (view.getId() == R.id.effect_hue) {
            showEffect(effectFilters.applyHue(this.baseBitmap, 2), "effect_hue");
            return;
        }
        if (view.getId() == R.id.effect_invert) {
            showEffect(effectFilters.invert(this.baseBitmap), "effect_invert");
            return;
        }
        if (view.getId() == R.id.effect_mean_remove) {
            showEffect(effectFilters.applyMeanRemoval(this.baseBitmap), "effect_mean_remove");
            return;
        }
        if (view.getId() == R.id.effect_reflaction) {
            showEffect(effectFilters.applyReflection(this.baseBitmap), "effect_reflaction");
            return;
        }
        if (view.getId() == R.id.effect_round_corner) {
            showEffect(effectFilters.roundCorner(this.baseBitmap, 45.0f), "effect_round_corner");
            return;
        }
        if (view.getId() == R.id.effect_saturation) {
            showEffect(effectFilters.applySaturation(this.baseBitmap, 1), "effect_saturation");
            return;
        }
        if (view.getId() == R.id.effect_sepia) {
            showEffect(effectFilters.createSepiaToning(this.baseBitmap, 10, 1.5d, 0.6d, 0.12d), "effect_sepia");
            return;
        }
        if (view.getId() == R.id.effect_sepia_blue) {
            showEffect(effectFilters.createSepiaToning(this.baseBitmap, 10, 1.2d, 0.87d, 2.1d), "effect_sepia_blue");
            return;
        }
        if (view.getId() == R.id.effect_smooth) {
            showEffect(effectFilters.smooth(this.baseBitmap, 100.0d), "effect_smooth");
            return;
        }
        if (view.getId() == R.id.effect_sheding_cyan) {
            showEffect(effectFilters.applyShading(this.baseBitmap, -16711681), "effect_sheding_cyan");
            return;
        }
        if (view.getId() == R.id.effect_sheding_yellow) {
            showEffect(effectFilters.applyShading(this.baseBitmap, -256), "effect_sheding_yellow");
            return;
        }
        if (view.getId() == R.id.effect_sheding_green) {
            showEffect(effectFilters.applyShading(this.baseBitmap, -16711936), "effect_sheding_green");
            return;
        }
        // An id that matches none of these branches shows nothing, but blurRadius has already been
        // set to 0 by then.
        if (view.getId() == R.id.effect_tint) {
            showEffect(effectFilters.tint(this.baseBitmap, 100), "effect_tint");
        } else if (view.getId() == R.id.effect_watermark) {
            showEffect(effectFilters.watermark(this.baseBitmap, "Demo Apps", 200, 200, -16711936, 80, 24, false), "effect_watermark");
        }
    }

    /**
     * Opens a full-screen light dialog for entering text. previewText and textLayout are stored in
     * fields, so onColorPicked can recolour the preview. Each font image gets its own listener, OK
     * hands the EditText and dialog to SaveTextDialogListener, and cancel goes to
     * DismissDialogListener4.
     */
    public void showTextDialog() {
        final Dialog dialog = new Dialog(this.context, android.R.style.Theme_Light);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.drawtextcustom);
        this.textLayout = (LinearLayout) dialog.findViewById(R.id.lintext);
        this.previewText = (TextView) dialog.findViewById(R.id.textView1);
        final EditText editText = (EditText) dialog.findViewById(R.id.editText1);
        editText.setHint("Type text here...");
        Button button = (Button) dialog.findViewById(R.id.button1);
        button.setText("Select a Font Color");
        button.setOnClickListener(new ColorPickerClickListener(this));
        ImageView imageView = (ImageView) dialog.findViewById(R.id.ok);
        ImageView imageView2 = (ImageView) dialog.findViewById(R.id.cancel);
        ((ImageView) dialog.findViewById(R.id.mvboli)).setOnClickListener(new FontMvboliClickListener(this));
        ((ImageView) dialog.findViewById(R.id.Bloodthirsty)).setOnClickListener(new FontTrebuchetClickListener(this));
        ((ImageView) dialog.findViewById(R.id.DAEMONES)).setOnClickListener(new FontBlazedClickListener(this));
        ((ImageView) dialog.findViewById(R.id.SnowTraces)).setOnClickListener(new FontBlazedSecondClickListener(this));
        ((ImageView) dialog.findViewById(R.id.Snowhouse_demo)).setOnClickListener(new FontSnowhouseClickListener(this));
        ((ImageView) dialog.findViewById(R.id.BallsoOnTheRampage)).setOnClickListener(new FontBallsoClickListener(this));
        ((ImageView) dialog.findViewById(R.id.CantateBeveled)).setOnClickListener(new FontTrebuchetSecondClickListener(this));
        ((ImageView) dialog.findViewById(R.id.CrimesTimesSix)).setOnClickListener(new FontTrebuchetThirdClickListener(this));
        ((ImageView) dialog.findViewById(R.id.DotSpot)).setOnClickListener(new FontDotSpotClickListener(this));
        ((ImageView) dialog.findViewById(R.id.HalfFaded)).setOnClickListener(new FontTrebuchetFourthClickListener(this));
        ((ImageView) dialog.findViewById(R.id.LittleLordFontleroyNF)).setOnClickListener(new FontLittleLordClickListener(this));
        ((ImageView) dialog.findViewById(R.id.WedgieRegular)).setOnClickListener(new FontWedgieClickListener(this));
        ((ImageView) dialog.findViewById(R.id.AramisItalic)).setOnClickListener(new AramisTypefaceListener(this));
        ((ImageView) dialog.findViewById(R.id.ArchiesHand)).setOnClickListener(new ArchiesHandTypefaceListener(this));
        ((ImageView) dialog.findViewById(R.id.BeerGlass)).setOnClickListener(new TrebThanTypefaceListener(this));
        ((ImageView) dialog.findViewById(R.id.Blazed)).setOnClickListener(new BlazedTypefaceListener(this));
        ((ImageView) dialog.findViewById(R.id.BreakTime)).setOnClickListener(new BlazedTypefaceAltListener(this));
        ((ImageView) dialog.findViewById(R.id.CFPinceau)).setOnClickListener(new CFPinceauTypefaceListener(this));
        ((ImageView) dialog.findViewById(R.id.Comic_White_Rabbit_)).setOnClickListener(new TrebThanNormalAltTypefaceListener(this));
        ((ImageView) dialog.findViewById(R.id.FrostyHoliday)).setOnClickListener(new FrostyHolidayTypefaceListener(this));
        imageView.setOnClickListener(new SaveTextDialogListener(this, editText, dialog));
        imageView2.setOnClickListener(new DismissDialogListener4(this, dialog));
        editText.addTextChangedListener(new PreviewTextWatcher(this, editText));
        dialog.show();
    }

    /**
     * Decodes sticker p1, wraps it in a BitmapSticker and adds it to the draggable view at scale
     * 1.0, then invalidates the view so it redraws. Each click decodes and adds a new copy. st2 to
     * st20 do the same with p2 to p20.
     */
    public void st1(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p1);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st2(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p2);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st3(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p3);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st4(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p4);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st5(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p5);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st6(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p6);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st7(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p7);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st8(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p8);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st9(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p9);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st10(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p10);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st11(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p11);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st12(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p12);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st13(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p13);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st14(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p14);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st15(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p15);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st16(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p16);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st17(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p17);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st18(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p18);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st19(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p19);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    public void st20(View view) {
        this.stickerScroll.setVisibility(View.INVISIBLE);
        this.editImageView.setEnabled(true);
        Bitmap bitmapDecodeResource = BitmapFactory.decodeResource(getResources(), R.drawable.p20);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmapDecodeResource);
        getEditImageView().addSticker(bitmapSticker, 1.0f);
        getEditImageView().invalidate();
    }

    /**
     * Removes the sticker the draggable view has selected and invalidates the view so it redraws
     * without it.
     */
    public void delete(View view) {
        getEditImageView().deleteSelected();
        getEditImageView().invalidate();
    }
}
