/*
 * Runs the Love Floating on Screen settings screen and its exit dialog. onCreate first stops the
 * service when the activity was opened with "stop", then hands the toggle button, the three
 * sliders, the love-fall button and twelve picture thumbnails to their listeners. It then starts
 * four link tasks and four picture tasks. Back never closes the screen directly: onKeyDown builds
 * the exit dialog from the four bitmap fields as they stand at that moment, and its tiles and
 * buttons each get their own listener.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Love Floating on Screen: starts and stops the floating pictures (ValentineLiveScreenService),
 * sets their count, size and transparency, and picks the picture. Back shows the exit dialog with
 * the four promoted apps.
 */
public class FloatingMainActivity1 extends Activity {

	/** The pictures lipsch1..lipsch12 stand for, in the service's order. */
	static final int[] SHAPES = {R.drawable.p1, R.drawable.p2, R.drawable.p3, R.drawable.p4, R.drawable.p5,
			R.drawable.p6, R.drawable.p7, R.drawable.p8, R.drawable.p9, R.drawable.p10, R.drawable.p5, R.drawable.p6};

	/**
	 * Package names of the four promoted apps; each starts as "h" until something assigns it.
	 */
	String transparentPackage = "h";
	String fileManagerPackage = "h";
	String pdfScannerPackage = "h";
	String lingamPackage = "h";
	/**
	 * The four promoted pictures, one per exit-dialog tile in this order; each stays null until it
	 * has been set.
	 */
	Bitmap backgroundBitmap;
	Bitmap galleryBitmap;
	Bitmap lockBitmap;
	Bitmap previewBitmap;
	ProgressDialog backgroundDialog;
	ProgressDialog galleryDialog;
	ProgressDialog lockDialog;
	ProgressDialog previewDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The notification of the running service opens this screen with "stop".
		if (getIntent().hasExtra("stop")) {
			// The stop comes before setContentView, so the screen still opens normally after
			// stopping the service.
			stopService(new Intent(this, ValentineLiveScreenService.class));
		}
		setContentView(R.layout.floatingmain);
		findViewById(R.id.floating).setOnClickListener(new FloatingToggleListener(this));
		((SeekBar) findViewById(R.id.countSeek)).setOnSeekBarChangeListener(new WallpaperCountSeekListener(this));
		((SeekBar) findViewById(R.id.sizeSeek)).setOnSeekBarChangeListener(new SizeSeekListener(this));
		((SeekBar) findViewById(R.id.transparentSeek)).setOnSeekBarChangeListener(new TransparencySeekListener(this));
		findViewById(R.id.lovefall).setOnClickListener(new LoveFallClickListener(this));
		// One ImageView per entry of SHAPES, added to the shapes row in array order.
		LinearLayout shapes = (LinearLayout) findViewById(R.id.shapes);
		for (int i = 0; i < SHAPES.length; i++) {
			ImageView shape = new ImageView(this);
			shape.setImageResource(SHAPES[i]);
			// The listener gets a 1-based number: i = 0 gives 1 and i = 11 gives 12.
			shape.setOnClickListener(new ShapePickListener(this, i + 1));
			shapes.addView(shape);
		}
		// The four link tasks and four picture tasks are only started here; onCreate does not wait
		// for them to finish.
		new Link1LoadTask(this).execute(" ");
		new Link2LoadTask(this).execute(" ");
		new Link3LoadTask(this).execute(" ");
		new Link4LoadTask(this).execute(" ");
		// Each picture task gets its own URL: one.jpg through four.jpg, in the order of the tiles.
		new BackgroundImageTask(this).execute("http://images.example/one.jpg");
		new GalleryImageTask(this).execute("http://images.example/two.jpg");
		new LockImageTask(this).execute("http://images.example/three.jpg");
		new PreviewImageTask(this).execute("http://images.example/four.jpg");
	}

	/** Opens a package's store page: the store app first, else the web page. */
	void openAppPackage(String packageName) {
		try {
			// The market: link is tried first; if no app can handle it, startActivity throws and
			// the catch opens the web address instead.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
		} catch (Exception e) {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
		}
	}

	void openStoreApp(String packageName) {
		// Same result as calling openAppPackage directly.
		openAppPackage(packageName);
	}

	/** Called once the promoted pictures have been fetched; the exit dialog reads them when shown. */
	void onImagesLoaded() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys other than Back keep their default handling.
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		// The dialog is rebuilt on every Back press, so it always reads the current values of the
		// bitmap fields.
		View page = LayoutInflater.from(this).inflate(R.layout.exitpage, null);
		AlertDialog dialog = new AlertDialog.Builder(this, R.style.NewDialog).setView(page).create();
		// The tiles array and the tileIds array line up by index: backgroundBitmap goes to
		// lefle11, galleryBitmap to lefle12, and so on.
		Bitmap[] tiles = {backgroundBitmap, galleryBitmap, lockBitmap, previewBitmap};
		int[] tileIds = {R.id.lefle11, R.id.lefle12, R.id.lefle13, R.id.lefle14};
		// One Animation object is shared by all four tiles, so they animate together.
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.somet);
		for (int i = 0; i < tileIds.length; i++) {
			ImageView tile = (ImageView) page.findViewById(tileIds[i]);
			// A picture that is still null leaves the tile showing its layout image, but the tile
			// animates either way.
			if (tiles[i] != null) {
				tile.setImageBitmap(tiles[i]);
			}
			tile.startAnimation(animation);
		}
		page.findViewById(R.id.lefle11).setOnClickListener(new ApplyTransparentThemeListener(this, dialog));
		page.findViewById(R.id.lefle12).setOnClickListener(new ApplyFileManagerThemeListener(this, dialog));
		page.findViewById(R.id.lefle13).setOnClickListener(new ApplyPdfScannerThemeListener(this, dialog));
		page.findViewById(R.id.lefle14).setOnClickListener(new ApplyLingamThemeListener(this, dialog));
		page.findViewById(R.id.exit).setOnClickListener(new ExitClickListener(this, dialog));
		page.findViewById(R.id.exit4).setOnClickListener(new ExitConfirmListener(this, dialog));
		page.findViewById(R.id.cancel).setOnClickListener(new DismissDialogListener(this, dialog));
		page.findViewById(R.id.rate).setOnClickListener(new NoOpClickListener(this));
		// The show listener is attached before show() so that it runs for this showing.
		dialog.setOnShowListener(new DialogDividerHider(this, dialog));
		// Clearing the dim and making the window background transparent leaves only the exitpage
		// layout drawn over the screen.
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();
		// Returning true consumes Back, so the activity stays open unless a dialog button closes
		// it.
		return true;
	}
}
