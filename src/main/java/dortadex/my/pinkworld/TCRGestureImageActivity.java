/*
 * Runs a photo editor screen: it gets a picture from the camera, the gallery or a saved file path,
 * shows it in iv_gesture, and lets the user apply filters, choose backgrounds, add stickers and
 * text, share the saved file or open the live wallpaper picker. Effects are built from baseBitmap
 * by EffectFilters and passed to showResult. Outside mode 11, showResult also blends the picture
 * with a frame view through applyBoxBlur and BitmapColorKeyer into a third view. The public
 * View-argument methods switch which scroll panels are visible and whether editImageView takes
 * touches. onCreate must run first, because every other method relies on the views, helpers and
 * screen size it sets up.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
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
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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
 * Acts both as the click and colour-pick listener and as the owner of the draggable sticker view
 * inherited from DraggableBaseActivity. Most state is plain package-private fields, so the TCR
 * listener classes that receive this activity can read and change it.
 */
public class TCRGestureImageActivity extends DraggableBaseActivity implements View.OnClickListener, ColorPickListener {
	/**
	 * Holds the content Uri from the last gallery or camera result; loadSelectedImage reads it, so
	 * it must be set before that call.
	 */
	Uri imageUri;
	private ImageView gestureImageView;
	Button facebookButton;
	/**
	 * Request code for the gallery pick; onActivityResult compares against it to route the result
	 * to loadSelectedImage.
	 */
	private static int galleryRequestCode = 1;
	/**
	 * Request code for the camera capture, used both when onCreate gets the "camera" extra and by
	 * cam.
	 */
	private static int cameraRequestCode = 111;
	private static int saveRequestCode = 2;
	/**
	 * Request code for CropActivity; both addphotos and moreme use it, and its result adds the
	 * cropped file as a sticker.
	 */
	private static int cropRequestCode = 6;
	private static final String[] permissionScopes = new String[] { "publish_stream" };
	/**
	 * Request code whose result fills originalBitmap and backupBitmap from the picked file's path.
	 */
	public static int pickImageRequestCode = 30;
	/**
	 * Compositing switch read by showResult: 11 only puts the picture into iv_gesture, and any
	 * other value (back sets 0) runs the blur and colour-key blend. edits and front put it back to
	 * 11.
	 */
	int mode = 11;
	int pickerMode = 3;
	/**
	 * Static, so the last picked text colour lasts across instances of this activity;
	 * onColorPicked also writes it to the default preferences under "color".
	 */
	public static int textColor = 0;
	LinearLayout textLayout;
	ImageView frameImageView;
	ImageView scaledImageView;
	ImageView resultImageView;
	HorizontalScrollView topScroll;
	HorizontalScrollView stickerScroll;
	public FrameLayout gestureFrame;
	LinearLayout saveLayout;
	FrameLayout gestureContainer;
	LinearLayout textEditLayout;
	ImageView backgroundView;
	TextView previewText;
	public static double scaleStep = 0.01;
	public static String fontName;
	public static Typeface defaultTypeface;
	/**
	 * Records the last index given to loadBackground, including values outside 1..16 that load
	 * nothing.
	 */
	int backgroundIndex = 0;
	/**
	 * Blur distance that showResult passes to applyBoxBlur; buttonClicked sets it to 0 before each
	 * effect and to 5 only for the blur button.
	 */
	int blurSize = 0;
	public static int selectedIndex = 0;
	HorizontalScrollView mainScroll;
	HorizontalScrollView backgroundScroll;
	AdView adView;
	/**
	 * Built during field setup, so the TCRGestureCallback gets this activity before onCreate has
	 * run and before any view is found.
	 */
	ActivityCallback colorPickerListener = new TCRGestureCallback(this);
	private float scaleFactor = 1.0f;
	private float rotationAngle = 0;
	/**
	 * The picture that is currently shown; loadBackground, the loaders and showResult's
	 * compositing branch all replace it.
	 */
	Bitmap currentBitmap;
	/**
	 * Source for almost all effects in buttonClicked. Only image loads set it, so effects start
	 * again from the loaded picture and never stack, and a background chosen with loadBackground
	 * is not used as their source.
	 */
	Bitmap baseBitmap = null;
	private Bitmap cachedBitmap = null;
	String fileName;
	String appName = "demostudio";
	String packageName = "demostudio";
	private int zoomMode = 1;
	/**
	 * Display size in pixels, filled in onCreate; if that lookup throws they stay 0, and
	 * showResult then skips scaling.
	 */
	int screenWidth;
	int screenHeight;

	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();

	int touchMode = 0;

	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	float oldDistance = 1f;
	/**
	 * Kept as a final field so showTextDialog can build its Dialog on this activity.
	 */
	final Context context = this;
	/**
	 * Filled only by the pickImageRequestCode result; the two fields come from separate decodes of
	 * the same file, so they are different bitmap objects.
	 */
	public Bitmap originalBitmap;
	public Bitmap backupBitmap;
	/**
	 * Created empty in onCreate.
	 */
	private SparseArray touchPoints;
	private int lastY = 0;
	private int lastX = 0;
	/**
	 * Written only by setCurrentBitmap; assigning it leaves currentBitmap and the views as they
	 * are.
	 */
	private Bitmap pendingBitmap;

