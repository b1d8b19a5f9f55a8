/*
 * Runs a full-screen photo editor. It loads a base image from the gallery, the camera, a crop
 * screen or a path stored in preferences, shows it in the gesture image view, and lets the user
 * apply filters, pick built-in backgrounds, add bitmap stickers and add draggable text labels.
 * Most methods are public handlers taking a View, and most of them switch which horizontal menu is
 * visible and whether the sticker layer is enabled. Images pass through currentBitmap and
 * workingBitmap into showProcessedBitmap, which either shows the result directly (editMode 11) or
 * blurs and colour-keys it against an overlay. Saving writes the gesture container's drawing cache
 * to a JPEG whose name is kept in fileName, and sharing and the live-wallpaper setup read that
 * name, so a save has to happen before either.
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
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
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
import java.io.FileOutputStream;

public class TPEGestureImageActivity extends
		DraggableBaseActivity implements
		OnClickListener, ColorPickListener {

	private static final String[] publishPermissions = { "publish_stream" };

	/**
	 * Holds the text of the most recent label confirmed in the text dialog. It is static, so it
	 * outlives this activity instance.
	 */
	public static String defaultLabel;
	/**
	 * The request codes are plain mutable statics that onActivityResult compares at call time, so
	 * each must stay distinct from the others, from the literal 30 used for picks and from the 0
	 * used for the wallpaper launch.
	 */
	private static int galleryRequestCode = 1;
	private static int cameraRequestCode = 111;
	private static int editRequestCode = 2;
	private static int cropRequestCode = 6;

	/**
	 * Every font button in the text dialog sets this and the OK button reads it. Because it is
	 * static, a font picked in one dialog is still selected the next time the dialog opens, and it
	 * stays null until some font is tapped.
	 */
	public static Typeface fontTypeface;

	/**
	 * The sticker layer. Many handlers toggle its enabled state: the sticker, crop, pip and
	 * text-menu paths enable it, while the effect, background, gallery and camera paths disable
	 * it.
	 */
	DraggableImageView editImageView; // drawable view
	/**
	 * Display size in pixels, read in onCreate. Stored images and colour-key sources are stretched
	 * to exactly this size. Both stay 0 if reading the metrics fails, and showProcessedBitmap then
	 * skips its scaling.
	 */
	int screenWidth;
	int screenHeight;
	HorizontalScrollView horizontalScroll;
	/**
	 * 11 means results are shown directly in the gesture view. Any other value (back sets 0) sends
	 * them through the blur and colour-key path in showProcessedBitmap. edits and front restore
	 * 11.
	 */
	int editMode = 11;
	LinearLayout textLayoutGroup;
	private ImageView gestureView;
	/**
	 * The image that blur, normal and the colour-key path work from. Outside mode 11,
	 * showProcessedBitmap overwrites it with each result, and loadBackground replaces it with a
	 * background drawable, so it can drift away from workingBitmap.
	 */
	Bitmap currentBitmap;
	ImageView backgroundView;
	ImageView overlayView;
	ImageView sourceView;
	ImageView resultView;
	HorizontalScrollView backgroundScroll;
	private Bitmap pendingBitmap;
	LinearLayout saveLayout;
	/**
	 * Content Uri of the last gallery pick or camera result, read by loadSelectedImage.
	 */
	Uri imageUri;

	// image save on sdcard or other
	String fileName;
	/**
	 * Folder name under external storage for saved images. onCreate replaces this default with the
	 * app_name string. The save button, set() and shares() all build the same path from it plus
	 * fileName, and fileName is null until the first save.
	 */
	String appName = "samplestudio";
	String packageName = "samplestudio";

	// button
	Button facebookButton;

	EditActivityHelper imageLoader;

	// show ads view
	AdView adView;

	/**
	 * Request code for the pick handled last in onActivityResult. That branch compares against the
	 * literal 30, so the two must change together.
	 */
	public static int pickRequestCode = 30;

	private Bitmap cachedBitmap = null;

	/**
	 * ARGB colour for new text labels. It is 0, which is fully transparent, until onColorPicked
	 * runs. The watermark effect declares its own local textColor and does not read this field.
	 */
	public static int textColor = 0;

	/**
	 * Frame that holds the photo and the text labels. Its drawing cache is what the save button
	 * writes, and OK in the text dialog adds each new label to it.
	 */
	FrameLayout gestureContainer;
	/**
	 * Looked up by the same id as gestureContainer, iv_gesture1, in onCreate and again on each
	 * text-dialog OK.
	 */
	public FrameLayout gestureFrame;
	// declear for background part
	int backgroudCount = 3;
	/**
	 * Last position passed to loadBackground, including positions outside 1 to 16 that load
	 * nothing.
	 */
	int backgroundIndex = 0;

	// effect defined in start
	int blurRadius = 0;

	ActivityCallback colorListener = new TpeGestureCallback(this);

	// edit menu
	HorizontalScrollView scrollMain;
	HorizontalScrollView stickerScroll;
	LinearLayout textLayout;

	/**
	 * Preview label inside the text dialog. It is rebound on every showTextDialog call, so
	 * onColorPicked must only run after a dialog has been opened.
	 */
	TextView textPreview;
	/**
	 * Filled by request 30 in onActivityResult with two separate decodes of the picked file, each
	 * in RGB_565.
	 */
	public Bitmap rgbBitmap;
	public Bitmap rgbBitmapCopy;

	public static double zoomStep = 0.01;
	private float zoomScale = 1;

	private float rotation = 0;

	Bitmap workingBitmap = null;

	public static int pendingState = 0;

	private int flagValue = 1;

	private SparseArray pendingItems;

	Matrix imageMatrix = new Matrix();
	Matrix savedMatrix = new Matrix();
	int touchMode = 0;

	PointF startPoint = new PointF();
	PointF midPoint = new PointF();
	float pinchScale = 1f;

	/**
	 * The activity itself, used as the Dialog context in showTextDialog.
	 */
	final Context appContext = this;

	private int lastTouchX = 0;
	private int lastTouchY = 0;

	int effectIndex = 0;

	// Averages every pixel with its eight neighbours, halving the radius on
	// each pass
	private Bitmap blurBitmap(Bitmap image, int radius) {

		// Works on a single int ARGB array in place, so pixels already rewritten earlier in a pass
		// feed into the averages of later pixels in the same pass.
		int w = image.getWidth();
		int h = image.getHeight();

		int[] pix = new int[w * h];
		image.getPixels(pix, 0, w, 0, 0, w, h);

		// Passes run at radius, radius/2 and so on down to 1. Radius 5 gives passes at 5, 2 and 1
		// by integer halving. Radius 0 runs no pass, so the result is a plain pixel copy.
		for (; radius >= 1; radius = radius / 2) {
			// A border radius pixels wide is skipped on each pass, because its neighbours would
			// fall outside the array. An image no larger than 2*radius in a dimension gets no
			// change on that pass.
			for (int j = radius; j < h - radius; j++) {
				for (int i = radius; i < w - radius; i++) {
					int tl = pix[(j - radius) * w + i - radius]; // top left
					int tr = pix[(j - radius) * w + i + radius]; // top right
					int tc = pix[(j - radius) * w + i]; // top center
					int bl = pix[(j + radius) * w + i - radius]; // buttom
																	// left
					int br = pix[(j + radius) * w + i + radius]; // buttom right
					int bc = pix[(j + radius) * w + i]; // buttom
														// ceneter
					int cl = pix[j * w + i - radius]; // center left
					int cr = pix[j * w + i + radius]; // center right

					// Each channel is masked in place and summed. Eight values of at most 0xFF0000
					// total 0x7F80000, inside int range, and shifting right by 3 divides by eight.
					// The centre pixel itself is not in the sum.
					int ar = ((tl & 0xFF0000) + (tr & 0xFF0000)
							+ (tc & 0xFF0000) + (bl & 0xFF0000)
							+ (br & 0xFF0000) + (bc & 0xFF0000)
							+ (cl & 0xFF0000) + (cr & 0xFF0000)) >> 3;
					int ag = ((tl & 0xFF00) + (tr & 0xFF00) + (tc & 0xFF00)
							+ (bl & 0xFF00) + (br & 0xFF00) + (bc & 0xFF00)
							+ (cl & 0xFF00) + (cr & 0xFF00)) >> 3;
					int al = ((tl & 0xFF) + (tr & 0xFF) + (tc & 0xFF)
							+ (bl & 0xFF) + (br & 0xFF) + (bc & 0xFF)
							+ (cl & 0xFF) + (cr & 0xFF)) >> 3;

					// Alpha is forced to opaque, so transparent areas of the input come out
					// opaque. The re-mask drops the low bits that the shifted red and green sums
					// push into the next channel down.
					pix[(j * w) + i] = 0xFF000000 | (ar & 0xFF0000)
							| (ag & 0xFF00) | (al & 0xFF);
				}
			}
		}
		// The pixels go into a new bitmap with the source's config, and the input bitmap is left
		// unmodified.
		Bitmap outImage = Bitmap.createBitmap(w, h, image.getConfig());
		outImage.setPixels(pix, 0, w, 0, 0, w, h);
		return outImage;
	}

	/**
	 * Whichever branch runs, the save bar is shown and the background strip hidden first, and bmap
	 * is put in the gesture view.
	 */
	private void showProcessedBitmap(Bitmap bmap, String filter) {
		try {
			saveLayout.setVisibility(View.VISIBLE);
			backgroundScroll.setVisibility(View.INVISIBLE);
			gestureView = (ImageView) findViewById(R.id.iv_gesture);
			gestureView.setImageBitmap(bmap);
			// In mode 11 only the gesture view shows the result, and the overlay layers are left
			// as they are.
			if (editMode == 11) {
				gestureView = (ImageView) findViewById(R.id.iv_gesture);
				gestureView.setImageBitmap(bmap);

			} else {

				// Outside mode 11 the result becomes currentBitmap, so a later blur or normal
				// button works from this output rather than from the loaded photo.
				currentBitmap = bmap;
				try {

					overlayView.setVisibility(View.VISIBLE);

					backgroundView.setBackgroundResource(R.drawable.trans480);

					overlayView.setBackgroundResource(R.drawable.trans480);

					sourceView = (ImageView) findViewById(R.id.imageView444);

					// Stretches to the screen only once its size is known. For example, a
					// 2000x1500 image on a 1080x1920 screen becomes 1080x1920, which changes its
					// aspect ratio.
					if (screenWidth > 0 & screenHeight > 0) {

						Bitmap scaledBitmap = Bitmap.createScaledBitmap(
								currentBitmap, screenWidth, screenHeight, true);
						sourceView.setImageBitmap(scaledBitmap);

					} else {
						sourceView.setImageBitmap(currentBitmap);
					}

					// The caches are enabled and built before getDrawingCache is read below. They
					// are switched off again afterwards, on both the success and the failure path,
					// so the next call rebuilds them from fresh content.
					sourceView.buildDrawingCache(true);
					sourceView.setDrawingCacheEnabled(true);

					overlayView.buildDrawingCache(true);
					overlayView.setDrawingCacheEnabled(true);

					// blurRadius is 5 only right after the blur button, so in that case the source
					// is blurred a second time. For every other effect buttonClicked has reset it
					// to 0, and blurBitmap returns an unblurred copy. The overlay's own width and
					// height are passed along with the two caches.
					Bitmap ss = BitmapColorKeyer.applyColorKey(
							blurBitmap(sourceView.getDrawingCache(true),
									blurRadius),

							overlayView.getDrawingCache(true),
							overlayView.getWidth(), overlayView.getHeight(),
							this);

					// Once the composite is in resultView, the overlay and source views are hidden
					// so that only the result shows.
					overlayView.setDrawingCacheEnabled(false);
					overlayView.setVisibility(View.INVISIBLE);
					resultView = (ImageView) findViewById(R.id.imageView333);

					resultView.setImageBitmap(ss);
					sourceView.setDrawingCacheEnabled(false);

					sourceView.setVisibility(View.INVISIBLE);

				} catch (Exception e) {
					// Any failure is reported with a toast and leaves the helper caches switched
					// off and the overlay hidden.
					e.printStackTrace();
					showToast("Could not apply the effect");
					if (sourceView != null) {
						sourceView.setDrawingCacheEnabled(false);
					}
					overlayView.setDrawingCacheEnabled(false);
					overlayView.setVisibility(View.INVISIBLE);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void showToast(final String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT)
				.show();
	}

	// Method to load image when it is selected
	private void loadSelectedImage() {
		// Resolves imageUri to a file path through the MediaStore DATA column. A failure here
		// propagates to onActivityResult, which catches it and shows a toast.
		String path = getPathFromUri(imageUri, this);
		// read the image size first, then decode it at half size
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		// A bounds-only decode fills outWidth and outHeight without allocating pixels.
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, bounds);
		int bw = bounds.outWidth, bh = bounds.outHeight;

		int w = bw / 2, h = bh / 2;

		// decode
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = false;
		o.inDither = false;
		// inSampleSize 2 halves each side. A 4000x3000 photo therefore arrives as 2000x1500 in
		// ARGB_8888, about 12,000,000 bytes instead of four times that.
		o.inSampleSize = 2;
		o.inScaled = false;
		o.inPreferredConfig = Bitmap.Config.ARGB_8888;

		Bitmap bmap = BitmapFactory.decodeFile(path, o);

		// Both fields point at the same bitmap. Effects read workingBitmap, while blur and normal
		// read currentBitmap, which later steps may replace.
		currentBitmap = (Bitmap) bmap;
		workingBitmap = currentBitmap;
		gestureView = (ImageView) findViewById(R.id.iv_gesture);
		gestureView.setImageBitmap(bmap);

		try {

			// Runs the current display path once, so a mode other than 11 also gets its composite.
			// Errors from it are dropped here.
			showProcessedBitmap(bmap, "hi");

		} catch (Exception e) {

		}

	}

	// Method to get Image Path from Uri
	public String getPathFromUri(Uri contentUri, Activity activity) {
		// Asks for only the DATA column of the Uri and returns the value from the first row.
		String[] proj = { android.provider.MediaStore.Images.Media.DATA };
		// managedQuery leaves the cursor's lifetime to the activity, which is why it is not closed
		// here.
		Cursor cursor = activity.managedQuery(contentUri, proj, null, null,
				null);
		// getColumnIndexOrThrow throws IllegalArgumentException if the provider has no DATA
		// column.
		int column_index = cursor
				.getColumnIndexOrThrow(android.provider.MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		return cursor.getString(column_index);
	}

	/**
	 * Binds the overlay views and installs the save and text-button listeners. It runs from
	 * onCreate and again after each gallery or camera result. setOnClickListener replaces the
	 * previous listener, so repeated calls do not stack handlers. It needs editImageView, the
	 * button fields and the menu fields bound by onCreate first.
	 */
	public void initViews() {
		gestureContainer = (FrameLayout) findViewById(R.id.iv_gesture1);
		overlayView = (ImageView) findViewById(R.id.imageView111);

		backgroundView = (ImageView) findViewById(R.id.imageView1);

		// The sticker layer starts disabled each time the views are re-initialised.
		editImageView.setEnabled(false);

		// store button in varable
		Button saveButton = (Button) findViewById(R.id.button1);

		saveButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// As the other editors save: the gesture container as a JPEG in the app's folder.
				editImageView.setEnabled(false);
				// Enabling the cache makes getDrawingCache render the container and its child
				// views at the container's size.
				gestureContainer.setDrawingCacheEnabled(true);
				Bitmap b = gestureContainer.getDrawingCache();
				try {
					// The folder is external storage plus appName. set() and shares() rebuild this
					// exact path, so they must change with it. mkdirs creates any missing folders
					// and simply returns false when they already exist.
					File dir = new File(Environment.getExternalStorageDirectory() + "/" + appName + "/");
					dir.mkdirs();
					// The name is the current time in milliseconds, so each save makes a new file
					// and fileName always names the latest one.
					fileName = Long.toString(System.currentTimeMillis()) + ".jpg";
					File file = new File(dir, fileName);
					FileOutputStream out = new FileOutputStream(file);
					try {
						// Quality 100 is the highest JPEG setting. The finally block closes the
						// stream even if compress or flush throws.
						b.compress(Bitmap.CompressFormat.JPEG, 100, out);
						out.flush();
					} finally {
						out.close();
					}
					// Adds a MediaStore image entry for the saved file, using its file name as
					// both title and description.
					MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());
					Toast.makeText(getApplicationContext(), "File is Saved in  " + file, 1000).show();
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Runs after both success and failure, so the next save renders a fresh cache.
				gestureContainer.setDrawingCacheEnabled(false);
			}
		});

		facebookButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Hides the sticker, main and text menus, then opens the text dialog.
				stickerScroll.setVisibility(View.INVISIBLE);
				scrollMain.setVisibility(View.INVISIBLE);
				textLayoutGroup.setVisibility(View.INVISIBLE);
				showTextDialog();
			}
		});

	}

	// On New Color Picking the Color is set to textColor

	@Override
	public void onColorPicked(int color) {
		// Stores the colour under "color" in the default preferences, where showTextDialog reads
		// it as the picker's starting colour (defaulting to black). It then applies the colour to
		// the static textColor and to the preview.
		SharedPreferences mPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// commit writes synchronously before returning, so a dialog opened right after sees the
		// new value.
		mPrefs.edit().putInt("color", color).commit();
		textColor = color;
		textPreview.setTextColor(textColor);
	}

	public void setPendingBitmap(Bitmap bitmap) {
		pendingBitmap = bitmap;
	}

	public void addphotos(View v) {

		// Enables the sticker layer and opens CropActivity under cropRequestCode. onActivityResult
		// then reads the cropped file's path from the "Score" preferences and adds that image as a
		// sticker.
		editImageView.setEnabled(true);

		startActivityForResult(new Intent(this, CropActivity.class),
				cropRequestCode);
	}

	public DraggableImageView getEditImageView() {
		return editImageView;
	}

	/**
	 * Swaps the displayed image for built-in background n1 to n16, chosen by position. Only
	 * currentBitmap changes, so later effects, which read workingBitmap, still use the loaded
	 * photo, while blur and normal use the background.
	 */
	public void loadBackground(int position) {
		saveLayout.setVisibility(View.VISIBLE);
		horizontalScroll.setVisibility(View.INVISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		backgroundIndex = position;

		try {

			// A position outside 1 to 16 matches no branch. currentBitmap keeps its previous value
			// and is simply shown again.
			if (position == 1) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n1);
			} else if (position == 2) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n2);
			} else if (position == 3) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n3);
			} else if (position == 4) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n4);
			} else if (position == 5) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n5);
			} else if (position == 6) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n6);
			} else if (position == 7) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n7);
			} else if (position == 8) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n8);
			} else if (position == 9) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n9);
			} else if (position == 10) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n10);
			} else if (position == 11) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n11);
			} else if (position == 12) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n12);
			} else if (position == 13) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n13);
			} else if (position == 14) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n14);
			} else if (position == 15) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n15);
			} else if (position == 16) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n16);

			}
		} catch (Exception e) {
			// A failed decode returns without touching the gesture view.
			e.printStackTrace();
			return;
		}
		try {
			gestureView = (ImageView) findViewById(R.id.iv_gesture);
			gestureView.setImageBitmap(currentBitmap);
		} catch (Exception e) {

		}

	}

	/**
	 * Sets editMode to 0, so effects from now on take the colour-key path in showProcessedBitmap.
	 * It also returns to the effect strip and the main menu.
	 */
	public void back(View v) {
		editMode = 0;
		saveLayout.setVisibility(View.INVISIBLE);
		horizontalScroll.setVisibility(View.VISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(false);
		textLayoutGroup.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.VISIBLE);

	}

	/**
	 * Opens the background strip and hides the effect strip and the save bar. editMode is left
	 * unchanged.
	 */
	public void bgs(View v) {
		saveLayout.setVisibility(View.INVISIBLE);
		horizontalScroll.setVisibility(View.INVISIBLE);
		backgroundScroll.setVisibility(View.VISIBLE);
		editImageView.setEnabled(false);
		textLayoutGroup.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.VISIBLE);

	}

	/**
	 * bgs1 to bgs16 each forward a fixed position to loadBackground, and the number in the name is
	 * that position.
	 */
	public void bgs1(View v) {
		loadBackground(1);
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

	/**
	 * Dispatches on the clicked view's id to one EffectFilters call and hands the result to
	 * showProcessedBitmap. A fresh EffectFilters is created per click, and the work runs on the
	 * calling thread.
	 */
	public void buttonClicked(View v) {
		Toast.makeText(this, "Processing...", Toast.LENGTH_SHORT).show();
		Bitmap bit;
		EffectFilters effectFilters = new EffectFilters();
		// Reset here so that only the blur branch leaves a non-zero radius for the colour-key step
		// in showProcessedBitmap.
		blurRadius = 0;
		if (v.getId() == R.id.effect_black) {
			// Most branches read workingBitmap, the image as loaded, so one effect does not build
			// on the previous one. The numeric arguments go straight to EffectFilters.
			showProcessedBitmap(effectFilters.applyBlackFilter(workingBitmap), "effect_black");
		} else if (v.getId() == R.id.blurs) {
			// Blur works on currentBitmap with radius 5, giving passes at 5, 2 and 1. Outside mode
			// 11, showProcessedBitmap blurs its scaled copy again with the same radius.
			blurRadius = 5;

			try {
				showProcessedBitmap(blurBitmap(currentBitmap, 5), "blur");
			} catch (Exception e) {
			}
			blurRadius = 5;
		} else if (v.getId() == R.id.normals) {

			// Normal shows currentBitmap, which is the loaded photo, a chosen background, or,
			// outside mode 11, the last result shown.
			showProcessedBitmap(currentBitmap, "normal");

		} else if (v.getId() == R.id.effect_boost_1) {

			bit = effectFilters.boostColor(workingBitmap, 1, 40f);

			showProcessedBitmap(bit, "effect_boost_1");

		} else if (v.getId() == R.id.effect_boost_2) {

			bit = effectFilters.boostColor(workingBitmap, 2, 30f);

			showProcessedBitmap(bit, "effect_boost_2");
		} else if (v.getId() == R.id.effect_boost_3) {

			bit = effectFilters.boostColor(workingBitmap, 3, 67f);

			showProcessedBitmap(bit, "effect_boost_3");
		} else if (v.getId() == R.id.effect_brightness) {

			bit = effectFilters.adjustBrightness(workingBitmap, 80);

			showProcessedBitmap(bit, "effect_brightness");
		} else if (v.getId() == R.id.effect_color_red) {

			bit = effectFilters.applyColorFilter(workingBitmap, 255.0, 0.0, 0.0);

			showProcessedBitmap(bit, "effect_color_red");

		} else if (v.getId() == R.id.effect_color_green) {

			bit = effectFilters.applyColorFilter(workingBitmap, 0.0, 255.0, 0.0);

			showProcessedBitmap(bit, "effect_color_green");
		} else if (v.getId() == R.id.effect_color_blue) {

			bit = effectFilters.applyColorFilter(workingBitmap, 0.0, 0.0, 255.0);

			showProcessedBitmap(bit, "effect_color_blue");
		} else if (v.getId() == R.id.effect_color_depth_64) {

			bit = effectFilters.decreaseColorDepth(workingBitmap, 64);

			showProcessedBitmap(bit, "effect_color_depth_64");
		} else if (v.getId() == R.id.effect_color_depth_32) {

			bit = effectFilters.decreaseColorDepth(workingBitmap, 32);

			showProcessedBitmap(bit, "effect_color_depth_32");
		} else if (v.getId() == R.id.effect_contrast) {

			bit = effectFilters.adjustContrast(workingBitmap, 70.0);

			showProcessedBitmap(bit, "effect_contrast");
		} else if (v.getId() == R.id.effect_emboss) {

			bit = effectFilters.applyEmboss(workingBitmap);

			showProcessedBitmap(bit, "effect_emboss");
		} else if (v.getId() == R.id.effect_engrave) {

			bit = effectFilters.applyEngrave(workingBitmap);

			showProcessedBitmap(bit, "effect_engrave");
		} else if (v.getId() == R.id.effect_flea) {

			bit = effectFilters.applyFleaEffect(workingBitmap);

			showProcessedBitmap(bit, "effect_flea");
		} else if (v.getId() == R.id.effect_gaussian_blue) {

			bit = effectFilters.applyGaussianBlur(workingBitmap);

			showProcessedBitmap(bit, "effect_gaussian_blue");
		} else if (v.getId() == R.id.effect_gamma) {

			bit = effectFilters.adjustGamma(workingBitmap, 1.8, 1.8, 1.8);

			showProcessedBitmap(bit, "effect_gamma");
		} else if (v.getId() == R.id.effect_grayscale) {

			bit = effectFilters.toGrayscale(workingBitmap);

			showProcessedBitmap(bit, "effect_grayscale");
		} else if (v.getId() == R.id.effect_hue) {

			bit = effectFilters.adjustHue(workingBitmap, 2);

			showProcessedBitmap(bit, "effect_hue");
		} else if (v.getId() == R.id.effect_invert) {

			bit = effectFilters.invertColors(workingBitmap);

			showProcessedBitmap(bit, "effect_invert");
		} else if (v.getId() == R.id.effect_mean_remove) {

			bit = effectFilters.applyMeanRemoval(workingBitmap);

			showProcessedBitmap(bit, "effect_mean_remove");
		} else if (v.getId() == R.id.effect_reflaction) {

			bit = effectFilters.applyReflection(workingBitmap);

			showProcessedBitmap(bit, "effect_reflaction");
		} else if (v.getId() == R.id.effect_round_corner) {

			bit = effectFilters.roundCorners(workingBitmap, 45f);

			showProcessedBitmap(bit, "effect_round_corner");
		} else if (v.getId() == R.id.effect_saturation) {

			bit = effectFilters.adjustSaturation(workingBitmap, 1);

			showProcessedBitmap(bit, "effect_saturation");
		} else if (v.getId() == R.id.effect_sepia) {

			bit = effectFilters.applySepiaToning(workingBitmap, 10, 1.5, .6, .12);

			showProcessedBitmap(bit, "effect_sepia");
		} else if (v.getId() == R.id.effect_sepia_blue) {

			bit = effectFilters.applySepiaToning(workingBitmap, 10, 1.2, .87, 2.1);

			showProcessedBitmap(bit, "effect_sepia_blue");
		} else if (v.getId() == R.id.effect_smooth) {
			bit = effectFilters.smooth(workingBitmap, 100.0);

			showProcessedBitmap(bit, "effect_smooth");
		} else if (v.getId() == R.id.effect_sheding_cyan) {
			// The toast prints the colour's int value. Color.CYAN prints as -16711681.
			showToast("Fa " + Color.CYAN);
			bit = effectFilters.applyShading(workingBitmap, Color.CYAN);

			showProcessedBitmap(bit, "effect_sheding_cyan");
		} else if (v.getId() == R.id.effect_sheding_yellow) {
			showToast("Fa " + Color.YELLOW);
			bit = effectFilters.applyShading(workingBitmap, Color.YELLOW);

			showProcessedBitmap(bit, "effect_sheding_yellow");
		} else if (v.getId() == R.id.effect_sheding_green) {

			showToast("Fa " + Color.MAGENTA);
			bit = effectFilters.applyShading(workingBitmap, Color.MAGENTA);

			showProcessedBitmap(bit, "effect_sheding_green");

		} else if (v.getId() == R.id.effect_tint) {

			bit = effectFilters.applyTint(workingBitmap, 100);

			showProcessedBitmap(bit, "effect_tint");

		} else if (v.getId() == R.id.effect_watermark) {

			// The watermark text, colour, alpha, size and position (200, 200) are fixed here. The
			// local textColor hides the static field, so the colour picked for labels has no
			// effect on the watermark.
			String text = "Demo Works";
			int textColor = Color.GREEN;
			int textAlpha = 80;
			int textSize = 24;
			boolean textUnderline = false;
			int x = 200;
			int y = 200;
			bit = effectFilters.addWatermark(workingBitmap, text, x, y, textColor,
					textAlpha, textSize, textUnderline);

			showProcessedBitmap(bit, "effect_watermark");

		}

	}

	/**
	 * Builds a new dialog on each call and rebinds textLayout and textPreview to it. The font
	 * buttons set the static fontTypeface, the colour button opens a picker that reports to
	 * onColorPicked, and OK adds a CanvasTextView to gestureContainer.
	 */
	public void showTextDialog() {

		final Dialog dialog = new Dialog(appContext, android.R.style.Theme_Light);
		// requestWindowFeature must be called before setContentView, which fixes the order of
		// these two calls.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.drawtextcustom);
		textLayout = (LinearLayout) dialog.findViewById(R.id.lintext);
		textPreview = (TextView) dialog.findViewById(R.id.textView1);
		final EditText editText = (EditText) dialog.findViewById(R.id.editText1);

		editText.setHint("Type text here...");

		Button colorPickerButton = (Button) dialog.findViewById(R.id.button1);
		colorPickerButton.setText("Select a Font Color");

		colorPickerButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The picked colour comes back through onColorPicked.
				new ColorPickerDialog2(TPEGestureImageActivity.this, TPEGestureImageActivity.this,
						PreferenceManager.getDefaultSharedPreferences(TPEGestureImageActivity.this).getInt("color", Color.BLACK)).show();
			}
		});

		ImageView ok = (ImageView) dialog.findViewById(R.id.ok);
		ImageView cancel = (ImageView) dialog.findViewById(R.id.cancel);
		ImageView mvboli = (ImageView) dialog.findViewById(R.id.mvboli);
		ImageView Bloodthirstymen = (ImageView) dialog
				.findViewById(R.id.Bloodthirsty);
		ImageView DAEMONESSHIN = (ImageView) dialog.findViewById(R.id.DAEMONES);
		ImageView SnowTracesinTheMountains = (ImageView) dialog
				.findViewById(R.id.SnowTraces);
		ImageView Snowhouse_demo = (ImageView) dialog
				.findViewById(R.id.Snowhouse_demo);
		ImageView BallsoOnTheRampage = (ImageView) dialog
				.findViewById(R.id.BallsoOnTheRampage);
		ImageView CantateBeveled = (ImageView) dialog
				.findViewById(R.id.CantateBeveled);
		ImageView CrimesTimesSix = (ImageView) dialog
				.findViewById(R.id.CrimesTimesSix);
		ImageView DotSpot = (ImageView) dialog.findViewById(R.id.DotSpot);
		ImageView HalfFaded = (ImageView) dialog.findViewById(R.id.HalfFaded);
		ImageView LittleLordFontleroyNF = (ImageView) dialog
				.findViewById(R.id.LittleLordFontleroyNF);
		ImageView WedgieRegular = (ImageView) dialog
				.findViewById(R.id.WedgieRegular);
		ImageView AramisItalic = (ImageView) dialog
				.findViewById(R.id.AramisItalic);
		ImageView ArchiesHand = (ImageView) dialog
				.findViewById(R.id.ArchiesHand);
		ImageView BeerGlass = (ImageView) dialog.findViewById(R.id.BeerGlass);
		ImageView Blazed = (ImageView) dialog.findViewById(R.id.Blazed);
		ImageView BreakTime = (ImageView) dialog.findViewById(R.id.BreakTime);
		ImageView CFPinceau = (ImageView) dialog.findViewById(R.id.CFPinceau);
		ImageView ComicWhiteRabbit = (ImageView) dialog
				.findViewById(R.id.Comic_White_Rabbit_);
		ImageView FrostyHoliday = (ImageView) dialog
				.findViewById(R.id.FrostyHoliday);

		mvboli.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each font button loads its typeface from the assets folder on every
				// click and stores it in the static fontTypeface that OK uses.
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"mvboli.ttf");
				fontTypeface = tf;
				textPreview.setTypeface(fontTypeface);

			}
		});
		Bloodthirstymen.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Typeface tf;
				// This button also re-enables the preview before setting its font.
				textPreview.setEnabled(true);
				tf = Typeface.createFromAsset(getAssets(),
						"trebThanNORMAL.ttf");
				fontTypeface = tf;
				textPreview.setTypeface(fontTypeface);

			}
		});
		DAEMONESSHIN.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"Blazed.ttf");
				fontTypeface = tf;
				textPreview.setTypeface(fontTypeface);
			}
		});
		SnowTracesinTheMountains.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"Blazed.ttf");
				fontTypeface = tf;
				textPreview.setTypeface(fontTypeface);
			}
		});

		Snowhouse_demo.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"Snowhouse_demo.otf");
				fontTypeface = tf;
				textPreview.setTypeface(fontTypeface);
			}
		});

		// These five buttons use listener classes that are given the activity, instead of inline
		// listeners.
		BallsoOnTheRampage.setOnClickListener(new TpeBallsoFontClickListener(this));

		CantateBeveled.setOnClickListener(new TpeTrebFontClickListener(this));

		CrimesTimesSix.setOnClickListener(new TpeTrebFontAltClickListener(this));

		DotSpot.setOnClickListener(new TpeDotSpotFontClickListener(this));

		HalfFaded.setOnClickListener(new TpeTrebFontBClickListener(this));

		LittleLordFontleroyNF.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"LittleLordFontleroyNF.ttf");
				fontTypeface = tf;
				textPreview.setTypeface(fontTypeface);
			}
		});

		WedgieRegular.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"Wedgie Regular.ttf");
				fontTypeface = tf;
				textPreview.setTypeface(fontTypeface);
			}
		});

		AramisItalic.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"Aramis Italic.ttf");
				fontTypeface = tf;
				textPreview.setTypeface(fontTypeface);
			}
		});

		ArchiesHand.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"ArchiesHand-Regular.ttf");
				fontTypeface = tf;
				textPreview.setTypeface(fontTypeface);
			}
		});

		BeerGlass.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"trebThanNORMAL.ttf");
				fontTypeface = tf;
				textPreview.setTypeface(fontTypeface);
			}
		});

		Blazed.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"Blazed.ttf");
				fontTypeface = tf;
				textPreview.setTypeface(fontTypeface);
			}
		});

		BreakTime.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"Blazed.ttf");
				fontTypeface = tf;
				textPreview.setTypeface(fontTypeface);
			}
		});

		CFPinceau.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"CFPinceau.ttf");
				fontTypeface = tf;
				textPreview.setTypeface(fontTypeface);
			}
		});

		ComicWhiteRabbit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"trebThanNORMAL.ttf");
				fontTypeface = tf;
				textPreview.setTypeface(fontTypeface);
			}
		});

		FrostyHoliday.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Typeface tf = Typeface.createFromAsset(getAssets(),
						"FrostyHoliday.ttf");
				fontTypeface = tf;
				textPreview.setTypeface(fontTypeface);
			}
		});

		ok.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Reads the typed text. An empty label leaves the dialog open and adds nothing.
				defaultLabel = editText.getText().toString();

				gestureFrame = (FrameLayout) findViewById(R.id.iv_gesture1);
				if (defaultLabel.length() > 0) {

					// Each confirmed label becomes a new view that carries the current static font
					// and colour, so earlier labels keep theirs. Each view gets its own
					// TouchListener.
					final CanvasTextView view = new CanvasTextView(
							TPEGestureImageActivity.this, defaultLabel,
							fontTypeface, textColor);

					view.setOnTouchListener(new TouchListener(view));

					int width = gestureContainer.getWidth();
					int height = gestureContainer.getHeight();

					FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);
					// WRAP_CONTENT is -2, so each margin comes to half the container size plus
					// one. A 720x1280 container gives leftMargin (720+2)/2 = 361 and topMargin
					// 641, which places the label's top-left corner near the centre.
					l.leftMargin = (width - LayoutParams.WRAP_CONTENT) / 2;
					l.topMargin = (height - LayoutParams.WRAP_CONTENT) / 2;

					// The label goes into the container whose drawing cache the save button
					// writes, so it ends up in the saved JPEG.
					gestureContainer.addView(view, l);

					dialog.cancel();
				}
			}
		});

		editText.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			// Copies the field into the preview after every edit, so the chosen font and colour
			// can be judged before OK.
			public void afterTextChanged(Editable s) {
				String text = editText.getText().toString();
				textPreview.setText(text);
			}
		});

		cancel.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Cancel closes the dialog without adding a label. fontTypeface and textColor keep
				// whatever was picked.
				dialog.cancel();

			}
		});

		dialog.show();
	}

	public void cam(View v) {
		// Launches the camera without an output Uri. startActivityForResult returns at once, so
		// the menu changes below happen before the camera appears, and onActivityResult handles
		// the photo.
		Intent i = new Intent("android.media.action.IMAGE_CAPTURE");
		startActivityForResult(i, cameraRequestCode);
		editImageView.setEnabled(false);
		textLayoutGroup.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.VISIBLE);

	}

	public void delete(View v) {
		// Removes the selected sticker from the sticker layer, then invalidates it so the removal
		// is redrawn.
		getEditImageView().deleteSelected();
		getEditImageView().invalidate();
	}

	public void edits(View v) {
		// Restores mode 11, so results are shown directly again, and brings back the effect strip.
		editMode = 11;
		saveLayout.setVisibility(View.INVISIBLE);
		horizontalScroll.setVisibility(View.VISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(false);
		textLayoutGroup.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.VISIBLE);

	}

	public void front(View v) {
		// Works like edits but leaves the visibility of the save bar and the text menu as it is.
		editMode = 11;
		horizontalScroll.setVisibility(View.VISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(false);
		stickerScroll.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.VISIBLE);

	}

	public void gallery(View v) {
		// Opens the system picker over external images. The chosen Uri comes back under
		// galleryRequestCode.
		Intent i = new Intent(Intent.ACTION_PICK,
				android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		startActivityForResult(i, galleryRequestCode);
		editImageView.setEnabled(false);
		textLayoutGroup.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.VISIBLE);

	}

	public void moreme(View v) {
		// Opens CropActivity like addphotos but with the sticker layer disabled. The crop branch
		// of onActivityResult enables it again once a path is stored.
		editImageView.setEnabled(false);
		startActivityForResult(new Intent(this, CropActivity.class),
				cropRequestCode);
	}

	/**
	 * Uses separate if blocks keyed by request code. A result that matches none, such as the
	 * wallpaper launch with code 0, is ignored.
	 */
	@Override
	protected void onActivityResult(int requestcode, int resultcode, Intent data) {
		super.onActivityResult(requestcode, resultcode, data);
		if (requestcode == galleryRequestCode && resultcode == RESULT_OK
				&& data != null) {
			imageUri = data.getData();
			// Loading errors are caught and reported, and initViews runs afterwards in either
			// case.
			try {
				loadSelectedImage();
			} catch (Exception e) {
				e.printStackTrace();
				showToast("Could not load the image");
			}

			initViews();
		}

		if (requestcode == cameraRequestCode && resultcode == RESULT_OK && data != null) {
			imageUri = data.getData();
			try {
				// A camera result may carry a Uri or only a thumbnail bitmap under the "data"
				// extra. Without a Uri, that thumbnail becomes both currentBitmap and
				// workingBitmap.
				if (imageUri != null) {
					loadSelectedImage();
				} else {
					Bitmap thumb = (Bitmap) data.getExtras().get("data");
					currentBitmap = thumb;
					workingBitmap = thumb;
					gestureView = (ImageView) findViewById(R.id.iv_gesture);
					gestureView.setImageBitmap(thumb);
					showProcessedBitmap(thumb, "hi");
				}
			} catch (Exception e) {
				e.printStackTrace();
				showToast("Could not load the image");
			}

			initViews();
		}
		// This compares the static cropRequestCode with 6 as well as with requestcode, so giving
		// the field another value would stop this branch from ever running.
		if (cropRequestCode == 6 && resultcode == RESULT_OK
				&& requestcode == cropRequestCode) {
			SharedPreferences settings = getSharedPreferences("Score",
					MODE_PRIVATE);
			int score = settings.getInt("new", 3);
			// The cropped file's path is read from "cpath" in the "Score" preferences. The default
			// "3" has length 1, so the length check treats it as no path.
			String pat = settings.getString("cpath", "3");

			if (pat.length() > 3) {

				Bitmap bm = BitmapFactory.decodeFile(pat);
				editImageView.setEnabled(true);
				textLayoutGroup.setVisibility(View.INVISIBLE);

				scrollMain.setVisibility(View.INVISIBLE);

				// The cropped image becomes a new sticker at scale 1 in the sticker layer, which
				// was enabled just above.
				BitmapSticker ss = new BitmapSticker(bm);
				getEditImageView().addSticker(ss, 1f);
				getEditImageView().invalidate();

			}
		}
		if (resultcode == Activity.RESULT_OK && requestcode == 30) {
			// Resolves the picked Uri to a file path through the content resolver and closes this
			// cursor itself.
			Uri selectedImage = data.getData();
			String[] filePathColumn = { MediaStore.Images.Media.DATA };

			Cursor cursor = getContentResolver().query(selectedImage,
					filePathColumn, null, null, null);
			cursor.moveToFirst();

			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
			String filePath = cursor.getString(columnIndex);
			cursor.close();
			BitmapFactory.Options options = new BitmapFactory.Options();
			// RGB_565 uses 2 bytes per pixel, so a 1000x1000 image takes 2,000,000 bytes per copy.
			// The file is decoded twice to produce two separate bitmaps.
			options.inPreferredConfig = Bitmap.Config.RGB_565;

			rgbBitmap = BitmapFactory.decodeFile(filePath, options);
			rgbBitmapCopy = BitmapFactory.decodeFile(filePath, options);
		}
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Sets up the full-screen layout, the banner ad and the view fields, then loads the start
	 * image. A "paramName" extra equal to "camera" launches the camera; otherwise the path stored
	 * under "path" in the "Score" preferences is loaded. initViews runs last because it uses the
	 * fields bound here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// hide status bar

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The no-title request and these flags are set before setContentView, as window features
		// must be.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.tpeactivity_gesture);

		try {
			// Stored images are stretched to the size read here. Both values stay 0 if this
			// throws.
			screenWidth = getResources().getDisplayMetrics().widthPixels;

			screenHeight = getResources().getDisplayMetrics().heightPixels;

		} catch (Exception e) {

		}

		imageLoader = new EditActivityHelper(this);

		editImageView = (DraggableImageView) findViewById(R.id.edit_imageview);

		// The banner is built in code and appended to rootViewGroup at full width, and
		// BannerAdListener receives its ad events.
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new BannerAdListener(this));

		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);

		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layout.addView(adView, lp);

		AdRequest adRequest = new AdRequest.Builder().build();
		// Start loading the ad.

		adView.loadAd(adRequest);

		facebookButton = (Button) findViewById(R.id.facebook);
		pendingItems = new SparseArray();

		// Replaces the default folder name before any save can use it.
		appName = getString(R.string.app_name);
		packageName = getPackageName();

		// The decoded trans480 drawable is handed to EditActivityHelper.showImage as the initial
		// image.
		final Bitmap b = BitmapFactory.decodeResource(getResources(),
				R.drawable.trans480);
		imageLoader.showImage(null, this, b);

		scrollMain = (HorizontalScrollView) findViewById(R.id.scroll);

		horizontalScroll = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);

		backgroundScroll = (HorizontalScrollView) findViewById(R.id.bgsScrollView);

		saveLayout = (LinearLayout) findViewById(R.id.setsave);
		stickerScroll = (HorizontalScrollView) findViewById(R.id.scrollstk);

		textLayoutGroup = (LinearLayout) findViewById(R.id.lineartxt);
		// The text and sticker strips start hidden, and the effect strip starts shown.
		textLayoutGroup.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		horizontalScroll.setVisibility(View.VISIBLE);

		gestureFrame = (FrameLayout) findViewById(R.id.iv_gesture1);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String value = extras.getString("paramName");

			// value is read only when extras exist. Any value other than "camera" falls back to
			// the stored path, the same as having no extras.
			if (value.equals("camera")) {

				Intent i = new Intent("android.media.action.IMAGE_CAPTURE");
				// The camera result arrives later in onActivityResult, so initViews below runs now
				// and again at that point.
				startActivityForResult(i, cameraRequestCode);
			} else {
				SharedPreferences settings = getSharedPreferences("Score",
						MODE_PRIVATE);
				int score = settings.getInt("new", 3);
				// Same "Score" preferences file as the crop result, but key "path". Again, a
				// length above 3 separates a stored path from the default "3".
				String pat = settings.getString("path", "3");

				if (pat.length() > 3) {
					Bitmap bm = BitmapFactory.decodeFile(pat);

					// The stored image is stretched to the exact screen size, so its aspect ratio
					// is not kept. If decodeFile returns null, the placeholder stays.
					if (bm != null) {
					currentBitmap = Bitmap.createScaledBitmap(bm, screenWidth,
							screenHeight, true);
					workingBitmap = currentBitmap;
					gestureView = (ImageView) findViewById(R.id.iv_gesture);

					gestureView.setImageBitmap(currentBitmap);
					try {

						showProcessedBitmap(currentBitmap, "hi");

					} catch (Exception e) {

					}
					}
				}

			}

		} else {
			SharedPreferences settings = getSharedPreferences("Score",
					MODE_PRIVATE);
			int score = settings.getInt("new", 3);
			String pat = settings.getString("path", "3");

			if (pat.length() > 3) {
				Bitmap bm = BitmapFactory.decodeFile(pat);

				if (bm != null) {
				currentBitmap = Bitmap.createScaledBitmap(bm, screenWidth,
						screenHeight, true);
				workingBitmap = currentBitmap;
				gestureView = (ImageView) findViewById(R.id.iv_gesture);

				gestureView.setImageBitmap(currentBitmap);
				try {

					showProcessedBitmap(currentBitmap, "hi");

				} catch (Exception e) {

				}
				}
			}

		}

		// Runs after every field it touches has been bound above.
		initViews();

	}

	// handler for button press
	public void pip(View v) {

		// Shows the save bar and enables the sticker layer while keeping the main menu visible.
		saveLayout.setVisibility(View.VISIBLE);
		horizontalScroll.setVisibility(View.INVISIBLE);
		backgroundScroll.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		textLayoutGroup.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.VISIBLE);

	}

	public void rate(View v) {

		// Disables the sticker layer and resets the menus to the main strip.
		editImageView.setEnabled(false);
		textLayoutGroup.setVisibility(View.INVISIBLE);
		stickerScroll.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.VISIBLE);

	}

	public void set(View v) {

		// Shows the text menu strip and enables the sticker layer, then writes the live-wallpaper
		// settings and opens the system live-wallpaper screen.
		editImageView.setEnabled(true);
		stickerScroll.setVisibility(View.INVISIBLE);
		textLayoutGroup.setVisibility(View.VISIBLE);
		scrollMain.setVisibility(View.INVISIBLE);

		/** preferences for live wallpaper setting */

		SharedPreferences setprefs = getSharedPreferences("cube2settings",
				MODE_PRIVATE);
		SharedPreferences.Editor prefEditor = setprefs.edit();

		SharedPreferences setprefs1 = getSharedPreferences("cube2settings",
				MODE_PRIVATE);
		SharedPreferences.Editor prefEditor1 = setprefs1.edit();

		// All writes go to the "cube2settings" file. The path under "pathsownkiss" is written only
		// after a save has set fileName, and it repeats the folder layout used by the save button.
		prefEditor1.putBoolean("is", false);
		prefEditor1.putBoolean("is", false);
		prefEditor1.putString("set_background", "paths");
		if (fileName != null)
		prefEditor1.putString("pathsownkiss", Environment
				.getExternalStorageDirectory().toString()
				+ "/"
				+ appName
				+ "/" + fileName);
		// commit is synchronous, so the settings are on disk before the wallpaper screen is
		// started.
		prefEditor1.commit();

		Intent intent = new Intent();

		try {
			// ACTION_CHANGE_LIVE_WALLPAPER exists from API 16 and preselects KissWallpaper in this
			// class's package. Older versions get the general live-wallpaper chooser.
			if (Build.VERSION.SDK_INT >= 16) {
				intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);

				intent.putExtra(
						WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
						new ComponentName(TPEGestureImageActivity.class
								.getPackage().getName(), KissWallpaper.class
								.getCanonicalName()));
				startActivityForResult(intent, 0);
				intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			} else {

				try {
					intent = new Intent();
					intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivity(intent);
					Toast.makeText(getApplicationContext(),
							"Set Live Wallpaper", Toast.LENGTH_SHORT).show();

				} catch (ActivityNotFoundException ex) {

				}
			}
		} catch (ActivityNotFoundException e) {
			// If no activity handles the preselect intent, the general chooser is tried. A failure
			// there is silently ignored.
			try {
				startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
			} catch (ActivityNotFoundException ex) {
			}
		} catch (Exception e) {

		}
	}

	public void setwall(View v) {

		// Shows the sticker strip and enables the sticker layer, hiding the text, main and effect
		// menus.
		editImageView.setEnabled(true);
		stickerScroll.setVisibility(View.VISIBLE);
		textLayoutGroup.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.INVISIBLE);
		horizontalScroll.setVisibility(View.INVISIBLE);

	}

	public void shares(View v) {

		// Shares the last saved JPEG by file Uri. Before any save fileName is null, so new
		// File(parent, null) throws NullPointerException, which the catch turns into the
		// save-first toast.
		try {
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);

			sharingIntent.setType("image/jpg");
			sharingIntent.putExtra(
					android.content.Intent.EXTRA_EMAIL,
					"https://play.google.com/store/search?q="
							+ getPackageName());
			sharingIntent
					.putExtra(
							android.content.Intent.EXTRA_SUBJECT,
							"Greetings Photo Frames camera & More apps by Sample Studio");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Thanks");

			// The path must match the folder and name that the save button in initViews writes.
			Uri uri2 = Uri.fromFile(new File(Environment
					.getExternalStorageDirectory()
					+ "/"
					+ appName
					+ "/", fileName));
			Log.d("imageopen", "" + fileName);
			sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM,
					uri2);

			startActivity(Intent.createChooser(sharingIntent, "Send Email"));


		} catch (Exception e) {
			e.printStackTrace();
			showToast("Save the image before sharing it");
		}

	}

	/**
	 * st1 to st50 share one pattern. Each hides the sticker strip, enables the sticker layer,
	 * decodes one drawable, adds it as a BitmapSticker at scale 1 and invalidates the layer so it
	 * is drawn.
	 */
	public void st41(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory.decodeResource(getResources(),
				R.drawable.love1a);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st42(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory.decodeResource(getResources(),
				R.drawable.love2a);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st43(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory.decodeResource(getResources(),
				R.drawable.love3a);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st44(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory.decodeResource(getResources(),
				R.drawable.love4a);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st45(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory.decodeResource(getResources(),
				R.drawable.love5a);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st46(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory.decodeResource(getResources(),
				R.drawable.love6a);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	/**
	 * The drawable is fixed per handler and does not follow its number: st47 uses love12a and st50
	 * uses love20a.
	 */
	public void st47(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory.decodeResource(getResources(),
				R.drawable.love12a);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st48(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory.decodeResource(getResources(),
				R.drawable.love8a);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st49(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory.decodeResource(getResources(),
				R.drawable.love9a);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st50(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory.decodeResource(getResources(),
				R.drawable.love20a);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st1(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		// A new bitmap is decoded on every tap, so adding the same sticker twice creates two
		// bitmaps and two stickers.
		Bitmap ms = BitmapFactory.decodeResource(getResources(), R.drawable.p1);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st10(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p10);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st11(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p11);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st12(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p12);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st13(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p13);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st14(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p14);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st15(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p15);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st16(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p16);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st17(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p17);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st18(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p18);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st19(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p19);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st2(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory.decodeResource(getResources(), R.drawable.p2);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st20(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p20);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st21(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p21);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st22(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p22);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st23(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p23);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st24(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p24);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st25(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p25);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st26(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p26);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st27(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p27);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st28(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p28);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st29(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p29);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st3(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory.decodeResource(getResources(), R.drawable.p3);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st30(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory
				.decodeResource(getResources(), R.drawable.p30);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st4(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory.decodeResource(getResources(), R.drawable.p4);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st5(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory.decodeResource(getResources(), R.drawable.p5);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st6(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory.decodeResource(getResources(), R.drawable.p6);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st7(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory.decodeResource(getResources(), R.drawable.p7);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st8(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		Bitmap ms = BitmapFactory.decodeResource(getResources(), R.drawable.p8);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

	public void st9(View v) {
		stickerScroll.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(true);
		// The drawable is chosen by its R id, so renaming the resource means updating the matching
		// handler.
		Bitmap ms = BitmapFactory.decodeResource(getResources(), R.drawable.p9);
		BitmapSticker ss = new BitmapSticker(ms);
		getEditImageView().addSticker(ss, 1f);
		getEditImageView().invalidate();
	}

}
