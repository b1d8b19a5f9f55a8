/*
 * Draws a tilt-driven particle scene. Accelerometer readings are rotated to match the screen and
 * stored as tilt. Each onDraw passes the tilt and an estimated time to a ParticleSystem, turns its
 * positions from metres into pixels, and draws one of five small bitmaps for each particle. After
 * drawing, the view invalidates itself, so frames keep coming for as long as it is shown. Sensor
 * updates only arrive between registerSensor and unregisterSensor.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;

import java.io.File;

class GuitarView extends View implements SensorEventListener {

	final Guitar guitar;
	

	public GuitarView(Guitar guitarActivity, Context c) {
		super(c);
		guitar = guitarActivity;
		
		accelerometer = guitar.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		
		DisplayMetrics metrics = new DisplayMetrics();

		getWidth();

		getHeight();

		guitar.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		xDpi = metrics.xdpi;

		yDpi = metrics.ydpi;

		// Dividing dots per inch by 0.0254 m per inch gives pixels per metre; for example, 320 dpi
		// becomes about 12598 px/m.
		pixelsPerMetreX = (xDpi / 0.0254f);
		
		pixelsPerMetreY = (yDpi / 0.0254f);

		Bitmap guitarBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.p16);

		// If the preference holds a path longer than one character and that file exists, the image
		// is circle-cropped and replaces the default p16 bitmap. Any exception keeps the default.
		if (guitar.backgroundPref.length() > 1) {
			try {
				File imgFile = new File(guitar.backgroundPref.toString());
				if (imgFile.exists()) {
					guitarBitmap = guitar.circleCrop(BitmapFactory.decodeFile(guitar.backgroundPref.toString()));
				}
			} catch (Exception e) {
			}
		}
		Bitmap guitarBitmap0 = BitmapFactory.decodeResource(getResources(),
				R.drawable.p16);
		Bitmap guitarBitmap1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.p12);
		Bitmap guitarBitmap2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.p3);
		Bitmap guitarBitmap3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.p4);
		
		float particleSizeMetres = 0.004f;

		// The particle is 4 mm across and rounded to the nearest pixel. At 12598 px/m that gives
		// 0.004 * 12598 + 0.5 = 50.9, which becomes 50 px.
		int w = (int) (particleSizeMetres * pixelsPerMetreX + 0.5f);

		int h = (int) (particleSizeMetres * pixelsPerMetreY + 0.5f);

		stringBitmap0 = Bitmap.createScaledBitmap(guitarBitmap, w, h, true);
		
		stringBitmap1 = Bitmap.createScaledBitmap(guitarBitmap0, w, h, true);
		stringBitmap2 = Bitmap.createScaledBitmap(guitarBitmap1, w, h, true);
		stringBitmap3 = Bitmap.createScaledBitmap(guitarBitmap2, w, h, true);
		stringBitmap4 = Bitmap.createScaledBitmap(guitarBitmap3, w, h, true);
		
		BitmapFactory.Options opts = new BitmapFactory.Options();

		opts.inDither = true;

		opts.inPreferredConfig = Bitmap.Config.RGB_565;

		Bitmap clovers = BitmapFactory.decodeResource(c.getResources(),
				R.drawable.trans480);

		// The background is scaled to 40x40 and drawn only once, at the top-left corner, on each
		// frame.
		backgroundBitmap = Bitmap.createScaledBitmap(clovers, 40, 40, true);
		
	}

	/**
	 * Sensor events arrive at the UI delay rate. Every call here must be matched by
	 * unregisterSensor, or the view keeps receiving sensor events.
	 */
	public void registerSensor() {
		guitar.sensorManager.registerListener(this, accelerometer,
				SensorManager.SENSOR_DELAY_UI); // SENSOR_DELAY_UI
	}

	public void unregisterSensor() {
		guitar.sensorManager.unregisterListener(this);
	}

	long frameStartTime;
	float scaleFactor;
	private float xDpi;
	private float yDpi;
	private float pixelsPerMetreX;
	private float pixelsPerMetreY;
	private Bitmap stringBitmap0;
	private Bitmap stringBitmap1;
	private Bitmap stringBitmap2;
	private Bitmap stringBitmap3;
	private Bitmap stringBitmap4;
	private float originX;
	private float originY;
	private Bitmap backgroundBitmap;
	private Sensor accelerometer;
	float limitX;
	float limitY;
	private float tiltX;
	private float tiltY;

	/**
	 * Field initializers run before the constructor body, so the ParticleSystem is handed this
	 * view before guitar and the bitmaps are assigned.
	 */
	private final ParticleSystem particleSystem = new ParticleSystem(this);

	private long sensorTimestamp;
	private long lastNanoTime;
	

	@Override
	protected void onSizeChanged(int width, int height, int oldw, int oldh) {
		// This offset centres a particle bitmap in the view, so physics position (0, 0) is drawn
		// in the middle.
		originX = (width - stringBitmap0.getWidth()) * 0.5f;
		originY = (height - stringBitmap0.getHeight()) * 0.5f;
		// The limits are half the view's size in metres, less one particle size. For example, 1080
		// px at 12598 px/m gives (0.0857 - 0.004) * 0.5, about 0.041 m.
		limitX = (width / pixelsPerMetreX - 0.004f) * 0.5f;
		limitY = (height / pixelsPerMetreY - 0.004f) * 0.5f;
	}

	// Draw particles
	@Override
	protected void onDraw(Canvas canvas) {

		canvas.drawBitmap(backgroundBitmap, 0, 0, null);
		// Time is the last sensor timestamp plus the nanoseconds that have passed since that event
		// arrived. Before the first event both values are 0, so it equals System.nanoTime().
		particleSystem.update(tiltX, tiltY, sensorTimestamp + (System.nanoTime() - lastNanoTime));

		final float originX = this.originX;
		final float originY = this.originY;
		final float scaleX = this.pixelsPerMetreX;
		final float scaleY = this.pixelsPerMetreY;
		final int count = particleSystem.getCount();
		Bitmap guitarBitmap = stringBitmap0;
		Bitmap guitarBitmap1 = stringBitmap3;
		Bitmap guitarBitmap2 = stringBitmap4;
		Bitmap guitarBitmap3 = stringBitmap1;
		Bitmap guitarBitmap4 = stringBitmap2;

		int i = 0;

		for (i = 0; i < count; ++i) {
			float x = originX + particleSystem.getX(i) * scaleX;
			// The y value is subtracted because physics y increases upward while canvas y
			// increases downward.
			float y = originY - particleSystem.getY(i) * scaleY;
			
			// Indices 0 to 24 cycle through the five bitmaps as i mod 5: 0 uses stringBitmap0, 1
			// uses stringBitmap1, 2 uses stringBitmap2, 3 uses stringBitmap3 and 4 uses
			// stringBitmap4.
			if (i == 0 || i == 5 || i == 10 || i == 15 || i == 20) {
				
				canvas.drawBitmap(guitarBitmap, x, y, null);
			} else if (i == 1 || i == 6 || i == 11 || i == 16 || i == 21) {
				canvas.drawBitmap(guitarBitmap3, x, y, null);
			} else if (i == 2 || i == 7 || i == 12 || i == 17 || i == 22) {
				canvas.drawBitmap(guitarBitmap4, x, y, null);
			} else if (i == 3 || i == 8 || i == 13 || i == 18 || i == 23) {
				canvas.drawBitmap(guitarBitmap1, x, y, null);
			} else if (i == 4 || i == 9 || i == 14 || i == 19 || i == 24) {
				canvas.drawBitmap(guitarBitmap2, x, y, null);
			} else {
				// Any particle from index 25 onward uses stringBitmap0.
				canvas.drawBitmap(guitarBitmap, x, y, null);
			}
		}
		// Invalidating inside onDraw asks for the next frame at once, which keeps the simulation
		// animating.
		invalidate();
	}

	@Override
	public void onAccuracyChanged(Sensor arg0, int arg1) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			// The raw axes are rotated into screen coordinates. For example, at ROTATION_90 the
			// screen's x tilt is minus the device y value. Any other rotation value leaves the
			// tilt unchanged.
			switch (guitar.display.getOrientation()) {
			case Surface.ROTATION_0:
				tiltX = event.values[0];
				tiltY = event.values[1];
				break;
			case Surface.ROTATION_90:
				tiltX = -event.values[1];
				tiltY = event.values[0];
				break;
			case Surface.ROTATION_180:
				tiltX = -event.values[0];
				tiltY = -event.values[1];
				break;
			case Surface.ROTATION_270:
				tiltX = event.values[1];
				tiltY = -event.values[0];
				break;
			}
			// The event time and the local clock are saved together so that onDraw can estimate
			// how much time has passed since this reading.
			sensorTimestamp = event.timestamp;
			lastNanoTime = System.nanoTime();
		}
	}
}
