/*
 * Glow Painting screen. Its brush settings are static fields that GlowDrawingView reads when each
 * stroke begins, so a change applies from the next stroke. onCreate wires the buttons and adds a
 * banner ad. A picked gallery picture comes back through onActivityResult as the canvas
 * background. Saving captures the view into a bitmap and writes it as a PNG into the app's folder.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Glow Painting: glowing strokes in eight brush types over a colour or a gallery picture, with
 * an eraser; the painting is cleared or saved after a confirmation.
 */
public class GlowActivity extends Activity {

	/**
	 * Request code for the gallery pick; only results carrying this code are handled in
	 * onActivityResult.
	 */
	static final int PICK_BACKGROUND = 12;

	/**
	 * These settings are static, so they are shared with GlowDrawingView and persist for the life
	 * of the process.
	 */
	static int backgroundColor = Color.BLACK;
	static int brushColor = Color.MAGENTA;
	/**
	 * Type 1 falls into the default case of startStroke: a single paint of exactly brushWidth.
	 * Types 2 to 8 add a white core.
	 */
	static int brushType = 1;
	/**
	 * For types 2 to 8 a width of 7 gives a glow paint of 14 and a core paint of 3.5.
	 */
	static int brushWidth = 7;
	static int eraserSize = 10;
	/**
	 * When this is true, each stroke takes a random hue at full saturation and brightness instead
	 * of brushColor.
	 */
	static boolean randomColors;

	GlowDrawingView drawingView;
	AdView adView;
	Button brushButton1, brushButton2, brushButton3, brushButton4, brushButton5, brushButton6, brushButton7, brushButton8;
	SeekBar widthSeekBar;
	SeekBar eraserSizeSeekBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.glowmain);
		drawingView = (GlowDrawingView) findViewById(R.id.glowCanvas);
		findViewById(R.id.brushColor).setOnClickListener(new BrushColorClickListener(this));
		findViewById(R.id.background).setOnClickListener(new BackgroundClickListener(this));
		findViewById(R.id.brushSettings).setOnClickListener(new BrushSettingsClickListener(this));
		findViewById(R.id.clear).setOnClickListener(new ClearCanvasClickListener(this));
		findViewById(R.id.save).setOnClickListener(new SaveClickListener(this));
		((CompoundButton) findViewById(R.id.eraser)).setOnCheckedChangeListener(new EraserToggleListener(this));
		// The banner is created in code, added to the end of rootViewGroup, and loaded at once.
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new BannerAdListener(this));
		((LinearLayout) findViewById(R.id.rootViewGroup)).addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
	}

	void setBrushColor(int color) {
		brushColor = color;
		// startStroke checks randomColors before brushColor, so random mode must be turned off for
		// the picked colour to show.
		randomColors = false;
	}

	Bitmap captureBitmap(GlowDrawingView view) {
		// The bitmap takes the view's current size; if the view has not been laid out yet, the
		// width and height are 0 and createBitmap throws.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		// draw() paints the background colour or picture as well as the strokes, so the saved
		// image shows the whole canvas.
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** Saves the painting into the app's folder. */
	void saveBitmap(Bitmap bitmap) {
		File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
		folder.mkdirs();
		// The millisecond timestamp keeps each save from overwriting an earlier one.
		File file = new File(folder, "glow" + System.currentTimeMillis() + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality value of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			Toast.makeText(this, "Saved to " + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Toast.makeText(this, "Can not save the painting", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick or a missing intent changes nothing.
		if (requestCode == PICK_BACKGROUND && resultCode == RESULT_OK && data != null) {
			try (InputStream in = getContentResolver().openInputStream(data.getData())) {
				// If the stream is not a readable image, decodeStream returns null and the canvas
				// falls back to its background colour.
				drawingView.setBackgroundBitmap(BitmapFactory.decodeStream(in));
			} catch (Exception e) {
				Toast.makeText(this, "Can not open the picture", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
