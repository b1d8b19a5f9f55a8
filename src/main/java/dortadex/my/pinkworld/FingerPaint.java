/*
 * Drawing screen. A DrawingView fills the upper layout over a background chosen by the "pos"
 * preference, and the Paint built in onCreate is changed from the options menu (color, emboss,
 * blur, erase, brush size, send). Send hides the banner, snapshots the window's root view to a
 * JPEG and offers it through a share chooser. Camera state is also kept: onResume opens the
 * camera, setupPreview attaches the surface and fixes a preview size once, startPreviewIfReady
 * starts the preview only after that, and onPause stops and releases it. Color-picker results
 * arrive through ColorSelectListener and are gated by the mode field.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.EmbossMaskFilter;
import android.graphics.MaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class FingerPaint extends Activity implements
		ColorSelectListener {

	private LayoutInflater inflater;
	LinearLayout rootLayout;
	AdView bannerAd;

	View canvasView;

	public Canvas canvas;
	Bitmap bitmap;

	Path path;
	Paint paint;

	private MaskFilter embossFilter;
	private MaskFilter blurFilter;

	String textOne = "", textTwo = "", textThree = "", textFour = "";
	float lastX = -1;
	float lastY = -1;
	private SurfaceView surfaceView = null;
	private SurfaceHolder surfaceHolder = null;
	private Camera camera = null;
	private boolean previewing = false;
	private boolean previewSizeSet = false;
	String filePath = "";

	SurfaceHolder.Callback surfaceCallback = new PaintSurfaceCallback(this);

	/**
	 * Keeps the largest-area size that fits within both bounds; a size equal in area to the best
	 * so far does not replace it. Example: with bounds 1280x720 and sizes 1920x1080, 640x480 and
	 * 1280x720, the first is skipped and 1280x720 wins (921600 pixels against 307200). Returns
	 * null when no size fits.
	 */
	private Camera.Size findPreviewSize(int desiredWidth, int desiredHeight,
			Camera.Parameters params) {
		Camera.Size bestSize = null;
		List<Camera.Size> sizes = params.getSupportedPreviewSizes();
		for (Camera.Size currentSize : sizes) {
			if (currentSize.width > desiredWidth
					|| currentSize.height > desiredHeight) {
				continue;
			}

			if (bestSize == null) {
				bestSize = currentSize;
			} else {
				int bestSpace = bestSize.width * bestSize.height;
				int currentSpace = currentSize.width * currentSize.height;
				if (currentSpace > bestSpace) {
					bestSize = currentSize;
				}
			}
		}

		return bestSize;
	}

	/**
	 * Does nothing until setupPreview has fixed a size and a camera is open. previewing is set
	 * only after startPreview returns, so onPause stops only a preview that was started.
	 */
	final void startPreviewIfReady() {
		if (previewSizeSet && camera != null) {

			camera.startPreview();

			previewing = true;
		}
	}

	final void setupPreview(int w, int h) {

		// Both an open camera and a surface are needed; if either is missing, no size is chosen
		// and the preview stays off.
		if (camera == null || surfaceHolder.getSurface() == null) {
			return;
		}

		try {
			// Place the preview.
			camera.setPreviewDisplay(surfaceHolder);
		} catch (Throwable t) {
			// A failure here is logged and shown in a toast, and size selection below still runs.
			Log.e("PreviewDemo-surfaceCallback",
					"Exception in setPreviewDisplay()", t);
			Toast.makeText(this, t.getMessage(), Toast.LENGTH_LONG).show();
		}

		// Use the largest supported preview size that fits the surface.

		if (!previewSizeSet) {
			Camera.Parameters parameters = camera.getParameters();
			Camera.Size sz = findPreviewSize(w, h, parameters);
			// When no supported size fits w by h, previewSizeSet stays false and
			// startPreviewIfReady keeps doing nothing. Once true, previewSizeSet is never cleared
			// in this class, so the size is chosen only once per activity instance.
			if (sz != null) {

				parameters.setPreviewSize(sz.width, sz.height);

				camera.setParameters(parameters);

				previewSizeSet = true;
			}
		}
	}

	@Override
	public void onColorSelected(int color) {

		// A picked color is used only in the mode the menu set: mode 1 (Color item) sets the brush
		// color, mode 2 shows a toast, and mode 0 ignores it. Each branch resets mode to 0, so the
		// second test cannot also fire after the first.
		if (mode == 1) {
			paint.setColor(color);
			mode = 0;
		}

		if (mode == 2) {
			mode = 0;
			Toast.makeText(this, "colr", 9).show();

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.paints);

		inflater = LayoutInflater.from(this);
		getWindowManager().getDefaultDisplay();
		rootLayout = (LinearLayout) findViewById(R.id.uppermain);
		rootLayout.setBackgroundResource(R.drawable.n1);

		SharedPreferences settingsl2;
		settingsl2 = getSharedPreferences("pos", MODE_PRIVATE);
		settingsl2.edit();
		// Values "1" to "16" in the "pos" file select n1 to n16. Any other value leaves the n1 set
		// above.
		String setpfpos = settingsl2.getString("pos", "");
		if (setpfpos.length() > 0) {
			if (setpfpos.equals("1"))
				rootLayout.setBackgroundResource(R.drawable.n1);

			if (setpfpos.equals("2"))
				rootLayout.setBackgroundResource(R.drawable.n2);

			if (setpfpos.equals("3"))
				rootLayout.setBackgroundResource(R.drawable.n3);

			if (setpfpos.equals("4"))
				rootLayout.setBackgroundResource(R.drawable.n4);

			if (setpfpos.equals("5"))
				rootLayout.setBackgroundResource(R.drawable.n5);

			if (setpfpos.equals("6"))
				rootLayout.setBackgroundResource(R.drawable.n6);

			if (setpfpos.equals("7"))
				rootLayout.setBackgroundResource(R.drawable.n7);

			if (setpfpos.equals("8"))
				rootLayout.setBackgroundResource(R.drawable.n8);

			if (setpfpos.equals("9"))
				rootLayout.setBackgroundResource(R.drawable.n9);

			if (setpfpos.equals("10"))
				rootLayout.setBackgroundResource(R.drawable.n10);

			if (setpfpos.equals("11"))
				rootLayout.setBackgroundResource(R.drawable.n11);

			if (setpfpos.equals("12"))
				rootLayout.setBackgroundResource(R.drawable.n12);

			if (setpfpos.equals("13"))
				rootLayout.setBackgroundResource(R.drawable.n13);
			if (setpfpos.equals("14"))
				rootLayout.setBackgroundResource(R.drawable.n14);
			if (setpfpos.equals("15"))
				rootLayout.setBackgroundResource(R.drawable.n15);
			if (setpfpos.equals("16"))
				rootLayout.setBackgroundResource(R.drawable.n16);

		} else
			rootLayout.setBackgroundResource(R.drawable.n1);

		// -1 is MATCH_PARENT in both directions, and index 0 places the drawing view first among
		// uppermain's children.
		rootLayout.addView(new DrawingView(this, this), 0,
				new LinearLayout.LayoutParams(-1, -1));

		canvasView = new DrawingView(this, this);

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		// Starts as opaque red with round joins and caps. brushSize is a field initialized to 12
		// at construction, so the width is 12 here even though it is declared later in the class.
		paint.setColor(0xFFFF0000);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStrokeWidth(brushSize);

		// Light direction (1,1,1), ambient 0.4, specular 6, blur radius 3.5. Both filters are
		// built once so the menu can compare the paint's current filter against these same objects
		// by reference.
		embossFilter = new EmbossMaskFilter(new float[] { 1, 1, 1 }, 0.4f, 6,
				3.5f);

		blurFilter = new BlurMaskFilter(8, BlurMaskFilter.Blur.NORMAL);

		rootLayout.setOnTouchListener(new PaintTouchListener(this));

		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		bannerAd.setAdSize(AdSize.BANNER);
		bannerAd.setAdListener(new BannerAdListener(this));
		// This local shadows the rootLayout field. The banner goes into downmain, while the field
		// still refers to uppermain.
		LinearLayout rootLayout = (LinearLayout) findViewById(R.id.downmain);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		rootLayout.addView(bannerAd, params);
		bannerAd.loadAd(new AdRequest.Builder()
				.build());

		Toast.makeText(this, "Edit Card & Send", Toast.LENGTH_SHORT).show();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, 1, 0, "Color").setShortcut('3', 'c');
		menu.add(0, 2, 0, "Emboss").setShortcut('4', 's');
		menu.add(0, 3, 0, "Blur").setShortcut('5', 'z');
		menu.add(0, 4, 0, "Erase").setShortcut('6', 'e');
		menu.add(0, 5, 0, "Send").setShortcut('8', 'd');
		menu.add(0, 7, 0, "Brush Size").setShortcut('7', 'x');
		return true;
	}

	int mode = 0, pendingMode = 0;
	int brushSize = 12;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Every menu selection first clears any erase xfermode and restores full alpha, so picking
		// Emboss, for example, ends erasing. The mask filter is not reset here, so emboss or blur
		// carries over.
		paint.setXfermode(null);
		paint.setAlpha(0xFF);

		switch (item.getItemId()) {
		case 1:

			mode = 1;
			new ColorPickerDialog(this, this, paint.getColor(), null).show();
			return true;
		case 2:
			// Toggles by reference. The paint holds one mask filter, so turning emboss on replaces
			// blur, and the Blur case below does the same in reverse.
			if (paint.getMaskFilter() != embossFilter) {
				paint.setMaskFilter(embossFilter);
			} else {
				paint.setMaskFilter(null);
			}
			return true;
		case 3:
			if (paint.getMaskFilter() != blurFilter) {
				paint.setMaskFilter(blurFilter);
			} else {
				paint.setMaskFilter(null);
			}
			return true;
		case 4:
			// CLEAR makes strokes erase pixels instead of painting, until the next menu selection
			// resets the xfermode above.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			return true;
		case 5:
			// Send Data Starting
			{
				// The banner is hidden only while the snapshot is built, so it is left out of the
				// image, and it is shown again right after.
				bannerAd.setVisibility(View.INVISIBLE);

				// getRootView climbs to the window's top view, so the image covers the whole
				// screen content, not just uppermain.
				View screenView = rootLayout.getRootView();

				screenView.setDrawingCacheEnabled(true);
				screenView.measure(
						View.MeasureSpec.makeMeasureSpec(0,
								View.MeasureSpec.UNSPECIFIED),
						View.MeasureSpec.makeMeasureSpec(0,
								View.MeasureSpec.UNSPECIFIED));

				screenView.buildDrawingCache(true);
				Bitmap screenBitmap = screenView.getDrawingCache();

				bannerAd.setVisibility(View.VISIBLE);

				String root = null;
				if (Environment.MEDIA_MOUNTED.equals(Environment
						.getExternalStorageState())) {
					root = Environment.getExternalStorageDirectory()
							.toString();
				} else {
					root = getFilesDir().getAbsolutePath();
				}

				// External storage is used when it is mounted, otherwise the app's files
				// directory. The nanoTime suffix gives each send a new file name.
				filePath = root + "/LoveProposeForU" + System.nanoTime()
						+ ".jpg";

				// A failed write is reported by a toast, and no share intent is sent.
				try {

					Environment.getExternalStorageDirectory();
					FileOutputStream fos = new FileOutputStream(filePath);

					// JPEG quality is 90. The finally block closes the stream even if compress or
					// flush throws, and the exception then reaches the catches below.
					try {
						screenBitmap.compress(Bitmap.CompressFormat.JPEG, 90,
								fos);
						fos.flush();
					} finally {
						fos.close();
					}

				}

				catch (FileNotFoundException e) {
					Toast.makeText(this, "not found", Toast.LENGTH_SHORT).show();
					e.printStackTrace();
					return true;
				} catch (IOException e) {
					Toast.makeText(this, "io exception", Toast.LENGTH_SHORT).show();
					return true;
				}

				Toast.makeText(this, filePath, Toast.LENGTH_SHORT).show();

				// Create the new Intent using the 'Send' action.
				final Intent share = new Intent(Intent.ACTION_SEND,
						Uri.parse("mms://"));

				share.setType("image/jpeg");
				share.putExtra(Intent.EXTRA_STREAM,
						Uri.parse("file://" + filePath));
				this.startActivity(Intent.createChooser(share, "MMS:"));

			}

			return true;

		case 6:
			// Only changes what onColorSelected does with the next picked color.
			mode = 2;
			return true;

		case 7: {
			final Dialog dialog = new Dialog(this);
			dialog.setTitle("Select Brush Size");

			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

			final View layout = inflater.inflate(R.layout.your_dialog,
					(ViewGroup) findViewById(R.id.your_dialog_root_element));

			dialog.setContentView(layout);
			dialog.show();

			Button button = (Button) layout
					.findViewById(R.id.your_dialog_button);
			final SeekBar seekbar = (SeekBar) layout
					.findViewById(R.id.your_dialog_seekbar);

			// The seekbar and title start from the current brushSize. Both listeners get the
			// seekbar and dialog so they can act on later changes.
			seekbar.setProgress(brushSize);
			dialog.setTitle("Select Size is " + brushSize);
			seekbar.setOnSeekBarChangeListener(new PaintSizeSeekListener(this, seekbar, dialog));

			button.setOnClickListener(new PaintSizeConfirmListener(this, dialog, seekbar));

			// Runs while the dialog is opening, so it reapplies the current size; a size chosen
			// later on the seekbar is not applied by this line.
			paint.setStrokeWidth(brushSize);
			return true;
		}
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		return true;
	}

	@Override
	public void onPause() {
		try {
			// The preview is stopped only if one was started, and release is attempted either way.
			// The fields are cleared only if release succeeds. With a null camera, for example
			// after a failed open, the calls throw inside these try blocks and the exceptions are
			// swallowed.
			if (previewing) {

				camera.stopPreview();
			}
		} catch (Exception e) {

		}

		try {
			camera.release();
			camera = null;
			previewing = false;
		} catch (Exception e) {

		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();

		try {
			// Camera.open() opens the first back-facing camera. Any failure is swallowed and
			// leaves camera null, and then startPreviewIfReady does nothing. The preview restarts
			// here only when a size was fixed during an earlier surface setup.
			camera = Camera.open();

		} catch (Exception e) {

		}

		try {
			startPreviewIfReady();
		} catch (Exception e) {

		}

	}
}
