/*
 * Runs a portrait screen that shows a live camera preview, a GuitarView drawn on top, six
 * ChordPlayer objects with one raw clip each, and a banner ad. The camera is opened in onResume
 * and released in onPause. configurePreview picks a preview size once per opened camera and sets
 * previewSizeSet. startPreviewIfReady starts the preview only after that flag is set and a camera
 * is open. onPause clears the flag, so each resume needs configurePreview to run again before the
 * preview can start. Touches on the upper layout go to GuitarTouchListener, and sensor
 * registration follows the same resume/pause pair.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Guitar extends Activity {


	private LayoutInflater layoutInflater;

	/**
	 * Each player is created, initialized with this activity and loaded with one clip (g1 to g6)
	 * in onCreate, in that order.
	 */
	ChordPlayerOne chordPlayer1;
	ChordPlayerTwo chordPlayer2;
	ChordPlayerThree chordPlayer3;
	ChordPlayerFour chordPlayer4;
	ChordPlayerFive chordPlayer5;
	ChordPlayerSix chordPlayer6;

	AdView adView;

	/**
	 * Read from the default display in onCreate, before the layout has been measured.
	 */
	int screenWidth;
	int screenHeight;

	Display display;
	SensorManager sensorManager;
	private PowerManager powerManager;
	private WindowManager windowManager;
	GuitarView guitarView;
	
	String prefValueB="";
	String prefValueC="";
	String prefValueD="";
	/**
	 * Read from the "cube2settings" file under "bgImagePref6". It is empty when the key is unset,
	 * so neither "1" nor "2" matches.
	 */
	String backgroundPref="";

	float lastX = -1.0f, lastY = -1.0f;



	private SurfaceView previewView=null;
	private SurfaceHolder previewHolder=null;
	private Camera camera=null;  
	/**
	 * True only between a successful startPreview and the next onPause. onPause uses it to decide
	 * whether stopPreview must be called.
	 */
	private boolean previewing=false;
	/**
	 * Reset in onPause, so a size is chosen again for each newly opened camera.
	 */
	private boolean previewSizeSet=false;


	/* Choose best preview size using width and height limitation */
	private Camera.Size chooseBestPreviewSize(int width, int height,
			Camera.Parameters parameters) {
		// Keeps the supported size with the largest area that fits within both limits, and returns
		// null when none fits. With limits 800x480 and sizes 640x480, 720x480 and 1280x720, the
		// last is excluded and 720x480 wins (345600 against 307200). Because the comparison is
		// strict, an equal area keeps the earlier size.
		Camera.Size bestSize = null;

		for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
			if (size.width <= width && size.height <= height) {
				if (bestSize == null)
					bestSize = size;
				else {
					int bestArea = bestSize.width * bestSize.height;
					int thisArea = size.width * size.height;
					if (thisArea > bestArea)
						bestSize = size;
				}
			}
		}

		return (bestSize);
	}

	/* start preview if the preview is ready */
	final void startPreviewIfReady() {
		// Does nothing until a preview size has been applied and Camera.open succeeded.
		if (previewSizeSet && camera!=null){ 
			camera.startPreview();
			previewing=true;
		}
	}

	/* configure preview for the given surface size */
	final void configurePreview(int width, int height) {
		// Without a camera (open failed or paused) or a surface, nothing is configured and
		// previewSizeSet stays false.
		if (camera!=null && previewHolder.getSurface() != null) {
			try {
				camera.setPreviewDisplay(previewHolder);
			} catch (Throwable t) {
				// A failure is logged and shown to the user, but the size setup below still runs.
				Log.e("PreviewDemo-surfaceCallback",
						"Exception in setPreviewDisplay()", t);
				Toast.makeText(Guitar.this, t.getMessage(), Toast.LENGTH_LONG)
				.show();
			}

			// The size is chosen only once per opened camera. Later calls with other
			// dimensions keep the first size.
			if (!previewSizeSet) {
				Camera.Parameters parameters = camera.getParameters();
				Camera.Size size = chooseBestPreviewSize(width, height, parameters);

				// When no supported size fits, previewSizeSet stays false and startPreviewIfReady
				// never starts the preview.
				if (size != null) {
					parameters.setPreviewSize(size.width,
							size.height);
					camera.setParameters(parameters);
					previewSizeSet=true;
				}
			}
		}
	}

	/**
	 * Created when the field is initialized, with this activity, and attached to the preview
	 * holder in onCreate.
	 */
	SurfaceHolder.Callback surfaceCallback=new GuitarSurfaceCallback(this);
	
	
	/**
	 * Scales the whole source bitmap into a fresh 60x60 ARGB bitmap, clipped to a circle centred
	 * at (29.5, 29.5) with radius 30. Pixels outside the circle keep the new bitmap's transparent
	 * fill.
	 */
	public Bitmap circleCrop(Bitmap bitmap) {

        int targetWidth = 60;
        int targetHeight = 60;
        Bitmap output = Bitmap.createBitmap(targetWidth,
                targetHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Path path = new Path();
        path.addCircle(((float) targetWidth - 1) / 2,
                ((float) targetHeight - 1) / 2,
                (Math.min(((float) targetWidth), ((float) targetHeight)) / 2),
                Path.Direction.CCW);

        canvas.clipPath(path);
        canvas.drawBitmap(bitmap,
                new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new Rect(0, 0, targetWidth, targetHeight), null);

        return output;
}
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which follows.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);// Force
																			// portrait
																			// mode
		setContentView(R.layout.newguitar);

		previewView=(SurfaceView)findViewById(R.id.preview);
		previewHolder=previewView.getHolder();
		previewHolder.addCallback(surfaceCallback);
		// Older Android versions need this surface type before a camera can push preview frames
		// into it.
		previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		layoutInflater = LayoutInflater.from(this);
		SharedPreferences preference = getSharedPreferences("cube2settings",
				Context.MODE_PRIVATE);
		backgroundPref = preference.getString("bgImagePref6", "");
		LinearLayout layout=(LinearLayout) findViewById(R.id.bgguitar);

		if(backgroundPref.equals("1"))
		{

		}


		if(backgroundPref.equals("2"))
		{

		}


		// Each player is initialized before its clip is loaded. All six pass the same first
		// argument, 2, with a different raw resource.
		chordPlayer1 = new ChordPlayerOne();
		chordPlayer1.initialize(this);
		chordPlayer1.loadSound(2, R.raw.g1);

		chordPlayer2 = new ChordPlayerTwo();
		chordPlayer2.initialize(this);
		chordPlayer2.loadSound(2, R.raw.g2);

		chordPlayer3 = new ChordPlayerThree();
		chordPlayer3.initialize(this);
		chordPlayer3.loadSound(2, R.raw.g3);

		chordPlayer4 = new ChordPlayerFour();
		chordPlayer4.initialize(this);
		chordPlayer4.loadSound(2, R.raw.g4);

		chordPlayer5 = new ChordPlayerFive();
		chordPlayer5.initialize(this);
		chordPlayer5.loadSound(2, R.raw.g5);

		chordPlayer6 = new ChordPlayerSix();
		chordPlayer6.initialize(this);
		chordPlayer6.loadSound(2, R.raw.g6);


		Button btn = (Button) findViewById(R.id.play_pause);
		btn.setOnClickListener(new PlayPauseClickListener(this));

		// This local shadows the display field; the field itself is set a few lines below from the
		// WindowManager service.
		Display display = getWindowManager().getDefaultDisplay(); 
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();

		sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		powerManager = (PowerManager) getSystemService(POWER_SERVICE);
		windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		this.display = windowManager.getDefaultDisplay();
		guitarView = new GuitarView(this, this);

		getWindowManager().getDefaultDisplay();

		LinearLayout layout2 = (LinearLayout) findViewById(R.id.uppermain);
		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);

		// Index 0 places the guitar view first in uppermain, ahead of any children from the
		// layout.
		layout2.addView(
				guitarView,
				0,
				params2);
		
		// Touches are taken on the container, not on GuitarView itself.
		layout2.setOnTouchListener(new GuitarTouchListener(this));
		
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new BannerAdListener(this));

		
		LinearLayout layout1 = (LinearLayout) findViewById(R.id.downmain);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		layout1.addView(adView, params);

		AdRequest adRequest = new AdRequest.Builder().build();
		
		// Start loading the ad in the background.
		adView.loadAd(adRequest);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Menu id 1 is the id handled by case 1 in onOptionsItemSelected.
		menu.add(0, 1, 0, "Settings").setShortcut('3', 'c').setIcon(R.drawable.icon);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Id 1 opens laxmiselect. Id 2 sends a home intent to the system resolver so the user can
		// pick a launcher. Other ids go to the base class. Handled ids return true.
		switch (item.getItemId()) {
		case 1:
			System.out.println("..............................");
			startActivity(new Intent().setClass(Guitar.this,
					laxmiselect.class));

			break;

		case 2:
			System.out.println("..............................");
			Intent sharingIntent = new Intent(Intent.ACTION_MAIN);
			sharingIntent.addCategory(Intent.CATEGORY_HOME);
			sharingIntent.setComponent(new ComponentName("android",
					"com.android.internal.app.ResolverActivity"));
			startActivity(sharingIntent);

			break;

		default:
			return super.onOptionsItemSelected(item);
		}

		return true;
	}

	@Override
	public void onPause() {
		// Unregister sensor when not in use
		guitarView.unregisterSensor();
		// unregisterSensor is the counterpart of registerSensor in onResume. The preview is
		// stopped only if it was started, and errors from stopPreview are ignored.
		if (previewing) {
			try{
				camera.stopPreview();
			}catch (Exception e) {
			}
		}
		// If the camera was never opened, release throws on null. The catch then leaves camera and
		// previewing untouched, but previewSizeSet is still reset below.
		try{
			camera.release();
			camera=null;
			previewing=false;
		}catch (Exception e) {
		}
		previewSizeSet=false;
		super.onPause();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Register sensor to get accelerometer data
		guitarView.registerSensor();
		try{
			// Any failure to open the camera is swallowed, which leaves camera null. The 90-degree
			// rotation matches the forced portrait orientation.
			camera=Camera.open();
			camera.setDisplayOrientation(90);
		}catch (Exception e) {
		}
		try{
			// Straight after onPause, previewSizeSet is false, so this returns without starting
			// anything until configurePreview runs again.
			startPreviewIfReady();
		}catch (Exception e) {
		}

	}

	@Override
	public void onDestroy() {
		// The ad view is released before the activity is torn down.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	

}
