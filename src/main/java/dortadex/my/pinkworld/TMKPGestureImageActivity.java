/*
 * Runs a full-screen photo editor: it loads a picture from a stored path, the camera, the gallery
 * or a crop screen, and lets the user preview color filters, swap in bundled backgrounds, place
 * draggable stickers and open a text dialog. Image state lives in shared fields. Every filter
 * reads workingBitmap, which holds the loaded source, while currentBitmap holds what the normal
 * and blur previews show and is replaced by backgrounds. showPreview is the common display step,
 * and mode decides whether it just sets the image or runs the blur and color-key layering. Results
 * of launched activities come back through onActivityResult by request code, and onCreate must
 * find the panels before any preview runs.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.Dialog;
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
 * Extends DraggableBaseActivity and receives color choices through onColorPicked. The public void
 * methods that take a single View match the layout click-handler signature, and the layout buttons
 * trigger them.
 */
public class TMKPGestureImageActivity extends DraggableBaseActivity
		implements View.OnClickListener, ColorPickListener {

	/**
	 * Display mode read by showPreview. The value 11 is the start value and is what edits and
	 * front restore; it shows a preview directly. back sets 0, which routes later previews through
	 * the blur and color-key layers.
	 */
	int mode = 11;
	int stepCount = 3;
	int backgroundIndex = 0;
	/**
	 * Neighbour-averaging radius that showPreview hands to blurBitmap. buttonClicked resets it to
	 * 0 on every click and sets 5 only for the blur button.
	 */
	int blurRadius = 0;
	/**
	 * Request code for the image pick that fills pickedBitmap. onActivityResult tests the literal
	 * 30, so the two values must stay equal.
	 */
	public static int imagePickRequest = 30;
	/**
	 * Static, so the last picked text color is shared by all instances. onColorPicked writes it,
	 * and the same call applies it to previewText.
	 */
	public static int textColor = 0;

	ActivityCallback editCallback = new TMKPGestureCallback(this);

	private float currentScale = 1f;
	private float currentAngle = 0f;

	/**
	 * The loaded source image that every filter in buttonClicked reads, so effects never stack on
	 * each other. It is set only when an image is loaded, never by previews or background changes.
	 */
	Bitmap workingBitmap = null;
	private Bitmap bitmapOnCanvas = null;
	String appName = "samplestudio";
	String packageName = "samplestudio";

	private int selectedSize = 1;
	public static String fontPath;

	public static Typeface fontTypeface;

	Matrix matrix = new Matrix();
	Matrix savedMatrix = new Matrix();

	int touchMode = 0;

	PointF startPoint = new PointF();

	PointF midPoint = new PointF();

	float oldDistance = 1f;

	public static double zoomStep = 0.01;

	/**
	 * Same object as this, kept in a final field so the text dialog can be built with a Context.
	 */
	final Context context = this;

	public static int selectedIndex = 0;

	public FrameLayout gestureFrame;

	TextView previewText;

	LinearLayout textLayout;

	LinearLayout textPanel;

	AdView adView;

	private int keyingState = 0;
	private int keyingCount = 0;

	/**
	 * Display size in pixels, read in onCreate. Both stay 0 if reading fails, and showPreview then
	 * skips scaling. The stored-path load in onCreate also scales to these values.
	 */
	int screenWidth;
	int screenHeight;
	/**
	 * The image that the normal and blur previews show. selectBackground replaces it, and
	 * showPreview overwrites it with its argument whenever mode is not 11.
	 */
	Bitmap currentBitmap;
	String fileName;

	Button facebookButton;
	FrameLayout gestureOverlay;

	ImageView imageTop;

	ImageView imageLeft;

	ImageView imageResult;

	ImageView imageCanvas;

	/**
	 * Filled together with pickedBitmapCopy from two separate decodes of the same file, so
	 * changing one leaves the other as decoded.
	 */
	public Bitmap pickedBitmap;

	public Bitmap pickedBitmapCopy;

	EditActivityHelper filterEngine;
	HorizontalScrollView scrollMain;
	HorizontalScrollView scrollStickers;
	HorizontalScrollView scrollEdit;
	HorizontalScrollView scrollBackgrounds;
	LinearLayout saveBar;

	Uri imageUri;

	/**
	 * Holds the stickers. The panel handlers turn it on for sticker and text work and off
	 * elsewhere, and bindViews always leaves it disabled.
	 */
	DraggableImageView editImageView;

	private ImageView gestureImage;

	private Bitmap pendingBitmap = null;

	private SparseArray<Bitmap> bitmapCache;

	private static final String[] publishPermissions = new String[] { "publish_stream" };

	/**
	 * The request codes 1, 111, 6 and 30 are all different, so each result in onActivityResult
	 * matches at most one branch.
	 */
	private static int galleryRequest = 1;

	private static int cameraRequest = 111;

	private static int largeSize = 2;

	private static int cropRequest = 6;

	int operationCount = 0;

	// Averages the eight neighbours at the given distance, halving the distance each pass
	Bitmap blurBitmap(Bitmap sentBitmap, int radius) {

		// Works on an int copy of the pixels, so sentBitmap itself is never modified. The result
		// is a new bitmap with the same size and config.
		Bitmap bitmap = sentBitmap;

		int w = bitmap.getWidth();

		int h = bitmap.getHeight();

		int[] pix = new int[w * h];

		bitmap.getPixels(pix, 0, w, 0, 0, w, h);

		// Each pass halves radius with integer division, so a radius of 5 runs passes at 5, 2 and
		// 1. A radius of 0 or less runs no pass and returns an unblurred opaque copy.
		while (radius >= 1) {

			// Only pixels at least radius away from every edge are touched, so all eight neighbour
			// indices stay inside the array. A border radius pixels wide keeps its color for that
			// pass. An image narrower or shorter than 2*radius+1 is not changed at all.
			for (int y = radius; y < h - radius; y++) {

				for (int x = radius; x < w - radius; x++) {

					// The neighbours are the four corners and four edge midpoints of a square
					// radius pixels out. The centre pixel itself is left out of its own average.
					int i1 = pix[(y - radius) * w + (x - radius)];

					int i2 = pix[(y - radius) * w + (x + radius)];

					int i3 = pix[(y - radius) * w + x];

					int i4 = pix[(y + radius) * w + (x - radius)];

					int i5 = pix[(y + radius) * w + (x + radius)];

					int i6 = pix[(y + radius) * w + x];

					int i7 = pix[y * w + (x - radius)];

					int i8 = pix[y * w + (x + radius)];

					// Each channel is masked in place, summed, divided by 8 with a shift and
					// masked back. Eight full red channels sum to 0x7F80000, which still fits in a
					// positive int, so nothing overflows before the shift. Example: red 0x80 in
					// all eight gives 8*0x800000 = 0x4000000, and >>3 returns 0x800000.
					int r = ((i1 & 0xff0000) + (i2 & 0xff0000) + (i3 & 0xff0000)
							+ (i4 & 0xff0000) + (i5 & 0xff0000) + (i6 & 0xff0000)
							+ (i7 & 0xff0000) + (i8 & 0xff0000)) >> 3 & 0xFF0000;

					// Green uses the same sum-and-shift. The final mask drops the bits that the
					// shift moved down out of the green byte.
					int g = (((i1 & 0xff00) + (i2 & 0xff00) + (i3 & 0xff00)
							+ (i4 & 0xff00) + (i5 & 0xff00) + (i6 & 0xff00)
							+ (i7 & 0xff00) + (i8 & 0xff00)) >> 3) & 0xff00;

					int b = (((i1 & 0xff) + (i2 & 0xff) + (i3 & 0xff)
							+ (i4 & 0xff) + (i5 & 0xff) + (i6 & 0xff)
							+ (i7 & 0xff) + (i8 & 0xff)) >> 3) & 0xff;

					// Writes back into the same array, so pixels scanned later already see
					// averaged neighbours above and to the left. Alpha is forced to fully opaque,
					// whatever the source alpha was.
					pix[y * w + x] = 0xff000000 | r | g | b;

				}

			}

			radius /= 2;

		}

		// The averaged ARGB ints are stored into a fresh bitmap with the source config, so the
		// returned object is always new.
		Bitmap newBitmap = Bitmap.createBitmap(w, h, bitmap.getConfig());

		newBitmap.setPixels(pix, 0, w, 0, 0, w, h);

		return newBitmap;

	}

	/**
	 * Shows bmp on the gesture view and switches the bottom bars to the save bar. In mode 11 that
	 * is all. Otherwise bmp becomes currentBitmap and is drawn into the canvas view, scaled to the
	 * screen when its size is known. That view's drawing cache is blurred with blurRadius and
	 * passed, with the transparent layer's cache and size, to BitmapColorKeyer.applyColorKey, and
	 * the output goes into the result view. Every exception is caught, so a failure can leave the
	 * views partly updated.
	 */
	private void showPreview(Bitmap bmp, String tag) {
		try {

			saveBar.setVisibility(View.VISIBLE);
			scrollEdit.setVisibility(View.INVISIBLE);
			scrollBackgrounds.setVisibility(View.INVISIBLE);
			gestureImage = (ImageView) findViewById(R.id.iv_gesture);
			gestureImage.setImageBitmap(bmp);

			// Repeats the lookup already done above. Mode 11 ends here without touching the layer
			// views.
			if (mode == 11) {

				gestureImage = (ImageView) findViewById(R.id.iv_gesture);
				gestureImage.setImageBitmap(bmp);

			} else {
				// From here on currentBitmap is the previewed image, so a later normal or blur
				// preview starts from this filtered result.
				currentBitmap = bmp;
				try {
					// Showing Transparent Layer to Draw Blur pixels

					imageLeft.setVisibility(View.VISIBLE);

					// Both layer views get the same transparent drawable as their background
					// before their caches are taken.
					imageTop.setBackgroundResource(R.drawable.trans480);

					imageLeft.setBackgroundResource(R.drawable.trans480);

					imageCanvas = (ImageView) findViewById(R.id.imageView444);

					// Fit the image to the screen when its size is known

					boolean isImageScaling = (screenWidth > 0) & (screenHeight > 0);

					if (isImageScaling) {

						// Stretches to the exact screen size with filtering on, without keeping
						// the aspect ratio.
						Bitmap scaled = Bitmap.createScaledBitmap(currentBitmap,
								screenWidth, screenHeight, true);
						imageCanvas.setImageBitmap(scaled);
					} else {
						imageCanvas.setImageBitmap(currentBitmap);
					}

					// The caches are enabled and built before they are read. They are disabled
					// after the color-key step, which releases them, so the next call captures the
					// views' current content.
					imageCanvas.buildDrawingCache(true);

					imageCanvas.setDrawingCacheEnabled(true);

					imageLeft.buildDrawingCache(true);

					imageLeft.setDrawingCacheEnabled(true);

					// Getting Bitmap from Drawing Cache

					Bitmap source = imageCanvas.getDrawingCache(true);

					// With blurRadius 0 this returns only an opaque copy of the canvas pixels,
					// unblurred.
					source = blurBitmap(source, blurRadius);

					// Color-key the blurred canvas against the transparent layer

					bmp = BitmapColorKeyer.applyColorKey(source,
							imageLeft.getDrawingCache(true),
							imageLeft.getWidth(), imageLeft.getHeight(), this);
					// After keying, the transparent layer and then the canvas view are hidden,
					// leaving the result view to show the keyed image.
					imageLeft.setDrawingCacheEnabled(false);

					imageLeft.setVisibility(View.INVISIBLE);

					imageResult = (ImageView) findViewById(R.id.imageView333);

					imageResult.setImageBitmap(bmp);

					imageCanvas.setDrawingCacheEnabled(false);

					imageCanvas.setVisibility(View.INVISIBLE);

				} catch (Exception e) {
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Short toast on the application context, so it does not hold a reference to this activity.
	 */
	private void showMessage(String message) {
		Toast.makeText(
				getApplicationContext(), message,
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * This method loads default selected image
	 */
	private void loadSelectedImage() {

		// Setting image for editing
		String path = getPathFromUri(imageUri, this);

		// Get the dimensions of the bitmap
		BitmapFactory.Options bmOptions = new BitmapFactory.Options();
		// The first decode only fills outWidth and outHeight and allocates no pixels.
		bmOptions.inJustDecodeBounds = true;

		BitmapFactory.decodeFile(path, bmOptions);
		int photoW = bmOptions.outWidth;
		int photoH = bmOptions.outHeight;

		int halfWidth = photoW / 2;
		int halfHeight = photoH / 2;

		// Decode the image file into a Bitmap at half size
		bmOptions.inJustDecodeBounds = false;
		bmOptions.inDither = false;
		// An inSampleSize of 2 decodes every second pixel in each direction. A 4000x3000 photo
		// arrives as 2000x1500, a quarter of the pixels.
		bmOptions.inSampleSize = 2;
		bmOptions.inScaled = false;
		// ARGB_8888 takes four bytes per pixel, so that 2000x1500 example needs 12,000,000 bytes.
		bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

		currentBitmap = BitmapFactory.decodeFile(path, bmOptions);

		// Both fields point at the same bitmap here, so the filters and the normal preview start
		// from the same image.
		workingBitmap = currentBitmap;
		gestureImage = (ImageView) findViewById(R.id.iv_gesture);
		gestureImage.setImageBitmap(currentBitmap);
		try {
			// Runs the shared preview step. In mode 11 it only sets the same image again and
			// switches to the save bar.
			showPreview(currentBitmap, "hi");
		} catch (Exception e) {
		}

	}

	/**
	 * This method is used to get absolute path from uri
	 * 
	 * @param uri
	 * @param activity
	 * @return absolute_path of image
	 */
	public String getPathFromUri(Uri uri, Activity activity) {
		// Asks for the MediaStore DATA column of the Uri and reads it from the first row.
		// managedQuery ties the cursor to this activity's lifecycle.
		Cursor cursor = activity.managedQuery(uri,
				new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		// getColumnIndexOrThrow throws IllegalArgumentException if the column is absent, and
		// callers wrap this path in a catch.
		int column_index = cursor
				.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		String absolute_path = cursor.getString(column_index);
		return absolute_path;
	}

	/**
	 * initialize UI components
	 */
	public void bindViews() {

		// Needs editImageView and facebookButton to be found already. onCreate does that before
		// calling this.
		gestureOverlay = (FrameLayout) findViewById(R.id.iv_gesture1);

		imageLeft = (ImageView) findViewById(R.id.imageView111);

		imageTop = (ImageView) findViewById(R.id.imageView1);

		// Leaves sticker editing off after each load, because gallery and camera results call this
		// method again.
		editImageView.setEnabled(false);

		Button buttons = (Button) findViewById(R.id.button1);
		// Each call attaches new listener instances that replace the previous ones, so calling it
		// repeatedly does not add duplicates.
		buttons.setOnClickListener(new TmkpSaveImageClickListener(this));

		facebookButton.setOnClickListener(new TmkpResetViewsClickListener(this));

	}

	@Override
	public void onColorPicked(int pickedColor) {
		// commit writes synchronously and stores the value under "color" in the default
		// preferences, so it is on disk before this method returns.
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putInt("color", pickedColor).commit();
		textColor = pickedColor;
		// previewText is assigned in showTextDialog, so this call expects that dialog to have been
		// built first.
		previewText.setTextColor(textColor);

	}

	/**
	 * This method is used to set pending bitmap to add on gallery
	 * 
	 * @param bitmap
	 */
	public void setPendingBitmap(Bitmap bitmap) {
		// Only stores the reference, with no copy. Whatever bitmap is passed is shared with the
		// caller.
		pendingBitmap = bitmap;
	}

	public void addphotos(View v) {
		editImageView.setEnabled(true);

		// The crop result comes back to onActivityResult through the cpath preference and is added
		// as a sticker.
		Intent intent = new Intent(this, CropActivity.class);
		startActivityForResult(intent, cropRequest);

	}

	public DraggableImageView getEditView() {
		return editImageView;
	}

	/**
	 * Indices 1 to 16 load the matching bundled background into currentBitmap. Any other index
	 * leaves currentBitmap as it was but still shows it again. workingBitmap is not touched, so
	 * later filters still run on the loaded photo.
	 */
	public void selectBackground(int bgIndex) {
		saveBar.setVisibility(View.VISIBLE);
		scrollEdit.setVisibility(View.INVISIBLE);
		scrollBackgrounds.setVisibility(View.INVISIBLE);
		this.backgroundIndex = bgIndex;
		try {
			if (bgIndex == 1) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n1);
			} else if (bgIndex == 2) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n2);
			} else if (bgIndex == 3) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n3);
			} else if (bgIndex == 4) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n4);
			} else if (bgIndex == 5) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n5);
			} else if (bgIndex == 6) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n6);
			} else if (bgIndex == 7) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n7);
			} else if (bgIndex == 8) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n8);
			} else if (bgIndex == 9) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n9);
			} else if (bgIndex == 10) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n10);
			} else if (bgIndex == 11) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n11);
			} else if (bgIndex == 12) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n12);
			} else if (bgIndex == 13) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n13);
			} else if (bgIndex == 14) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n14);
			} else if (bgIndex == 15) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n15);
			} else if (bgIndex == 16) {
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n16);
			}
		} catch (Exception ex) {
			// A decode failure returns before the gesture view is updated, so the old image stays
			// visible.
			ex.printStackTrace();
			return;
		}
		try {

			gestureImage = (ImageView) findViewById(R.id.iv_gesture);
			gestureImage.setImageBitmap(currentBitmap);
		} catch (Exception e) {
		}

	}

	public void back(View v) {
		// Setting mode to 0 makes the next showPreview go through the blur and color-key layers
		// instead of direct display.
		mode = 0;
		saveBar.setVisibility(View.INVISIBLE);
		scrollEdit.setVisibility(View.VISIBLE);
		scrollBackgrounds.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(false);
		textPanel.setVisibility(View.INVISIBLE);
		scrollStickers.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.VISIBLE);

	}

	public void bgs(View v) {
		// Shows only the background strip and hides the save bar and the edit strip. Sticker
		// editing is switched off.
		saveBar.setVisibility(View.INVISIBLE);
		scrollEdit.setVisibility(View.INVISIBLE);
		scrollBackgrounds.setVisibility(View.VISIBLE);
		editImageView.setEnabled(false);

		textPanel.setVisibility(View.INVISIBLE);
		scrollStickers.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.VISIBLE);

	}

	public void bgs1(View v) {
		// Each bgsN handler passes its own number to selectBackground, so the handler number and
		// the drawable number match.
		selectBackground(1);
	}

	public void bgs10(View v) {
		selectBackground(10);
	}

	public void bgs11(View v) {
		selectBackground(11);
	}

	public void bgs12(View v) {
		selectBackground(12);
	}

	public void bgs13(View v) {
		selectBackground(13);
	}

	public void bgs14(View v) {
		selectBackground(14);
	}

	public void bgs15(View v) {
		selectBackground(15);
	}

	public void bgs16(View v) {
		selectBackground(16);
	}

	public void bgs2(View v) {
		selectBackground(2);
	}

	public void bgs3(View v) {
		selectBackground(3);
	}

	public void bgs4(View v) {
		selectBackground(4);
	}

	public void bgs5(View v) {
		selectBackground(5);
	}

	public void bgs6(View v) {
		selectBackground(6);
	}

	public void bgs7(View v) {
		selectBackground(7);
	}

	public void bgs8(View v) {
		selectBackground(8);
	}

	public void bgs9(View v) {
		selectBackground(9);
	}

	/**
	 * Chooses a filter by the id of the clicked view, runs it on workingBitmap and previews the
	 * result. An id that matches no branch does nothing after the toast.
	 */
	public void buttonClicked(View v) {

		Toast.makeText(this, "Processing...", Toast.LENGTH_SHORT).show();

		EffectFilters filter = new EffectFilters();

		// Reset on every click, so only the blur branch leaves a nonzero radius for showPreview.
		blurRadius = 0;

		if (v.getId() == R.id.effect_black) {

			Bitmap n = filter.applyBlackFilter(workingBitmap);
			showPreview(n, "effect_black");
		} else if (v.getId() == R.id.blurs) {

			// Blur and normal preview currentBitmap, not workingBitmap, so they show a chosen
			// background or, outside mode 11, the last preview. The radius only takes effect when
			// mode is not 11.
			blurRadius = 5;
			showPreview(currentBitmap, "blur");

			blurRadius = 5;

		} else if (v.getId() == R.id.normals) {

			showPreview(currentBitmap, "normal");

		} else if (v.getId() == R.id.effect_boost_1) {

			// The boost calls differ only in their mode argument and amount, passed straight to
			// EffectFilters.
			Bitmap n = filter.boost(workingBitmap, 1, 40f);

			showPreview(n, "effect_boost_1");
		} else if (v.getId() == R.id.effect_boost_2) {

			Bitmap n = filter.boost(workingBitmap, 2, 30f);

			showPreview(n, "effect_boost_2");
		} else if (v.getId() == R.id.effect_boost_3) {

			Bitmap n = filter.boost(workingBitmap, 3, 67f);

			showPreview(n, "effect_boost_3");
		} else if (v.getId() == R.id.effect_brightness) {

			Bitmap n = filter.adjustBrightness(workingBitmap, 80);
			showPreview(n, "effect_brightness");
		} else if (v.getId() == R.id.effect_color_red) {

			Bitmap n = filter.filterColor(workingBitmap, 255.0, 0.0, 0.0);

			showPreview(n, "effect_color_red");
		} else if (v.getId() == R.id.effect_color_green) {

			Bitmap n = filter.filterColor(workingBitmap, 0.0, 255.0, 0.0);

			showPreview(n, "effect_color_green");
		} else if (v.getId() == R.id.effect_color_blue) {

			Bitmap n = filter.filterColor(workingBitmap, 0.0, 0.0, 255.0);

			showPreview(n, "effect_color_blue");
		} else if (v.getId() == R.id.effect_color_depth_64) {

			Bitmap n = filter.decreaseColorDepth(workingBitmap, 64);

			showPreview(n, "effect_color_depth_64");
		} else if (v.getId() == R.id.effect_color_depth_32) {

			Bitmap n = filter.decreaseColorDepth(workingBitmap, 32);

			showPreview(n, "effect_color_depth_32");
		} else if (v.getId() == R.id.effect_contrast) {

			Bitmap n = filter.adjustContrast(workingBitmap, 70.0);

			showPreview(n, "effect_contrast");
		} else if (v.getId() == R.id.effect_emboss) {

			Bitmap n = filter.emboss(workingBitmap);

			showPreview(n, "effect_emboss");
		} else if (v.getId() == R.id.effect_engrave) {

			Bitmap n = filter.engrave(workingBitmap);

			showPreview(n, "effect_engrave");
		} else if (v.getId() == R.id.effect_flea) {

			Bitmap n = filter.applyFleaEffect(workingBitmap);

			showPreview(n, "effect_flea");
		} else if (v.getId() == R.id.effect_gaussian_blue) {

			Bitmap n = filter.applyGaussianBlur(workingBitmap);

			showPreview(n, "effect_gaussian_blue");
		} else if (v.getId() == R.id.effect_gamma) {

			Bitmap n = filter.applyGamma(workingBitmap, 1.8, 1.8, 1.8);

			showPreview(n, "effect_gamma");
		} else if (v.getId() == R.id.effect_grayscale) {

			Bitmap n = filter.toGrayscale(workingBitmap);

			showPreview(n, "effect_grayscale");
		} else if (v.getId() == R.id.effect_hue) {

			Bitmap n = filter.rotateHue(workingBitmap, 2);

			showPreview(n, "effect_hue");
		} else if (v.getId() == R.id.effect_invert) {

			Bitmap n = filter.invert(workingBitmap);

			showPreview(n, "effect_invert");
		} else if (v.getId() == R.id.effect_mean_remove) {

			Bitmap n = filter.applyMeanRemoval(workingBitmap);

			showPreview(n, "effect_mean_remove");
		} else if (v.getId() == R.id.effect_reflaction) {

			Bitmap n = filter.applyReflection(workingBitmap);

			showPreview(n, "effect_reflaction");
		} else if (v.getId() == R.id.effect_round_corner) {

			Bitmap n = filter.roundCorners(workingBitmap, 45f);
			showPreview(n, "effect_round_corner");
		} else if (v.getId() == R.id.effect_saturation) {

			Bitmap n = filter.adjustSaturation(workingBitmap, 1);
			showPreview(n, "effect_saturation");
		} else if (v.getId() == R.id.effect_sepia) {

			Bitmap n = filter.applySepiaToning(workingBitmap, 10, 1.5, 0.6, 0.12);

			showPreview(n, "effect_sepia");
		} else if (v.getId() == R.id.effect_sepia_blue) {

			Bitmap n = filter.applySepiaToning(workingBitmap, 10, 1.2, 0.87, 2.1);

			showPreview(n, "effect_sepia_blue");
		} else if (v.getId() == R.id.effect_smooth) {

			Bitmap n = filter.smooth(workingBitmap, 100.0);

			showPreview(n, "effect_smooth");
		} else if (v.getId() == R.id.effect_sheding_cyan) {
			// The toast shows the raw color integer before shading is applied.
			int color = -16711681;
			showMessage("Fa " + color);
			Bitmap n = filter.applyShading(workingBitmap, color);

			showPreview(n, "effect_sheding_cyan");
		} else if (v.getId() == R.id.effect_sheding_yellow) {
			int color = -256;
			showMessage("Fa " + color);
			Bitmap n = filter.applyShading(workingBitmap, color);

			showPreview(n, "effect_sheding_yellow");
		} else if (v.getId() == R.id.effect_sheding_green) {
			int color = Color.GREEN;
			showMessage("Fa " + color);
			Bitmap n = filter.applyShading(workingBitmap, color);

			showPreview(n, "effect_sheding_green");
		} else if (v.getId() == R.id.effect_tint) {

			Bitmap n = filter.tint(workingBitmap, 100);

			showPreview(n, "effect_tint");
		} else if (v.getId() == R.id.effect_watermark) {

			// Draws the given text at 200,200 in green, with the other numbers passed unchanged to
			// addWatermark.
			Bitmap n = filter.addWatermark(workingBitmap, "Demo Studio", 200, 200, Color.GREEN, 80, 24, false);

			showPreview(n, "effect_watermark");
		}

	}

	public void showTextDialog() {
		// Builds a fresh dialog on each call, using the light theme with no title bar and the
		// custom text layout.
		Dialog dialog = new Dialog(context, android.R.style.Theme_Light);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.drawtextcustom);

		// Stored in fields so onColorPicked and the listeners can update the preview after this
		// method returns.
		textLayout = (LinearLayout) dialog.findViewById(R.id.lintext);
		previewText = (TextView) dialog.findViewById(R.id.textView1);

		EditText text = (EditText) dialog.findViewById(R.id.editText1);
		text.setHint("Type text here...");

		Button colorButton = (Button) dialog.findViewById(R.id.button1);
		colorButton.setText("Select a Font Color");
		// The color picker listener gets this activity, so the chosen color arrives back through
		// onColorPicked.
		colorButton.setOnClickListener(new TmkpColorPickerClickListener(this));

		ImageView okButton = (ImageView) dialog.findViewById(R.id.ok);
		ImageView cancelButton = (ImageView) dialog.findViewById(R.id.cancel);

		// One listener per font preview
		((ImageView) dialog.findViewById(R.id.mvboli)).setOnClickListener(new TmkpMvBoliFontClickListener(this));
		((ImageView) dialog.findViewById(R.id.Bloodthirsty)).setOnClickListener(new TMKPTrebFontListener(this));
		((ImageView) dialog.findViewById(R.id.DAEMONES)).setOnClickListener(new TmkpBlazedFontBClickListener(this));
		((ImageView) dialog.findViewById(R.id.SnowTraces)).setOnClickListener(new TmkpBlazedFontCClickListener(this));
		((ImageView) dialog.findViewById(R.id.Snowhouse_demo)).setOnClickListener(new TmkpSnowhouseFontClickListener(this));
		((ImageView) dialog.findViewById(R.id.BallsoOnTheRampage)).setOnClickListener(new TMKPBallsoFontListener(this));
		((ImageView) dialog.findViewById(R.id.CantateBeveled)).setOnClickListener(new TmkpTrebFontClickListener(this));
		((ImageView) dialog.findViewById(R.id.CrimesTimesSix)).setOnClickListener(new TmkpTrebFontSecondClickListener(this));
		((ImageView) dialog.findViewById(R.id.DotSpot)).setOnClickListener(new TmkpDotSpotFontClickListener(this));
		((ImageView) dialog.findViewById(R.id.HalfFaded)).setOnClickListener(new TmkpTrebFontThirdClickListener(this));
		((ImageView) dialog.findViewById(R.id.LittleLordFontleroyNF))
				.setOnClickListener(new TmkpLittleLordFontClickListener(this));
		((ImageView) dialog.findViewById(R.id.WedgieRegular)).setOnClickListener(new TmkpWedgieFontClickListener(this));
		((ImageView) dialog.findViewById(R.id.AramisItalic)).setOnClickListener(new TmkpAramisFontClickListener(this));
		((ImageView) dialog.findViewById(R.id.ArchiesHand)).setOnClickListener(new TmkpArchiesHandFontClickListener(this));
		((ImageView) dialog.findViewById(R.id.BeerGlass)).setOnClickListener(new TmkpTrebFontAltClickListener(this));
		((ImageView) dialog.findViewById(R.id.Blazed)).setOnClickListener(new TmkpBlazedFontClickListener(this));
		((ImageView) dialog.findViewById(R.id.BreakTime)).setOnClickListener(new TmkpBlazedFontAltClickListener(this));
		((ImageView) dialog.findViewById(R.id.CFPinceau)).setOnClickListener(new TmkpPinceauFontClickListener(this));
		((ImageView) dialog.findViewById(R.id.Comic_White_Rabbit_))
				.setOnClickListener(new TmkpTrebFontDefaultClickListener(this));
		((ImageView) dialog.findViewById(R.id.FrostyHoliday)).setOnClickListener(new TmkpFrostyFontClickListener(this));

		// The OK listener gets both the edit box and the dialog. Cancel gets only the dialog, and
		// the watcher gets the edit box to mirror typing into the preview.
		okButton.setOnClickListener(new TmkpTextEntryOkClickListener(this, text, dialog));
		cancelButton.setOnClickListener(new DialogDismissClickListener(this, dialog));
		text.addTextChangedListener(new TextPreviewWatcher(this, text));
		dialog.show();
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// requestWindowFeature must come before setContentView, because Android throws once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.tmkpactivity_gesture);

		try {

			// Read before any image is loaded, because both the stored-path load and showPreview
			// scale to these values.
			screenWidth = getResources().getDisplayMetrics().widthPixels;

			screenHeight = getResources().getDisplayMetrics().heightPixels;
		} catch (Exception e) {
		}

		// The helper is created before the edit view lookup and is later given the transparent
		// starter bitmap.
		filterEngine = new EditActivityHelper(this);

		editImageView = (DraggableImageView) findViewById(R.id.edit_imageview);

		// Setting Up Admob Layer Below

		adView = new AdView(this);

		// The banner unit id comes from resources, and BannerAdListener receives the ad callbacks.
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));

		adView.setAdSize(AdSize.BANNER);

		adView.setAdListener(new BannerAdListener(this));

		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);

		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		// The banner is appended to the root layout with full width and wrapped height.
		layout.addView(adView, params);

		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);

		// Setting Up Admob Layer Ends

		facebookButton = (Button) findViewById(R.id.facebook);

		bitmapCache = new SparseArray<Bitmap>();

		appName = getString(R.string.app_name);

		packageName = getPackageName();

		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.trans480);

		// Gives the helper a transparent starter bitmap, with null as its first argument.
		filterEngine.showImage(null, this, bmp);

		// These panels are found before the intent is read, because showPreview below uses
		// saveBar, scrollEdit and scrollBackgrounds.
		scrollMain = (HorizontalScrollView) findViewById(R.id.scroll);

		scrollEdit = (HorizontalScrollView) findViewById(R.id.horizontalScrollView);

		scrollBackgrounds = (HorizontalScrollView) findViewById(R.id.bgsScrollView);

		saveBar = (LinearLayout) findViewById(R.id.setsave);

		scrollStickers = (HorizontalScrollView) findViewById(R.id.scrollstk);

		textPanel = (LinearLayout) findViewById(R.id.lineartxt);

		// The screen starts with the text panel hidden and the sticker strip showing.
		textPanel.setVisibility(View.INVISIBLE);

		scrollStickers.setVisibility(View.VISIBLE);

		gestureFrame = (FrameLayout) findViewById(R.id.iv_gesture1);

		Bundle extras = getIntent().getExtras();

		// A paramName of "camera" launches the capture activity. Any other value, or no extras at
		// all, loads the image stored under path in the Score preferences.
		if (extras != null) {

			String value = extras.getString("paramName");

			if (value.equals("camera")) {

				Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

				startActivityForResult(intent, cameraRequest);
			} else {
				SharedPreferences preferences = getSharedPreferences("Score", Activity.MODE_PRIVATE);
				preferences.getInt("new", 3);

				String path = preferences.getString("path", "3");
				// The default "3" has length 1, so this check passes only for a stored string
				// longer than three characters.
				if (path.length() > 3) {
					currentBitmap = BitmapFactory.decodeFile(path);

					// A failed decode stays null instead of reaching createScaledBitmap. A decoded
					// image is stretched to the screen size.
					currentBitmap = currentBitmap == null ? null : Bitmap.createScaledBitmap(currentBitmap,
							screenWidth, screenHeight, true);

					workingBitmap = currentBitmap;
					gestureImage = (ImageView) findViewById(R.id.iv_gesture);
					gestureImage.setImageBitmap(currentBitmap);
					try {
						showPreview(currentBitmap, "hi");
					} catch (Exception e) {
					}
				}
			}
		} else {

			SharedPreferences preferences = getSharedPreferences("Score", Activity.MODE_PRIVATE);
			preferences.getInt("new", 3);

			String path = preferences.getString("path", "3");
			if (path.length() > 3) {
				currentBitmap = BitmapFactory.decodeFile(path);

				currentBitmap = currentBitmap == null ? null : Bitmap.createScaledBitmap(currentBitmap,
						screenWidth, screenHeight, true);

				workingBitmap = currentBitmap;
				gestureImage = (ImageView) findViewById(R.id.iv_gesture);
				gestureImage.setImageBitmap(currentBitmap);
				try {
					showPreview(currentBitmap, "hi");
				} catch (Exception e) {
				}
			}
		}

		// Runs last, after editImageView and facebookButton have been assigned.
		bindViews();

	}

	public void pip(View v) {

		// Shows the save bar and enables sticker dragging, while the main strip stays visible.
		saveBar.setVisibility(View.VISIBLE);
		scrollEdit.setVisibility(View.INVISIBLE);
		scrollBackgrounds.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);

		textPanel.setVisibility(View.INVISIBLE);
		scrollStickers.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.VISIBLE);

	}

	public void rate(View v) {
		// Only disables editing and resets the panels to the main strip. It touches no image.
		editImageView.setEnabled(false);

		textPanel.setVisibility(View.INVISIBLE);
		scrollStickers.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.VISIBLE);

	}

	public void set(View v) {
		// Enables editing, shows the text panel and hides the main strip before writing the
		// wallpaper settings.
		editImageView.setEnabled(true);

		scrollStickers.setVisibility(View.INVISIBLE);

		textPanel.setVisibility(View.VISIBLE);
		scrollMain.setVisibility(View.INVISIBLE);

		// Store the wallpaper settings and open the live wallpaper picker
		{
			SharedPreferences preferences1 = getSharedPreferences("cube2settings", Activity.MODE_PRIVATE);
			SharedPreferences.Editor editor1 = preferences1.edit();

			// Writes to the cube2settings preferences. The path stored under pathsownkiss is
			// external storage, then appName, then fileName.
			SharedPreferences preferences = getSharedPreferences("cube2settings", Activity.MODE_PRIVATE);
			SharedPreferences.Editor editor = preferences.edit();
			editor.putBoolean("is", false);
			editor.putBoolean("is", false);
			editor.putString("set_background", "paths");
			editor.putString("pathsownkiss", Environment.getExternalStorageDirectory() + "/" + appName + "/" + fileName);
			// commit is synchronous, so the settings are written before the picker starts.
			editor.commit();
			Intent iii = new Intent();
			try {
				// On API 16 and above, the live wallpaper preview opens directly for KissWallpaper
				// in this package. Older versions open the general chooser and show a hint toast.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
					iii.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
					// The component is built from this class's package name and the canonical name
					// of KissWallpaper.
					iii.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(TMKPGestureImageActivity.class.getPackage().getName(), KissWallpaper.class.getCanonicalName()));
					startActivityForResult(iii, 0);
					iii.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
				} else {
					try {
						final Intent intent = new Intent();
						intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
						startActivity(intent);
						Toast.makeText(getApplicationContext(),
								"Set Live Wallpaper", Toast.LENGTH_SHORT).show();
					} catch (ActivityNotFoundException e1) {
					}
				}
			} catch (Exception e) {

			}

		}

	}

	public void setwall(View v) {

		// Enables editing and shows the sticker strip while hiding the text panel and the main
		// strip.
		editImageView.setEnabled(true);

		scrollStickers.setVisibility(View.VISIBLE);

		textPanel.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.INVISIBLE);

	}

	public void shares(View v) {
		try {

			// Shares the image at external storage/appName/fileName through the system chooser as
			// image/jpg. Any exception is swallowed, so a failure shows nothing.
			Intent emailIntent = new Intent(Intent.ACTION_SEND);

			emailIntent.setType("image/jpg");

			// The EXTRA_EMAIL extra carries a text built from the package name.
			emailIntent.putExtra(Intent.EXTRA_EMAIL, "https://play.google.com/store/search?q="
					+ getPackageName());

			emailIntent.putExtra(Intent.EXTRA_SUBJECT,
					"Greetings Photo Frames camera & More apps by Sample Studio");

			emailIntent.putExtra(Intent.EXTRA_TEXT, "Thanks");

			Uri myUri = Uri.fromFile((new File(Environment
					.getExternalStorageDirectory()
					+ "/" + appName + "/", fileName)));

			Log.d("imageopen", "" + fileName);

			// The file Uri goes in EXTRA_STREAM, which is where the receiving app reads the
			// attachment.
			emailIntent.putExtra(Intent.EXTRA_STREAM, myUri);

			startActivity(Intent.createChooser(emailIntent, "Send Email"));

		} catch (Exception e) {

		}
	}

	public void st1(View v) {
		// Hides the sticker strip, enables editing and adds the mk1 drawable as a sticker at scale
		// 1.0. invalidate asks the view to redraw with it. Every stN handler repeats these steps
		// with its own drawable.
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk1);

		BitmapSticker s = new BitmapSticker(bmp);
		getEditView().addSticker(s, 1.0f);

		getEditView().invalidate();

	}

	public void st10(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		// The handler numbers do not follow the drawable names: st10 loads lip9 and st11 loads
		// lip1.
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.lip9);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st11(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.lip1);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st12(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.lip2);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st13(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.lip3);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st14(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.lip4);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st15(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.lip5);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st16(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.lip6);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st17(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.lip7);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st18(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.lip8);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st19(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		// st19 and st20 use the kis drawables rather than the mk ones.
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.kis2);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st2(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk2);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st20(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.kis3);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st21(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk21);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st22(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk22);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st23(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk23);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st24(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk24);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st25(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk25);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st26(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk26);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st27(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk27);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st28(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk28);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st29(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk29);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st3(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk3);
		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st30(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk30);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st31(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk31);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st32(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk32);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st33(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk33);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st34(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk34);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st35(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk35);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st36(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk36);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st37(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk37);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st38(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk38);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st4(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk4);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st41(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		// st41 to st50 use the love drawables, but st47 loads love12a and st50 loads love20a.
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.love1a);

		final BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st42(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.love2a);

		final BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st43(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.love3a);

		BitmapSticker s = new BitmapSticker(bmp);
		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st44(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.love4a);

		BitmapSticker s = new BitmapSticker(bmp);
		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st45(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.love5a);

		BitmapSticker s = new BitmapSticker(bmp);
		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st46(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.love6a);

		BitmapSticker s = new BitmapSticker(bmp);
		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st47(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.love12a);

		final BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st48(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.love8a);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st49(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.love9a);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st5(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mk5);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st50(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.love20a);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();

	}

	public void st6(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		// st6 to st9 use the mkb drawables.
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mkb6);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();
	}

	public void st7(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mkb7);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);

		getEditView().invalidate();
	}

	public void st8(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mkb8);

		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);

		getEditView().invalidate();
	}

	public void st9(View v) {
		scrollStickers.setVisibility(View.INVISIBLE);
		editImageView.setEnabled(true);
		Bitmap bmp = BitmapFactory.decodeResource(getResources(),
				R.drawable.mkb9);
		BitmapSticker s = new BitmapSticker(bmp);

		getEditView().addSticker(s, 1.0f);
		getEditView().invalidate();
	}

	public void cam(final View v) {
		// The capture result comes back with cameraRequest and is handled in onActivityResult.
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

		startActivityForResult(intent, cameraRequest);
		editImageView.setEnabled(false);

		textPanel.setVisibility(View.INVISIBLE);
		scrollStickers.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.VISIBLE);

	}

	public void delete(final View v) {
		// Removes whatever sticker the view marks as selected, then redraws it.
		getEditView().removeSelectedSticker();
		getEditView().invalidate();
	}

	public void edits(final View v) {

		// Restores mode 11 so previews go straight to the gesture view. front runs exactly the
		// same steps.
		mode = 11;
		saveBar.setVisibility(View.INVISIBLE);
		scrollEdit.setVisibility(View.VISIBLE);
		scrollBackgrounds.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(false);
		textPanel.setVisibility(View.INVISIBLE);
		scrollStickers.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.VISIBLE);

	}

	public void front(final View v) {

		mode = 11;
		saveBar.setVisibility(View.INVISIBLE);
		scrollEdit.setVisibility(View.VISIBLE);
		scrollBackgrounds.setVisibility(View.INVISIBLE);

		editImageView.setEnabled(false);
		textPanel.setVisibility(View.INVISIBLE);
		scrollStickers.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.VISIBLE);

	}

	public void gallery(final View v) {

		// Picks from external images, and the result arrives with galleryRequest.
		Intent i = new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

		startActivityForResult(i, galleryRequest);
		editImageView.setEnabled(false);

		textPanel.setVisibility(View.INVISIBLE);
		scrollStickers.setVisibility(View.INVISIBLE);
		scrollMain.setVisibility(View.VISIBLE);

	}

	public void moreme(View v) {
		editImageView.setEnabled(false);
		// Uses the same crop request as addphotos, but leaves the edit view disabled until the
		// result enables it.
		Intent intent = new Intent(this, CropActivity.class);
		startActivityForResult(intent, cropRequest);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		// The branches are separate ifs rather than else-ifs, but the four request codes differ,
		// so at most one of them matches.
		if (requestCode == galleryRequest && resultCode == Activity.RESULT_OK
				&& data != null) {

			imageUri = data.getData();

			try {
				loadSelectedImage();
			} catch (Exception e) {
			}

			// bindViews runs even when loading failed, which disables the edit view again.
			bindViews();

		}

		if (requestCode == cameraRequest && resultCode == Activity.RESULT_OK && data != null) {

			imageUri = data.getData();

			try {
				// If the camera returns a Uri, it is loaded like a gallery pick. Otherwise the
				// bitmap in the data extra is used directly.
				if (imageUri != null) {
					loadSelectedImage();
				} else {
					// The data extra is the small bitmap that the capture activity returns when no
					// output file was requested.
					currentBitmap = (Bitmap) data.getExtras().get("data");
					workingBitmap = currentBitmap;
					gestureImage = (ImageView) findViewById(R.id.iv_gesture);
					gestureImage.setImageBitmap(currentBitmap);
					showPreview(currentBitmap, "hi");
				}
			} catch (Exception e) {
			}

			bindViews();

		}

		if (cropRequest == 6 && resultCode == Activity.RESULT_OK
				&& requestCode == cropRequest) {

			SharedPreferences preferences = getSharedPreferences("Score", Activity.MODE_PRIVATE);
			preferences.getInt("new", 3);

			// cpath is read from the Score preferences, and only values longer than three
			// characters are treated as paths.
			String path = preferences.getString("cpath", "3");
			if (path.length() > 3) {
				Bitmap bmp = BitmapFactory.decodeFile(path);

				// Editing is enabled and the main strip hidden, so the new sticker can be dragged
				// at once.
				editImageView.setEnabled(true);

				textPanel.setVisibility(View.INVISIBLE);
				scrollMain.setVisibility(View.INVISIBLE);

				// Add the cropped image as a sticker

				final BitmapSticker s = new BitmapSticker(bmp);

				getEditView().addSticker(s, 1.0f);

				getEditView().invalidate();
			}
		}

		// Matches imagePickRequest by its literal value.
		if (resultCode == Activity.RESULT_OK && requestCode == 30) {
			Uri selectedImageUri = data.getData();

			String[] filePathColumn = { MediaStore.MediaColumns.DATA };

			Cursor cursor = getContentResolver().query(selectedImageUri,
					filePathColumn, null, null, null);

			cursor.moveToFirst();

			int columnIndex = cursor.getColumnIndex(filePathColumn[0]);

			String picturePath = cursor.getString(columnIndex);

			cursor.close();

			BitmapFactory.Options options = new BitmapFactory.Options();

			// RGB_565 uses two bytes per pixel and keeps no alpha, half the memory of ARGB_8888.
			options.inPreferredConfig = Bitmap.Config.RGB_565;

			pickedBitmap = BitmapFactory.decodeFile(picturePath, options);

			pickedBitmapCopy = BitmapFactory.decodeFile(picturePath, options);
		}

	}

}