	/**
	 * Shows pic and opens the save panel, hiding the main and background scrolls. In mode 11 it
	 * only sets iv_gesture. Otherwise it stretches pic to the screen, blurs that image by blurSize
	 * and passes it with the frame view's pixels to BitmapColorKeyer, showing the output in
	 * imageView333. Failures inside the blend are swallowed, so the views can be left partly
	 * updated.
	 */
	private void showResult(Bitmap pic, String string) {
		try {
			saveLayout.setVisibility(View.VISIBLE);
			mainScroll.setVisibility(View.INVISIBLE);
			backgroundScroll.setVisibility(View.INVISIBLE);
			// The view is looked up again on each call instead of from a cached field, so this
			// works even before setupViews has run.
			gestureImageView = (ImageView) findViewById(R.id.iv_gesture);
			gestureImageView.setImageBitmap(pic);
			if (mode == 11) {
				gestureImageView = (ImageView) findViewById(R.id.iv_gesture);

				gestureImageView.setImageBitmap(pic);
			} else {
				// Only the compositing branch stores pic as currentBitmap; in mode 11
				// currentBitmap keeps whatever it held before.
				currentBitmap = pic;
				try {
					// The frame view has to be visible while its drawing cache is built; it is
					// hidden again once the blend is done.
					frameImageView.setVisibility(View.VISIBLE);
					// Both views get the trans480 drawable as background before their caches are
					// captured, so that is what sits behind the frame pixels in the captured
					// image.
					backgroundView.setBackgroundResource(R.drawable.trans480);
					frameImageView.setBackgroundResource(R.drawable.trans480);
					scaledImageView = (ImageView) findViewById(R.id.imageView444);
					// createScaledBitmap ignores aspect ratio: on a 1080x1920 screen a 2000x1500
					// picture becomes 1080x1920. With either dimension 0 the unscaled bitmap is
					// shown instead.
					if ((screenWidth > 0) & (screenHeight > 0)) {
						Bitmap newbit = Bitmap.createScaledBitmap(
								currentBitmap, screenWidth, screenHeight, true);
						scaledImageView.setImageBitmap(newbit);
					} else {
						scaledImageView.setImageBitmap(currentBitmap);
					}
					// Turning on the drawing cache lets getDrawingCache return the view's rendered
					// pixels as a bitmap; the blend below reads those rendered views, not the raw
					// bitmaps.
					scaledImageView.buildDrawingCache(true);
					scaledImageView.setDrawingCacheEnabled(true);
					frameImageView.buildDrawingCache(true);
					frameImageView.setDrawingCacheEnabled(true);
					// applyBoxBlur returns a new bitmap, and with blurSize 0 that is an unblurred
					// copy. The frame's width and height are passed next to its cache, so the key
					// step gets the frame view's dimensions.
					Bitmap viewBitmap = BitmapColorKeyer.applyColorKey(
							applyBoxBlur(scaledImageView.getDrawingCache(true),
									blurSize),
							frameImageView.getDrawingCache(true),
							frameImageView.getWidth(),
							frameImageView.getHeight(), this);
					// Once the result is in imageView333 the caches are turned off and both source
					// views are hidden, which leaves only the blended picture on screen.
					frameImageView.setDrawingCacheEnabled(false);
					frameImageView.setVisibility(View.INVISIBLE);
					resultImageView = (ImageView) findViewById(R.id.imageView333);
					resultImageView.setImageBitmap(viewBitmap);
					scaledImageView.setDrawingCacheEnabled(false);
					scaledImageView.setVisibility(View.INVISIBLE);
				} catch (Exception e) {

				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	/**
	 * Short toast on the application context, so it does not depend on this activity still being
	 * shown.
	 */
	private void showToast(String text) {

		Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT)
				.show();
	}

	/**
	 * Blurs a copy of map by setting each inner pixel to the mean of its 8 neighbours at distance
	 * s, then again at s/2 and so on down to 1. For s = 5 the passes use 5, 2 and 1. With s of 0
	 * or less no pass runs and an unchanged copy comes back. The source bitmap is never written;
	 * the result is a new bitmap with the same config.
	 */
	Bitmap applyBoxBlur(Bitmap map, int s) {
		int w = map.getWidth();
		int h = map.getHeight();
		int[] input = new int[w * h];
		// Pixels come out as packed ARGB ints in row-major order, so pixel (x, y) is at index y *
		// w + x.
		map.getPixels(input, 0, w, 0, 0, w, h);
		// average every inner pixel with its 8 neighbours at distance s,
		// halving the distance after each pass
		for (; s >= 1; s /= 2) {
			// Rows and columns closer than s to an edge are skipped, so a border s pixels wide
			// keeps its colour for that pass; if w or h is at most 2 * s, the pass changes
			// nothing. Updates are made in place, so neighbours above and to the left already hold
			// this pass's averages when they are read.
			for (int y = s; y < h - s; y++) {
				for (int x = s; x < w - s; x++) {
					// The four diagonal and four straight neighbours at distance s; the centre
					// pixel's own value does not enter the mean.
					int topLeft = input[(y - s) * w + x - s];
					int topRight = input[(y - s) * w + x + s];
					int top = input[(y - s) * w + x];
					int bottomLeft = input[(y + s) * w + x - s];
					int bottomRight = input[(y + s) * w + x + s];
					int bottom = input[(y + s) * w + x];
					int left = input[y * w + x - s];
					int right = input[y * w + x + s];
					// Each channel is masked in place, summed, shifted right by 3 to divide by 8
					// and masked again. Eight reds of 0x80 give 8 * 0x800000 = 0x4000000, and >> 3
					// brings that back to 0x800000. The largest sum, 8 * 0xff0000, still fits in
					// an int.
					int red = (((topLeft & 0xff0000) + (topRight & 0xff0000)
							+ (top & 0xff0000) + (bottomLeft & 0xff0000)
							+ (bottomRight & 0xff0000) + (bottom & 0xff0000)
							+ (left & 0xff0000) + (right & 0xff0000)) >> 3) & 0xff0000;
					int blue = (((topLeft & 0xff) + (topRight & 0xff)
							+ (top & 0xff) + (bottomLeft & 0xff)
							+ (bottomRight & 0xff) + (bottom & 0xff)
							+ (left & 0xff) + (right & 0xff)) >> 3) & 0xff;
					int green = (((topLeft & 0xff00) + (topRight & 0xff00)
							+ (top & 0xff00) + (bottomLeft & 0xff00)
							+ (bottomRight & 0xff00) + (bottom & 0xff00)
							+ (left & 0xff00) + (right & 0xff00)) >> 3) & 0xff00;
					// Alpha is set to 0xff for each blurred pixel whatever the neighbours held;
					// pixels in the skipped border keep their original alpha.
					input[y * w + x] = red | (0xff000000 | blue | green);
				}
			}
		}

		// map now names a fresh bitmap, and the caller's bitmap is left as it was.
		map = Bitmap.createBitmap(w, h, map.getConfig());
		map.setPixels(input, 0, w, 0, 0, w, h);
		return map;
	}

	/**
	 * Turns a media content Uri into a file-system path by asking for the MediaStore DATA column
	 * and reading it from the first row. The cursor comes from managedQuery, so it is tied to the
	 * given activity.
	 */
	public String getPathFromUri(Uri contentUri, Activity context) {
		String[] proj = { MediaStore.Images.Media.DATA };
		Cursor cursor = context.managedQuery(contentUri, proj, null, null,
				null);
		// Throws IllegalArgumentException if the provider does not return a DATA column.
		int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		// The result of moveToFirst is not checked, so the first row is assumed to exist.
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}

	/**
	 * Decodes the picture at imageUri's path at half size in each dimension, keeps it as both
	 * currentBitmap and baseBitmap, and shows it through showResult. Callers wrap it in try/catch,
	 * since a path lookup or decode failure throws here.
	 */
	private void loadSelectedImage() {
		String selectedImagePath = getPathFromUri(imageUri,
				TCRGestureImageActivity.this);
		BitmapFactory.Options o4 = new BitmapFactory.Options();
		// With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
		// allocated; the flag is cleared again before the real decode.
		o4.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(selectedImagePath, o4);
		int origWidth = (int) o4.outWidth;
		int origHeight = (int) o4.outHeight;
		int halfWidth = origWidth / 2;
		int halfHeight = origHeight / 2;
		o4.inJustDecodeBounds = false;
		o4.inDither = false;
		// A sample size of 2 halves each side: a 4000x3000 photo decodes to 2000x1500, a quarter
		// of the pixels.
		o4.inSampleSize =2; 
		o4.inScaled = false;
   		// ARGB_8888 keeps an alpha channel at 4 bytes per pixel, the format applyBoxBlur's mask
   		// arithmetic expects.
   		o4.inPreferredConfig = Bitmap.Config.ARGB_8888;
		currentBitmap = BitmapFactory.decodeFile(selectedImagePath, o4);
		// baseBitmap and currentBitmap are the same object here, until an effect or background
		// replaces currentBitmap.
		baseBitmap = currentBitmap;

		gestureImageView = (ImageView) findViewById(R.id.iv_gesture);
		gestureImageView.setImageBitmap(currentBitmap);
		try {
			showResult(currentBitmap, "hi");
		} catch (Exception xz) {

		}
	}

	/**
	 * Finds the frame views, turns off sticker touches and connects the save and facebook buttons.
	 * It runs at the end of onCreate and again after each gallery or camera result, so it needs
	 * facebookButton and editImageView to be set already.
	 */
	public void setupViews() {
		gestureContainer = (FrameLayout) findViewById(R.id.iv_gesture1);
		frameImageView = (ImageView) findViewById(R.id.imageView111);
		backgroundView = (ImageView) findViewById(R.id.imageView1);
		// Turning off the draggable view keeps touches away from stickers until a sticker, text or
		// crop action turns it on again.
		editImageView.setEnabled(false);
		Button saveButton = (Button) findViewById(R.id.button1);
		saveButton.setOnClickListener(new TCRSaveImageListener(this));
		facebookButton.setOnClickListener(new TCRHideViewsListener(this));
	}

	/**
	 * Called with the picked colour; it saves the colour under "color" in the default preferences,
	 * keeps it in the static textColor and shows it in the dialog's preview text.
	 */
	@Override
	public void onColorPicked(int color) {
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(this);
		// commit writes the preference before it returns.
		settings.edit().putInt("color", color).commit();
		textColor = color;
		// previewText is set only in showTextDialog, so this relies on the text dialog having been
		// shown first.
		previewText.setTextColor(textColor);
	}

	/**
	 * Only stores the bitmap in pendingBitmap; nothing in this class reads that field back to
	 * redraw.
	 */
	public void setCurrentBitmap(Bitmap pendingBitmap) {
		this.pendingBitmap = pendingBitmap;

	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Sets up a full-screen layout, reads the screen size, builds the sticker helper and the
	 * banner ad, and finds the panels. It then loads the first picture: with a "paramName" extra
	 * of "camera" it starts the camera, and otherwise it reads the path saved under "path" in the
	 * "Score" preferences. setupViews runs last because it needs the views found above.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must be called before setContentView, and findViewById works only
		// after the layout is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// set full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.tcractivity_gesture);
		try {
			// Both sizes come from the display metrics; showResult and the saved-path load both
			// stretch pictures to them.
			screenWidth = getResources().getDisplayMetrics().widthPixels;
			screenHeight = getResources().getDisplayMetrics().heightPixels;
		} catch (Exception fg) {

		}
		// editImageView must be found here, before setupViews and the sticker methods use it.
		effectsHelper = new EditActivityHelper(this);
		editImageView = (DraggableImageView) findViewById(R.id.edit_imageview);
		// The banner is built in code with the unit id from resources, and the ad listener gets
		// this activity.
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new AdListenerImpl(this));
		// Add the AdView to the view hierarchy.
		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		layout.addView(adView, adParams);
		AdRequest request = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(request);
		facebookButton = (Button) findViewById(R.id.facebook);

		// Starts empty; nothing in this class adds entries to it.
		touchPoints = new SparseArray();
		// Replaces the "demostudio" defaults; set and shares use appName as the folder name under
		// external storage.
		appName = getString(R.string.app_name);
		packageName = getPackageName();

		// The sticker helper starts with the trans480 drawable and a null first argument, before
		// any user picture exists.
		Bitmap myBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.trans480);
		effectsHelper.showImage(null, this, myBitmap);
		topScroll = (HorizontalScrollView) findViewById(R.id.scroll);
		mainScroll = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);
		backgroundScroll = (HorizontalScrollView) findViewById(R.id.bgsScrollView);
		saveLayout = (LinearLayout) findViewById(R.id.setsave);
		stickerScroll = (HorizontalScrollView) findViewById(R.id.scrollstk);
		textEditLayout = (LinearLayout) findViewById(R.id.lineartxt);
		// The text and sticker panels start hidden; set and setwall make them visible.
		textEditLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		gestureFrame = (FrameLayout) findViewById(R.id.iv_gesture1);

		// With no extras the else branch further down does the same saved-path load, so only the
		// "camera" value changes how the first picture arrives.
		Bundle extras = getIntent().getExtras();

		if (extras != null) {

			String getIntentData = extras.getString("paramName");

			// equals is called on the extra's value, so extras without a "paramName" entry make
			// getIntentData null here.
			if (getIntentData.equals("camera")) {

				Intent cameraIntent = new Intent(
						android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
				startActivityForResult(cameraIntent, cameraRequestCode);

			} else {
				// The "path" entry defaults to "3", and the length check treats any value of 3
				// characters or fewer as no path, so the default never reaches decodeFile.
				SharedPreferences prefs15 = getSharedPreferences("Score",
						MODE_PRIVATE);
				int lastScore16 = prefs15.getInt("new", 3);
				String path = prefs15.getString("path", "3");
				// decodeFile returns null for a missing or unreadable file, and then nothing is
				// shown.
				Bitmap savedBitmap = path.length() > 3 ? BitmapFactory.decodeFile(path) : null;
				if (savedBitmap != null) {

					// The saved picture is stretched to the full screen size and kept as both the
					// current and the base bitmap.
					currentBitmap = Bitmap.createScaledBitmap(
							savedBitmap, screenWidth,
							screenHeight, true);
					baseBitmap = currentBitmap;
					gestureImageView = (ImageView) findViewById(R.id.iv_gesture);
					gestureImageView.setImageBitmap(currentBitmap);
					try {
						showResult(currentBitmap, "hi");
					} catch (Exception xz) {

					}
				}
			}

		} else {
			// Same saved-path load as above, for an intent that carries no extras.
			SharedPreferences prefs15 = getSharedPreferences("Score",
					MODE_PRIVATE);
			int lastScore16 = prefs15.getInt("new", 3);
			String path = prefs15.getString("path", "3");
			Bitmap savedBitmap = path.length() > 3 ? BitmapFactory.decodeFile(path) : null;
			if (savedBitmap != null) {

				currentBitmap = Bitmap.createScaledBitmap(
						savedBitmap, screenWidth,
						screenHeight, true);
				baseBitmap = currentBitmap;
				gestureImageView = (ImageView) findViewById(R.id.iv_gesture);
				gestureImageView.setImageBitmap(currentBitmap);
				try {
					showResult(currentBitmap, "hi");
				} catch (Exception xz) {

				}
			}

		}
		// Listeners are connected only once the views and facebookButton have been found.
		setupViews();

	}

	/**
	 * Routes each finished request by its code. Gallery and camera results load the main picture,
	 * a crop result adds a sticker from the "cpath" preference, and the pick result decodes two
	 * copies of the chosen file. Gallery and camera load errors are swallowed, so a failed load
	 * leaves the previous picture on screen.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);

		// A null result intent, as from a cancelled pick, is ignored.
		if (requestCode == galleryRequestCode && resultCode == RESULT_OK
				&& imageReturnedIntent != null) {
			imageUri = imageReturnedIntent.getData();
			try {
				loadSelectedImage();
			} catch (Exception xz) {

			}
			// setupViews runs even when the load above failed.
			setupViews();
		}

		if (requestCode == cameraRequestCode && resultCode == RESULT_OK && imageReturnedIntent != null) {
			imageUri = imageReturnedIntent.getData();

			try {
				// Some camera apps return a content Uri, others only a small bitmap in the "data"
				// extra; the extra is used when no Uri came back.
				if (imageUri != null) {
					loadSelectedImage();
				} else {
					// The "data" extra is used as is, without the half-size decode that
					// loadSelectedImage applies.
					currentBitmap = (Bitmap) imageReturnedIntent.getExtras().get("data");
					baseBitmap = currentBitmap;
					showResult(currentBitmap, "hi");
				}
			} catch (Exception xz) {

			}
			setupViews();
		}
		// The first test compares the field with its own value, so only resultCode and requestCode
		// decide this branch.
		if (cropRequestCode == 6
				&& (resultCode == RESULT_OK && requestCode == cropRequestCode)) {

			SharedPreferences prefs10 = getSharedPreferences("Score",
					Activity.MODE_PRIVATE);
			@SuppressWarnings("unused")
			int lastScore1 = prefs10.getInt("new", 3);
			// CropActivity's output path is read from "cpath" in the "Score" preferences, with the
			// same more-than-3-characters rule used for "path".
			String text = prefs10.getString("cpath", "3");
			if (text.length() > 3) {
				Bitmap sticker = BitmapFactory.decodeFile(text);
				// Sticker touches are turned on so the new crop can be moved straight away, and
				// the text and top panels are hidden.
				editImageView.setEnabled(true);
				textEditLayout.setVisibility(View.INVISIBLE);
				topScroll.setVisibility(View.INVISIBLE);
				// The cropped picture is added at scale 1.0, and invalidate makes the view redraw
				// with it.
				BitmapSticker stickerOne = new BitmapSticker(sticker);

				getEditImageView().addSticker(stickerOne, 1.0F);

				getEditImageView().invalidate();
			}
		}
		if (resultCode == RESULT_OK && requestCode == pickImageRequestCode) {
			// Unlike the other branches, this one does not check for a null result intent.
			Uri selectedImage = imageReturnedIntent.getData();

			// ! Get the selected image path
			String[] filePathColumn = { MediaStore.Images.Media.DATA };

			// The picked Uri is turned into a file path through the DATA column, and the cursor is
			// closed once the path is read.
			Cursor cursor = getContentResolver().query(selectedImage,
					filePathColumn, null, null, null);
			cursor.moveToFirst();

			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			String filePath = cursor.getString(columnIndex);
			cursor.close();

			// ! Create a backup image
			BitmapFactory.Options options = new BitmapFactory.Options();
			// RGB_565 uses 2 bytes per pixel and has no alpha, half the memory of ARGB_8888.
			options.inPreferredConfig = Bitmap.Config.RGB_565;

			originalBitmap = BitmapFactory.decodeFile(filePath, options);
			backupBitmap = BitmapFactory.decodeFile(filePath, options);

		}

	}

	/**
	 * Opens CropActivity and turns on sticker touches; the crop result is handled in
	 * onActivityResult under cropRequestCode.
	 */
	public void addphotos(View v) {
		editImageView.setEnabled(true);
		Intent cropping = new Intent(this, CropActivity.class);
		startActivityForResult(cropping, cropRequestCode);
	}

	/**
	 * Shows the text panel, saves the live wallpaper settings to the "cube2settings" preferences,
	 * then opens the system live wallpaper screen. The stored "pathsownkiss" value is external
	 * storage / appName / fileName, so fileName must already name the saved picture for that path
	 * to point at a file.
	 */
	public void set(View v) {

		editImageView.setEnabled(true);
		stickerScroll.setVisibility(View.INVISIBLE);
		textEditLayout.setVisibility(View.VISIBLE);
		topScroll.setVisibility(View.INVISIBLE);
		SharedPreferences prefs81 = getSharedPreferences("cube2settings",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor81 = prefs81.edit();
		SharedPreferences prefs8 = getSharedPreferences("cube2settings",
				Activity.MODE_PRIVATE);
		SharedPreferences.Editor editor8 = prefs8.edit();
		// The "is" flag is written as false, and "set_background" is set to "paths", before the
		// single commit below.
		editor8.putBoolean("is", false);
		editor8.putBoolean("is", false);
		editor8.putString("set_background", "paths");
		editor8.putString(
				"pathsownkiss",
				Environment.getExternalStorageDirectory() + "/" + appName + "/"
						+ fileName);
		editor8.commit();
		Intent intent = new Intent();
		try {
			// From API 16, ACTION_CHANGE_LIVE_WALLPAPER with a component name opens the preview
			// for KissWallpaper directly; older versions get the general chooser.
			if (android.os.Build.VERSION.SDK_INT >= 16) {
				intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				intent.putExtra(
						WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
						new ComponentName(
								TCRGestureImageActivity.class.getPackage()
										.getName(), KissWallpaper.class
										.getCanonicalName()));
				// Request code 0 matches none of the branches in onActivityResult, so the return
				// from the wallpaper screen changes nothing here.
				startActivityForResult(intent, 0);

				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			} else {
				// An ActivityNotFoundException from a missing chooser is caught here, and the
				// outer catch swallows everything else.
				try {

					Intent i = new Intent();
					i.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivity(i);
					Toast.makeText(getApplicationContext(),
							"Set Live Wallpaper", Toast.LENGTH_SHORT).show();

				} catch (ActivityNotFoundException e) {

				}

			}
		} catch (Exception qwe) {

		}

	}

	/**
	 * Sends the picture saved at external storage / appName / fileName with ACTION_SEND through a
	 * chooser, with a subject, a short text and a URL string built from the package name. Any
	 * failure, such as no app to handle the send, is swallowed.
	 */
	public void shares(View v) {
		String ShareSub = "Greetings Photo Frames camera & More apps by Demo Studio";
		String ShareText = "Thanks";
		String mediaPath = "https://play.google.com/store/search?q="
				+ getPackageName();

		try {
			Intent Email = new Intent(android.content.Intent.ACTION_SEND);
			Email.setType("image/jpg");
			Email.putExtra(android.content.Intent.EXTRA_EMAIL, mediaPath);
			Email.putExtra(android.content.Intent.EXTRA_SUBJECT, ShareSub);
			Email.putExtra(android.content.Intent.EXTRA_TEXT, ShareText);
			File mPath = new File(Environment.getExternalStorageDirectory()
					+ "/" + appName + "/", fileName);
			Log.d("imageopen", "" + fileName);
			final Uri uriToImage = Uri.fromFile(mPath);
			Email.putExtra(Intent.EXTRA_STREAM, uriToImage);
			startActivity(Intent.createChooser(Email, "Send Email"));
		} catch (Exception e) {

		}
	}

	/**
	 * Gives the sticker methods and the crop result one accessor for the draggable view.
	 */
	public DraggableImageView getEditImageView() {
		return editImageView;
	}

	/**
	 * Opens the sticker scroll and turns on sticker touches, hiding the text panel and the top
	 * scroll.
	 */
	public void setwall(View v) {
		editImageView.setEnabled(true);
		stickerScroll.setVisibility(View.VISIBLE);
		textEditLayout.setVisibility(View.INVISIBLE);
		topScroll.setVisibility(View.INVISIBLE);
	}

	/**
	 * Loads background n1 to n16 for i = 1..16 into currentBitmap and shows it in iv_gesture, and
	 * opens the save panel. For any other i no drawable is decoded, so the previous currentBitmap
	 * is shown again. baseBitmap is not changed, so later effects still start from the loaded
	 * photo.
	 */
	public void loadBackground(int i) {
		saveLayout.setVisibility(View.VISIBLE);
		mainScroll.setVisibility(View.INVISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		// The index is stored before decoding, so it is kept even when the decode below fails.
		backgroundIndex = i;
		try {
			// The if-chain maps i straight onto the drawable number: i = 7 loads n7.
			if (i == 1) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n1);
			} else if (i == 2) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n2);
			} else if (i == 3) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n3);
			} else if (i == 4) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n4);
			} else if (i == 5) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n5);
			} else if (i == 6) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n6);
			} else if (i == 7) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n7);
			} else if (i == 8) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n8);
			} else if (i == 9) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n9);
			} else if (i == 10) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n10);
			} else if (i == 11) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n11);
			} else if (i == 12) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n12);
			} else if (i == 13) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n13);
			} else if (i == 14) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n14);
			} else if (i == 15) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n15);
			} else if (i == 16) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n16);
			}

		} catch (Exception qx) {
			// When a decode throws, the method returns before touching the view, so the old
			// picture stays.
			qx.printStackTrace();
			return;
		}
		try {
			gestureImageView = (ImageView) findViewById(R.id.iv_gesture);
			gestureImageView.setImageBitmap(currentBitmap);
		} catch (Exception e) {

		}

	}

	/**
	 * Shows the save panel and top scroll and turns on sticker touches, hiding the main,
	 * background, text and sticker panels.
	 */
	public void pip(View v) {
		saveLayout.setVisibility(View.VISIBLE);
		mainScroll.setVisibility(View.INVISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		textEditLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		topScroll.setVisibility(View.VISIBLE);

	}

	/**
	 * Returns to mode 11 so showResult only shows pictures, hides the save panel, shows the main
	 * effects scroll and turns off sticker touches.
	 */
	public void edits(View v) {
		mode = 11;
		saveLayout.setVisibility(View.INVISIBLE);
		mainScroll.setVisibility(View.VISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(false);
		textEditLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		topScroll.setVisibility(View.VISIBLE);
	}

	/**
	 * Sets mode to 0 so the next showResult call blends with the frame; the panel layout is the
	 * same as in edits.
	 */
	public void back(View v) {
		mode = 0;
		saveLayout.setVisibility(View.INVISIBLE);
		mainScroll.setVisibility(View.VISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(false);
		textEditLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		topScroll.setVisibility(View.VISIBLE);

	}

	/**
	 * bgs1 to bgs16 each pass their own number to loadBackground, so bgs9 loads drawable n9.
	 */
	public void bgs1(View v) {
		loadBackground(1);
	}

	public void bgs2(View v) {

		loadBackground(2);
	}

	public void bgs3(View v) {

		loadBackground(3);
	}

	public void bgs4(View v) {

		loadBackground(4);
	}

	public void bgs5(View v) {

		loadBackground(5);
	}

	public void bgs6(View v) {

		loadBackground(6);
	}

	public void bgs7(View v) {

		loadBackground(7);
	}

	public void bgs8(View v) {

		loadBackground(8);
	}

	public void bgs9(View v) {

		loadBackground(9);
	}

	public void bgs10(View v) {

		loadBackground(10);
	}

	public void bgs11(View v) {

		loadBackground(11);
	}

	public void bgs12(View v) {

		loadBackground(12);
	}

	public void bgs13(View v) {

		loadBackground(13);
	}

	public void bgs14(View v) {

		loadBackground(14);
	}

	public void bgs15(View v) {

		loadBackground(15);
	}

	public void bgs16(View v) {

		loadBackground(16);
	}

	/**
	 * Shows only the background scroll and the top scroll and turns off sticker touches; a choice
	 * there then reaches loadBackground through a bgsN method.
	 */
	public void bgs(View v) {
		saveLayout.setVisibility(View.INVISIBLE);
		mainScroll.setVisibility(View.INVISIBLE);
		backgroundScroll.setVisibility(View.VISIBLE);
		editImageView.setEnabled(false);
		textEditLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		topScroll.setVisibility(View.VISIBLE);
	}

	/**
	 * Same panel layout and mode as edits.
	 */
	public void front(View v) {
		mode = 11;
		saveLayout.setVisibility(View.INVISIBLE);
		mainScroll.setVisibility(View.VISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(false);
		textEditLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		topScroll.setVisibility(View.VISIBLE);
	}

	/**
	 * Opens CropActivity like addphotos, but turns sticker touches off; the crop result turns them
	 * on again when it adds the sticker.
	 */
	public void moreme(View v) {
		editImageView.setEnabled(false);
		Intent cropping = new Intent(this, CropActivity.class);
		startActivityForResult(cropping, cropRequestCode);
	}

	/**
	 * startActivityForResult returns at once, so the panel changes below happen while the camera
	 * is open; the photo arrives later in onActivityResult.
	 */
	public void cam(View v) {
		Intent cameraIntent = new Intent(
				android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
		startActivityForResult(cameraIntent, cameraRequestCode);
		editImageView.setEnabled(false);
		textEditLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		topScroll.setVisibility(View.VISIBLE);
	}

	/**
	 * Picks from external media with ACTION_PICK; the result goes to loadSelectedImage through
	 * galleryRequestCode, and the panel changes run at once.
	 */
	public void gallery(View v) {
		Intent gallery = new Intent(
				Intent.ACTION_PICK,
				android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	 
		startActivityForResult(gallery, galleryRequestCode);
		editImageView.setEnabled(false);
		textEditLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		topScroll.setVisibility(View.VISIBLE);
	}

	/**
	 * Removes the sticker the draggable view has selected and redraws it.
	 */
	public void delete(View v) {
		getEditImageView().removeSelectedSticker();
		getEditImageView().invalidate();
	}

	/**
	 * Closes the sticker scroll, turns on sticker touches and adds drawable p1 at scale 1.0, then
	 * redraws. st2 to st30 do the same with p2 to p30, one drawable per method.
	 */
	public void st1(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p1);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st2(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p2);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st3(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p3);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st4(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p4);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st5(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p5);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st6(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p6);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st7(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p7);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st8(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p8);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st9(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p9);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st10(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p10);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st11(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p11);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st12(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p12);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st13(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p13);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st14(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p14);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st15(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p15);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st16(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p16);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st17(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p17);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st18(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p18);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st19(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p19);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st20(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p20);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st21(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p21);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st22(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p22);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st23(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p23);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st24(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p24);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st25(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p25);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st26(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p26);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st27(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p27);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st28(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p28);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st29(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p29);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st30(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.p30);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	/**
	 * st41 to st50 follow the same steps with the loveNa drawables, and the method number need not
	 * match the drawable: st47 loads love12a and st50 loads love20a.
	 */
	public void st41(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.love1a);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st42(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.love2a);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st43(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.love3a);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st44(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.love4a);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st45(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.love5a);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st46(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.love6a);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st47(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.love12a);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st48(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.love8a);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st49(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.love9a);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	public void st50(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap sticker = BitmapFactory.decodeResource(getResources(),
				R.drawable.love20a);

		BitmapSticker stickerOne = new BitmapSticker(sticker);

		getEditImageView().addSticker(stickerOne, 1.0F);

		getEditImageView().invalidate();
	}

	/**
	 * Only resets the panels: sticker touches off, text and sticker panels hidden, top scroll
	 * shown.
	 */
	public void rate(View v) {
		editImageView.setEnabled(false);
		textEditLayout.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		topScroll.setVisibility(View.VISIBLE);

	}

	/**
	 * Chooses an effect by the clicked view's id and hands its output to showResult. Almost every
	 * effect is built from baseBitmap, so each click starts from the loaded photo. An id that
	 * matches no branch shows the "Processing..." toast and does nothing else.
	 */
	public void buttonClicked(View v) {
		Toast.makeText(this, "Processing...", Toast.LENGTH_SHORT).show();
		EffectFilters mEffects = new EffectFilters();
		// Resetting to 0 first means only the blur branch gives showResult a non-zero blur; all
		// others blend without blur.
		blurSize = 0;
		if (v.getId() == R.id.effect_black) {

			showResult(mEffects.applyBlackFilter(baseBitmap), "effect_black");

		} else if (v.getId() == R.id.blurs) {
			// The blur button changes no pixels itself: currentBitmap is passed unchanged, and
			// showResult blurs it with distance 5 while blending, which happens only when mode is
			// not 11.
			blurSize = 5;
			showResult(currentBitmap, "blur");
			blurSize = 5;
		} else if (v.getId() == R.id.normals) {
			// Shows currentBitmap as it is, with blurSize 0.
			showResult(currentBitmap, "normal");
		} else if (v.getId() == R.id.effect_boost_1) {

			showResult(mEffects.boostColor(baseBitmap, 1, 40.0F), "effect_boost_1");

		} else if (v.getId() == R.id.effect_boost_2) {

			showResult(mEffects.boostColor(baseBitmap, 2, 30.0F), "effect_boost_2");

		} else if (v.getId() == R.id.effect_boost_3) {

			showResult(mEffects.boostColor(baseBitmap, 3, 67.0F), "effect_boost_3");

		} else if (v.getId() == R.id.effect_brightness) {

			showResult(mEffects.adjustBrightness(baseBitmap, 80), "effect_brightness");

		} else if (v.getId() == R.id.effect_color_red) {

			showResult(mEffects.applyColorFilter(baseBitmap, 255.0, 0.0, 0.0), "effect_color_red");

		} else if (v.getId() == R.id.effect_color_green) {

			showResult(mEffects.applyColorFilter(baseBitmap, 0.0, 255.0, 0.0), "effect_color_green");

		} else if (v.getId() == R.id.effect_color_blue) {

			showResult(mEffects.applyColorFilter(baseBitmap, 0.0, 0.0, 255.0), "effect_color_blue");

		} else if (v.getId() == R.id.effect_color_depth_64) {

			showResult(mEffects.decreaseColorDepth(baseBitmap, 64), "effect_color_depth_64");

		} else if (v.getId() == R.id.effect_color_depth_32) {

			showResult(mEffects.decreaseColorDepth(baseBitmap, 32), "effect_color_depth_32");

		} else if (v.getId() == R.id.effect_contrast) {

			showResult(mEffects.adjustContrast(baseBitmap, 70.0), "effect_contrast");

		} else if (v.getId() == R.id.effect_emboss) {

			showResult(mEffects.emboss(baseBitmap), "effect_emboss");

		} else if (v.getId() == R.id.effect_engrave) {

			showResult(mEffects.engrave(baseBitmap), "effect_engrave");

		} else if (v.getId() == R.id.effect_flea) {

			showResult(mEffects.applyFleaEffect(baseBitmap), "effect_flea");

		} else if (v.getId() == R.id.effect_gaussian_blue) {

			showResult(mEffects.applyGaussianBlur(baseBitmap), "effect_gaussian_blue");

		} else if (v.getId() == R.id.effect_gamma) {

			showResult(mEffects.applyGamma(baseBitmap, 1.8, 1.8, 1.8), "effect_gamma");

		} else if (v.getId() == R.id.effect_grayscale) {

			showResult(mEffects.toGrayscale(baseBitmap), "effect_grayscale");

		} else if (v.getId() == R.id.effect_hue) {

			showResult(mEffects.rotateHue(baseBitmap, 2), "effect_hue");

		} else if (v.getId() == R.id.effect_invert) {

			showResult(mEffects.invert(baseBitmap), "effect_invert");

		} else if (v.getId() == R.id.effect_mean_remove) {

			showResult(mEffects.applyMeanRemoval(baseBitmap), "effect_mean_remove");

		} else if (v.getId() == R.id.effect_reflaction) {

			showResult(mEffects.createReflection(baseBitmap), "effect_reflaction");

		} else if (v.getId() == R.id.effect_round_corner) {

			showResult(mEffects.roundCorners(baseBitmap, 45.0F), "effect_round_corner");

		} else if (v.getId() == R.id.effect_saturation) {

			showResult(mEffects.applySaturation(baseBitmap, 1), "effect_saturation");

		} else if (v.getId() == R.id.effect_sepia) {

			showResult(mEffects.createSepia(baseBitmap, 10, 1.5, 0.6, 0.12),
					"effect_sepia");

		} else if (v.getId() == R.id.effect_sepia_blue) {

			showResult(mEffects.createSepia(baseBitmap, 10, 1.2, 0.87, 2.1),
					"effect_sepia_blue");

		} else if (v.getId() == R.id.effect_smooth) {

			showResult(mEffects.smooth(baseBitmap, 100.0), "effect_smooth");

		} else if (v.getId() == R.id.effect_sheding_cyan) {
			// The toast shows the same packed colour int that is passed to applyShading, written
			// in decimal.
			showToast("Fa -16711681");
			showResult(mEffects.applyShading(baseBitmap, -16711681),
					"effect_sheding_cyan");

		} else if (v.getId() == R.id.effect_sheding_yellow) {
			showToast("Fa -256");
			showResult(mEffects.applyShading(baseBitmap, -256),
					"effect_sheding_yellow");

		} else if (v.getId() == R.id.effect_sheding_green) {
			showToast("Fa -65281");
			showResult(mEffects.applyShading(baseBitmap, -65281),
					"effect_sheding_green");

		} else if (v.getId() == R.id.effect_tint) {

			showResult(mEffects.applyTint(baseBitmap, 100), "effect_tint");

		} else if (v.getId() == R.id.effect_watermark) {

			// Draws the text "Sample Works" through addWatermark with 200, 200, the colour
			// 0xFF00FF00, 80, 24 and false as its other arguments.
			showResult(mEffects.addWatermark(baseBitmap, "Sample Works", 200, 200, 0xFF00FF00,
					80, 24, false), "effect_watermark");

		}
	}

	int selectedEffect = 0;
	/**
	 * Built in onCreate with this activity; it shows the first transparent image in the sticker
	 * view.
	 */
	EditActivityHelper effectsHelper;
	/**
	 * Found in onCreate; its enabled state says whether stickers react to touch, and the panel
	 * methods switch it.
	 */
	DraggableImageView editImageView;

	/**
	 * Builds and shows a full-screen dialog for entering text. It sets the hint and the colour
	 * button, connects each font preview image to its TCR font listener, and hands the edit box
	 * and dialog to the confirm, cancel and text-change listeners. A new dialog is built on each
	 * call.
	 */
	public void showTextDialog() {
		// Theme_Light with no title makes the dialog cover the whole window.
		final Dialog dialog = new Dialog(context,
				android.R.style.Theme_Light);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.drawtextcustom);

		// textLayout and previewText are kept in fields instead of locals, so onColorPicked and
		// the listeners that get this activity can reach them after the method returns.
		textLayout = (LinearLayout) dialog.findViewById(R.id.lintext);
		previewText = (TextView) dialog.findViewById(R.id.textView1);
		final EditText textEdit = (EditText) dialog
				.findViewById(R.id.editText1);
		textEdit.setHint("Type text here...");
		// The colour button opens the colour picker through TCRColorPickerOpenListener; the chosen
		// colour comes back in onColorPicked.
		Button colorButton = (Button) dialog.findViewById(R.id.button1);
		colorButton.setText("Select a Font Color");
		colorButton
				.setOnClickListener(new TCRColorPickerOpenListener(
						this));
		ImageView okButton = (ImageView) dialog.findViewById(R.id.ok);
		ImageView cancelButton = (ImageView) dialog.findViewById(R.id.cancel);
		ImageView mvboliImageView = (ImageView) dialog
				.findViewById(R.id.mvboli);
		// Each font image gets its own listener object built with this activity; the listener
		// classes and the image ids are paired one to one below.
		mvboliImageView.setOnClickListener(new TCRMvboliFontListener(
				this));
		
		ImageView BloodthirstyImageView = (ImageView) dialog
				.findViewById(R.id.Bloodthirsty);
		BloodthirstyImageView.setOnClickListener(new TCRTrebFontListenerSix(
				this));
			
		ImageView DAEMONESImageView = (ImageView) dialog
				.findViewById(R.id.DAEMONES);
		(DAEMONESImageView).setOnClickListener(new TCRBlazedFontListenerThree(this));	
		

        ImageView SnowTracesImageView = (ImageView) dialog
                .findViewById(R.id.SnowTraces);
        (SnowTracesImageView).setOnClickListener(new TCRBlazedFontListenerFour(this));
		
		
		ImageView Snowhouse_demoImageView = (ImageView) dialog
				.findViewById(R.id.Snowhouse_demo);
		(Snowhouse_demoImageView).setOnClickListener(new TCRSnowhouseFontListener(
				this));

		ImageView BallsoOnTheRampageImageView = (ImageView) dialog
				.findViewById(R.id.BallsoOnTheRampage);
		BallsoOnTheRampageImageView.setOnClickListener(new TCRBallsoFontListener(
				this));

		ImageView CantateBeveledImageView = (ImageView) dialog
				.findViewById(R.id.CantateBeveled);
		CantateBeveledImageView.setOnClickListener(new TCRTrebFontListenerOne(
				this));

		ImageView CrimesTimesSixImageView = (ImageView) dialog
				.findViewById(R.id.CrimesTimesSix);
		CrimesTimesSixImageView.setOnClickListener(new TCRTrebFontListenerTwo(
				this));

		ImageView DotSpotImageView = (ImageView) dialog
				.findViewById(R.id.DotSpot);
		DotSpotImageView.setOnClickListener(new TCRDotSpotFontListener(
				this));

		ImageView HalfFadedImageView = (ImageView) dialog
				.findViewById(R.id.HalfFaded);
		HalfFadedImageView.setOnClickListener(new TCRTrebFontListenerThree(
				this));

		ImageView LittleLordFontleroyNFImageView = (ImageView) dialog
				.findViewById(R.id.LittleLordFontleroyNF);
		LittleLordFontleroyNFImageView
				.setOnClickListener(new TCRLittleLordFontListener(this));

		ImageView WedgieRegularImageView = (ImageView) dialog
				.findViewById(R.id.WedgieRegular);
		WedgieRegularImageView
				.setOnClickListener(new TCRWedgieFontListener(this));

		ImageView AramisItalicImageView = (ImageView) dialog
				.findViewById(R.id.AramisItalic);
		AramisItalicImageView.setOnClickListener(new TCRAramisFontListener(
				this));

		ImageView ArchiesHandImageView = (ImageView) dialog
				.findViewById(R.id.ArchiesHand);
		ArchiesHandImageView.setOnClickListener(new TCRArchiesHandFontListener(
				this));

		ImageView BeerGlassImageView = (ImageView) dialog
				.findViewById(R.id.BeerGlass);
		BeerGlassImageView.setOnClickListener(new TCRTrebFontListenerFour(
				this));

		ImageView BlazedImageView = (ImageView) dialog
				.findViewById(R.id.Blazed);
		BlazedImageView.setOnClickListener(new TCRBlazedFontListenerOne(
				this));

		ImageView BreakTimeImageView = (ImageView) dialog
				.findViewById(R.id.BreakTime);
		BreakTimeImageView.setOnClickListener(new TCRBlazedFontListenerTwo(
				this));

		ImageView CFPinceauImageView = (ImageView) dialog
				.findViewById(R.id.CFPinceau);
		CFPinceauImageView.setOnClickListener(new TCRPinceauFontListener(
				this));

		ImageView Comic_White_Rabbit_ImageView = (ImageView) dialog
				.findViewById(R.id.Comic_White_Rabbit_);
		Comic_White_Rabbit_ImageView
				.setOnClickListener(new TCRTrebFontListenerFive(this));

		ImageView FrostyHolidayImageView = (ImageView) dialog
				.findViewById(R.id.FrostyHoliday);
		FrostyHolidayImageView
				.setOnClickListener(new TCRFrostyFontListener(this));

		// The confirm listener gets the edit box and the dialog, so it can read the typed text and
		// close the dialog.
		okButton.setOnClickListener(new TCRTextConfirmListener(
				this, textEdit, dialog));

		cancelButton.setOnClickListener(new TCRDialogDismissListener(this,
				dialog));
		// The watcher is given this activity and the edit box, so each text change can reach the
		// activity's fields.
		textEdit.addTextChangedListener(new TCRTextChangeWatcher(this, textEdit));
		// The dialog is shown only after every listener is connected, so no tap can arrive before
		// its handler exists.
		dialog.show();

	}
}
