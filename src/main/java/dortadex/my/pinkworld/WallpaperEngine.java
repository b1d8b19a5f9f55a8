/*
 * Live wallpaper engine that paints a centered background, shows a loading image for the first 61
 * frames, and then draws two bubble images and up to 20 animated sprites crossing the screen
 * horizontally. Settings come from the "cube2settings" preferences, whose listener picks the
 * background bitmap. Each surface change records the size, starts LoadBitmapsTask (which calls
 * loadResources on a worker thread) and draws a frame. redraw then reposts RedrawRunnable every 66
 * ms while the wallpaper is visible. Touch-move updates a target point, and touch-down reverses
 * and speeds up nearby sprites. The drawing code catches exceptions, so frames drawn before
 * loading finishes skip the arrays that are still missing.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.Date;
import java.util.Random;

class WallpaperEngine extends WallpaperService.Engine implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * Both this pair and width/height are set from onSurfaceChanged and stay 0 until the first
	 * surface change. width and height size the backgrounds, while screenWidth and screenHeight
	 * place the bubbles, the loading image and the sprites.
	 */
	int screenWidth;
	int screenHeight;
	/**
	 * Holds the most recent decode; background is the bitmap drawFrame actually paints.
	 */
	Bitmap loadedBackground;
	Sprite3[] sprites;

	private float xOffset;
	private float centerX;
	private float centerY;

	private boolean visible;
	private final Handler handler = new Handler();

	private final Paint linePaint = new Paint();
	private SharedPreferences prefs;
	private long startTime;
	/**
	 * -1 means no active drag; drawFrame copies only positive coordinates into targetX and
	 * targetY.
	 */
	private float touchX = -1;
	private float touchY = -1;
	int shimmerStep = 0;
	int bubbleStep = 0;
	int kissStep = 0;
	/**
	 * Counts frames since the last startLoading; drawFrame shows the loading image until it
	 * exceeds 60.
	 */
	int startupTicks = 0;
	int width;
	int height;
	int cycleG = 0;
	int glowStep = 0;
	String backgroundChoice = "#FF0000";
	String shapeName = "lips12";
	String ownKissName = "no";
	String flagL = "no";
	String flagM = "no";
	String flagN = "no";
	String soundName = "kiss";
	String displayName = "Dear";
	Bitmap background, loadingBitmap;
	int frameDivisor;
	Random spareRandom = new Random();
	float targetX = 150;
	float startX = -150;
	float startY = -150;
	float endX = -150;
	float endY = -150;
	float midX = -150;
	float midY = -150;
	float ctrlX = -150;
	float ctrlY = -150;
	float prevX = -150;
	float prevY = -150;
	float prevSpeed = -150;
	float targetY = 150;
	float leftLimit = -150;
	float rightLimit = -150;
	float topLimit = -150;
	float bottomLimit = -150;
	float spawnX = -150;
	float spawnY = -150;
	float angle = -150;
	float scaleX = -150;
	float scaleY = -150;
	float alpha = -150;
	float tilt = -150;

	public Context context = null;
	public Paint framePaint = null;
	Bitmap[] aflFrames;
	Bitmap[] aflFlippedFrames;
	Bitmap[] afrFrames;
	Bitmap[] afrFlippedFrames;
	Bitmap[] leftbFrames;
	Bitmap[] leftbFlippedFrames;
	Bitmap[] bubbleFrames;
	public Random random = new Random();
	/**
	 * frameCount advances every frame and picks the sprite frame. frameTick advances every second
	 * frame and picks the bubble image and when bubbles move.
	 */
	int frameCount = 0;
	int frameTick = 0;
	int spareTick = 0;
	int bubbleX = 0;
	int bubbleX2 = 0;
	int spawnInterval = 0;
	int reserve1 = 20;
	int reserve2 = 20;
	int reserve3 = 20;
	int reserve4 = 20;
	int reserve5 = 20;
	int reserve6 = 20;
	int reserve7 = 20;
	int reserve8 = 20;
	int reserve9 = 20;
	int reserve10 = 20;
	int reserve11 = 20;
	int reserve12 = 20;
	int spareIndex1 = 0;
	int spareIndex2 = 0;
	int spareIndex3 = 0;
	int spareIndex4 = 0;
	int spareIndex5 = 0;
	int spareIndex6 = 0;
	int spareIndex7 = 0;
	int spareIndex8 = 0;
	int spareIndex9 = 0;
	int spareIndex10 = 0;
	int spareIndex11 = 0;
	int spareIndex12 = 0;
	int spareIndex13 = 0;
	int spareIndex14 = 0;
	int spareIndex15 = 0;
	int spareIndex16 = 0;
	int spareIndex17 = 0;
	int spareIndex18 = 0;
	int maxStep = 10;
	Date createdDate = new Date();
	final KissWallpaperchep service;
	int idleCount = 0;
	int prefsRevision = 0;
	Matrix flipMatrix = new Matrix();

	/**
	 * svc.super() is the qualified superclass call required because WallpaperService.Engine is an
	 * inner class of the service. The final onSharedPreferenceChanged call with a null key applies
	 * the stored settings at once. Since width and height are still 0 at this point, the scaling
	 * there throws, and the caught exception leaves the unscaled decode as the background.
	 */
	WallpaperEngine(final KissWallpaperchep svc) {
		svc.super();
		service = svc;
		final Paint paint = linePaint;
		paint.setColor(0xffffffff);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(2);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStyle(Paint.Style.STROKE);

		startTime = SystemClock.elapsedRealtime();

		prefs = svc.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);
		background = BitmapFactory.decodeResource(service.getResources(),
				R.drawable.aqua1);
		loadingBitmap = BitmapFactory.decodeResource(service.getResources(),
				R.drawable.loading);

		onSharedPreferenceChanged(prefs, null);
	}

	/**
	 * Resetting startupTicks brings the loading image back while the new task reloads the
	 * background and the frames.
	 */
	private void startLoading() {
		startupTicks = 0;
		new LoadBitmapsTask(WallpaperEngine.this).execute(new String[] { " " });
	}

	/**
	 * postScale(-1, 1) mirrors about x = 0, and Bitmap.createBitmap shifts the result back into
	 * positive coordinates, so the output keeps the source's size.
	 */
	Bitmap mirror(Bitmap src) {
		Matrix m = new Matrix();
		m.postScale(-1, 1); // mirror - flip horizontal
		m.postRotate(0);
		return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
				m, true);
	}

	/**
	 * Runs on the task's worker thread. Each loader has its own try, so a failing sheet skips only
	 * its own set. loadAflFrames must run before loadAfrFrames and loadLeftbFrames, because their
	 * loops take their bound from aflFrames.length.
	 */
	void loadResources() {
		framePaint = new Paint();
		try {
			loadAflFrames();
		} catch (Exception ex) {
		}
		;
		try {
			loadAfrFrames();
		} catch (Exception ex) {
		}
		;
		try {
			loadLeftbFrames();
		} catch (Exception ex) {
		}
		;
		try {
			loadBubbleFrames();
		} catch (Exception ex) {
		}
		;
		try {
			sprites = new Sprite3[20];
			for (int i = 0; i < sprites.length; ++i) {
				sprites[i] = new Sprite3();
				sprites[i].set(-100, -100, -100, -100, 0);
			}
		} catch (Exception ex) {
		}
		;
	}

	/**
	 * Called once per redraw, before drawFrame. The counters cycle as follows: shimmerStep 1–39,
	 * bubbleStep and glowStep 0–2, kissStep 1–10, cycleG 1–6. startupTicks only grows.
	 */
	void advanceAnimation(final Canvas canvas) {
		shimmerStep++;
		if (shimmerStep == 40)
			shimmerStep = 1;
		bubbleStep++;
		if (bubbleStep == 3)
			bubbleStep = 0;
		glowStep++;
		if (glowStep == 3)
			glowStep = 0;
		kissStep++;
		if (kissStep == 11)
			kissStep = 1;
		startupTicks++;
		cycleG++;
		if (cycleG == 7)
			cycleG = 1;
	}

	/**
	 * Cuts the sheet into 14 equal columns: frame n starts at width*n/14 and is width/14 wide, so
	 * a 1400-pixel sheet gives frame 3 at x 300, 100 pixels wide. Mirroring the whole sheet also
	 * reverses the column order, so for a width divisible by 14, flipped frame n is the mirror of
	 * original frame 13-n. The source sheet is recycled only after all slices exist.
	 */
	void loadAflFrames() {
		aflFrames = new Bitmap[14];
		Bitmap bitmap = BitmapFactory.decodeResource(
				service.getResources(), R.drawable.afl);
		for (int n = 0; n < aflFrames.length; n++) {
			aflFrames[n] = Bitmap.createBitmap(bitmap, bitmap.getWidth() * n
					/ aflFrames.length, 0, bitmap.getWidth() / aflFrames.length,
					bitmap.getHeight(), null, true);
		}
		bitmap.recycle();
		aflFlippedFrames = new Bitmap[14];
		Bitmap bitmap2 = mirror(BitmapFactory.decodeResource(
				service.getResources(), R.drawable.afl));
		for (int n = 0; n < aflFrames.length; n++) {
			aflFlippedFrames[n] = Bitmap.createBitmap(bitmap2,
					bitmap2.getWidth() * n / aflFrames.length, 0,
					bitmap2.getWidth() / aflFrames.length, bitmap2.getHeight(),
					null, true);
		}
		bitmap2.recycle();
	}

	/**
	 * The background is centered with an offset of (surface size − bitmap size) / 2 on each axis.
	 * A background scaled to a 1080-wide surface gets x 0, and an unscaled, narrower bitmap gets a
	 * margin on each side.
	 */
	void drawFrame(final Canvas canvas) {
		if (touchX > 0 && touchY > 0) {
			targetX = touchX;
			targetY = touchY;
		}
		int bh = background.getHeight() / 2;
		int bw = background.getWidth() / 2;
		int halfW = width / 2;
		int halfH = height / 2;
		try {
			if (startupTicks > 60) {
				canvas.drawBitmap(background, halfW - bw, halfH - bh, linePaint);
				int jjj = kissStep;
			} else {
				canvas.drawBitmap(background, halfW - bw, halfH - bh, linePaint);
				// The loading image is centered horizontally with its top at the vertical middle;
				// a screenHeight of 1920 puts it at y 960.
				canvas.drawBitmap(
						loadingBitmap,
						(screenWidth / 2) - (loadingBitmap.getWidth() / 2),
						(screenHeight - (screenHeight) / 2), framePaint);
			}
		} catch (Exception ex) {
		}

		if (startupTicks > 60) {
			// Runs only after the loading phase and also drives frameCount, frameTick and sprite
			// spawning.
			updateBubbles();
			// draw bubbles
			try {
				// Each of the three bubble images is held for two frames because frameTick changes
				// every second frame. The first bubble sits half below the bottom edge; the second
				// would sit flush with the bottom but is pushed 120 pixels lower.
				canvas.drawBitmap(bubbleFrames[frameTick % 3], bubbleX,
						screenHeight - bubbleFrames[0].getHeight() / 2,
						framePaint);
				canvas.drawBitmap(bubbleFrames[frameTick % 3], bubbleX2,
						(screenHeight - bubbleFrames[0].getHeight() + (40 * 3)),
						framePaint);
			} catch (Exception ex) {
			}
			;

			// draw other sprites
			try {
				final int count = sprites.length;
				for (int i = 0; i < count; ++i) {
					// Each sprite moves by its speed before it is drawn; kind picks the sheet and
					// frameCount % 14 picks the frame. For kinds 0 and 2, flipped == 0 selects the
					// mirrored frames, while for kind 1 it selects the unmirrored ones. Kinds 3
					// and 4 draw nothing.
					sprites[i].x += sprites[i].speed;

					switch (sprites[i].kind) {
					case 0:
						if (sprites[i].flipped == 0)
							canvas.drawBitmap(
									aflFlippedFrames[frameCount
											% aflFrames.length], sprites[i].x,
									sprites[i].y, framePaint);
						else
							canvas.drawBitmap(
									aflFrames[frameCount % aflFrames.length],
									sprites[i].x, sprites[i].y, framePaint);

						break;
					case 1:

						if (sprites[i].flipped == 0)
							canvas.drawBitmap(
									afrFrames[frameCount % aflFrames.length],
									sprites[i].x, sprites[i].y, framePaint);
						else
							canvas.drawBitmap(
									afrFlippedFrames[frameCount
											% aflFrames.length], sprites[i].x,
									sprites[i].y, framePaint);

						break;
					case 2:

						if (sprites[i].flipped == 0)
							canvas.drawBitmap(
									leftbFlippedFrames[frameCount
											% aflFrames.length], sprites[i].x,
									sprites[i].y, framePaint);
						else
							canvas.drawBitmap(
									leftbFrames[frameCount % aflFrames.length],
									sprites[i].x, sprites[i].y, framePaint);
						break;

					case 3:

						break;

					case 4:

						break;
					}
				}
			} catch (Exception ex) {
			}

			;
		}

		if (touchX > 0 && touchY > 0) {
			targetX = touchX;
			targetY = touchY;
		}
	}

	void loadBubbleFrames() {
		bubbleFrames = new Bitmap[3];
		bubbleFrames[0] = BitmapFactory.decodeResource(service.getResources(),
				R.drawable.water_bubbles1);
		bubbleFrames[1] = BitmapFactory.decodeResource(service.getResources(),
				R.drawable.water_bubbles5);
		bubbleFrames[2] = BitmapFactory.decodeResource(service.getResources(),
				R.drawable.water_bubbles9);
	}

	void loadAfrFrames() {
		afrFrames = new Bitmap[14];
		Bitmap bitmap = BitmapFactory.decodeResource(
				service.getResources(), R.drawable.afr2);
		for (int n = 0; n < aflFrames.length; n++) {
			afrFrames[n] = Bitmap.createBitmap(bitmap, bitmap.getWidth() * n
					/ aflFrames.length, 0, bitmap.getWidth() / aflFrames.length,
					bitmap.getHeight(), null, true);
		}
		bitmap.recycle();
		afrFlippedFrames = new Bitmap[14];
		Bitmap bitmap2 = mirror(BitmapFactory.decodeResource(
				service.getResources(), R.drawable.afr2));
		for (int n = 0; n < aflFrames.length; n++) {
			afrFlippedFrames[n] = Bitmap.createBitmap(bitmap2,
					bitmap2.getWidth() * n / aflFrames.length, 0,
					bitmap2.getWidth() / aflFrames.length, bitmap2.getHeight(),
					null, true);
		}
		bitmap2.recycle();
	}

	void loadLeftbFrames() {
		leftbFrames = new Bitmap[14];
		Bitmap bitmap = BitmapFactory.decodeResource(
				service.getResources(), R.drawable.leftb);
		for (int n = 0; n < aflFrames.length; n++) {
			leftbFrames[n] = Bitmap.createBitmap(bitmap, bitmap.getWidth() * n
					/ aflFrames.length, 0, bitmap.getWidth() / aflFrames.length,
					bitmap.getHeight(), null, true);
		}
		bitmap.recycle();
		leftbFlippedFrames = new Bitmap[14];
		Bitmap bitmap2 = mirror(BitmapFactory.decodeResource(
				service.getResources(), R.drawable.leftb));
		for (int n = 0; n < aflFrames.length; n++) {
			leftbFlippedFrames[n] = Bitmap.createBitmap(bitmap2,
					bitmap2.getWidth() * n / aflFrames.length, 0,
					bitmap2.getWidth() / aflFrames.length, bitmap2.getHeight(),
					null, true);
		}
		bitmap2.recycle();
	}

	/**
	 * Reuses only the first sprite whose x is more than 100 pixels beyond either side, and resets
	 * nothing if no sprite qualifies. nextBoolean chooses the entry side: -80 with a third
	 * argument of 1–2, or screenWidth+80 with -1 to -2. The second argument lies in
	 * 30..screenHeight-51, for example 30..1869 at a height of 1920. A screenHeight of 80 or less
	 * makes nextInt throw. The fourth argument is 0–2, matching the kinds drawFrame draws.
	 */
	void spawnSprite() {
		for (int i = 0; i < sprites.length; ++i) {
			if (sprites[i].x > screenWidth + 100 || sprites[i].x < -100) {
				if (random.nextBoolean())
					sprites[i].set(-80,
							Math.abs(random.nextInt(screenHeight - 50 - 30) + 30),
							Math.abs(random.nextInt(2) + 1),
							Math.abs(random.nextInt() % 3), 0);
				else
					sprites[i].set(
							screenWidth + 80,
							Math.abs(random.nextInt(screenHeight - 50 - 30) + 30),
							-Math.abs(random.nextInt(2) + 1),
							Math.abs(random.nextInt() % 3), 1);
				break;
			}
		}
	}

	/**
	 * frameTick keeps each value for two frames, so a multiple of 150 repositions bubbleX on both
	 * of those frames. bubbleX falls in 0..screenWidth-1 and is re-rolled to 10..59 when it is
	 * below 10.
	 */
	void updateBubbles() {
		frameCount++;
		frameDivisor = 2;

		if (frameCount % frameDivisor == 0)
			frameTick++;

		if (frameTick % 150 == 0)
			bubbleX = Math.abs(random.nextInt() % screenWidth);
		if (frameTick % 200 == 0)
			bubbleX2 = Math.abs(random.nextInt() % screenWidth);
		if (bubbleX < 10)
			bubbleX = Math.abs(random.nextInt() % 50) + 10;

		if (frameCount % 40 == 0) {
			final int count = sprites.length;
			for (int i = 0; i < count; ++i) {

				if (sprites[i].speed != 1 && sprites[i].speed > 0) {
				}
				;
				if (sprites[i].speed != -1 && sprites[i].speed < 0) {
				}
				;
			}
		}

		// Later checks override earlier ones: 1080x1920 gives 30, 320x480 gives 50 and 240x320
		// gives 60. A smaller surface keeps the previous value, which is 0 at first, and the
		// modulo below cannot divide by 0.
		if (screenWidth >= 240 && screenHeight >= 320) {
			spawnInterval = 60;
		}
		;
		if (screenWidth >= 320 && screenHeight >= 480) {
			spawnInterval = 50;
		}
		;
		if (screenWidth >= 480 && screenHeight >= 800) {
			spawnInterval = 30;
		}
		;
		if (screenWidth >= 900 && screenHeight >= 900) {
			spawnInterval = 30;
		}
		;

		if (frameCount % spawnInterval == 0) {
			spawnSprite();
		}
	}

	/**
	 * The canvas is posted in the finally block, so the surface is unlocked even when drawing
	 * throws. Removing pending callbacks before reposting keeps at most one scheduled frame. The
	 * 66 ms delay gives about 15 frames per second while visible.
	 */
	void redraw() {
		final SurfaceHolder holder = getSurfaceHolder();
		final Rect frame = holder.getSurfaceFrame();
		final int width = frame.width();
		final int height = frame.height();
		Canvas c = null;
		try {
			c = holder.lockCanvas();
			if (c != null) {
				advanceAnimation(c);
				drawFrame(c);
			}
		} finally {
			if (c != null) {
				holder.unlockCanvasAndPost(c);
			}
		}

		handler.removeCallbacks(redrawRunnable);
		if (visible) {
			handler.postDelayed(redrawRunnable, 66);
		}
	}

	private final Runnable redrawRunnable = new RedrawRunnable(this);

	@Override
	public void onCreate(final SurfaceHolder surfaceHolder) {
		super.onCreate(surfaceHolder);
		// Required for onTouchEvent to receive events.
		setTouchEventsEnabled(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		handler.removeCallbacks(redrawRunnable);
		// Undoes the registration made in the constructor.
		prefs.unregisterOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onOffsetsChanged(final float xOffset, final float yOffset,
			final float xOffsetStep, final float yOffsetStep,
			final int xPixelOffset, final int yPixelOffset) {
		this.xOffset = xOffset;
		// Each scroll step draws immediately, which also advances the animation counters by one
		// frame.
		redraw();
	}

	@Override
	public void onSharedPreferenceChanged(final SharedPreferences prefs,
			final String key) {
		// The first two guards test the current field rather than the newly read value, so
		// whatever is stored gets copied in. "1", "back33" and "back34" decode aqua1, and "2"
		// decodes aqua2, each scaled to the surface size. "random" and any other value keep the
		// current background.
		String cube2_shape = prefs.getString("cube2_shape", "lipsch1");
		String cube2_aqu = prefs.getString("set_aqu", "1");
		String cube2_sound = prefs.getString("set_sound", "Mute");
		String cube2_ownkiss = prefs.getString("ownkiss", "cube");
		String cube2_name = prefs.getString("name", "Darling");

		if (backgroundChoice.length() > 0)
			backgroundChoice = cube2_aqu;
		if (soundName.length() > 0)
			soundName = cube2_sound;
		if (cube2_shape.length() > 0)
			shapeName = cube2_shape;
		if (cube2_ownkiss.length() > 0)
			ownKissName = cube2_ownkiss;
		if (cube2_name.length() > 0)
			displayName = cube2_name;

		prefsRevision = 0;

		try {

			if (backgroundChoice.length() > 0) {
				if (backgroundChoice.equals("1")) {
					try {
						loadedBackground = BitmapFactory.decodeResource(
								service.getResources(), R.drawable.aqua1);
						try {
							loadedBackground = Bitmap.createScaledBitmap(
									loadedBackground, width * 4 / 4, height
											* 4 / 4, true);
						} catch (Exception ex) {
						}
						background = loadedBackground;
					} catch (Exception ex) {
					}
				}

				if (backgroundChoice.equals("2")) {
					try {
						loadedBackground = BitmapFactory.decodeResource(
								service.getResources(), R.drawable.aqua2);
						try {
							loadedBackground = Bitmap.createScaledBitmap(
									loadedBackground, width * 4 / 4, height
											* 4 / 4, true);
						} catch (Exception ex) {
						}
						background = loadedBackground;
					} catch (Exception ex) {
					}
				}

				if (backgroundChoice.equals("back33")) {
					try {
						loadedBackground = BitmapFactory.decodeResource(
								service.getResources(), R.drawable.aqua1);
						try {
							loadedBackground = Bitmap.createScaledBitmap(
									loadedBackground, width * 4 / 4, height
											* 4 / 4, true);
						} catch (Exception ex) {
						}
						background = loadedBackground;
					} catch (Exception ex) {
					}
				}
				if (backgroundChoice.equals("back34")) {
					try {
						loadedBackground = BitmapFactory.decodeResource(
								service.getResources(), R.drawable.aqua1);
						try {
							loadedBackground = Bitmap.createScaledBitmap(
									loadedBackground, width * 4 / 4, height
											* 4 / 4, true);
						} catch (Exception ex) {
						}
						background = loadedBackground;
					} catch (Exception ex) {
					}
				}

				if (backgroundChoice.equals("random")) {
				}

			}

		} catch (Exception ex) {
		}
		;
	}

	@Override
	public void onSurfaceChanged(final SurfaceHolder surfaceHolder,
			final int format, final int width, final int height) {
		super.onSurfaceChanged(surfaceHolder, format, width, height);
		centerX = width / 2.0f;
		centerY = height / 2.0f;
		this.width = width;
		this.height = height;

		screenWidth = width;
		screenHeight = height;

		// Every surface change starts a fresh loading task, so sprite frames are reloaded at the
		// new size.
		startLoading();
		redraw();
	}

	@Override
	public void onSurfaceCreated(final SurfaceHolder holder) {
		super.onSurfaceCreated(holder);
	}

	@Override
	public void onSurfaceDestroyed(final SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
		// Clearing visible stops redraw from reposting itself.
		visible = false;
		handler.removeCallbacks(redrawRunnable);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Only ACTION_MOVE keeps the touch point; DOWN, UP and every other action reset it to -1.
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			touchX = event.getX();
			touchY = event.getY();
		} else {
			touchX = -1;
			touchY = -1;
		}

		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// turn around and speed up sprites near the touch point
			try {
				for (int i = 0; i < sprites.length; ++i) {
					// Affects sprites within 230 pixels of the touch on both axes: each one flips
					// direction, its speed is multiplied by -3 or -4, and results beyond ±5 are
					// clamped. A speed of 2 becomes -6 or -8 and then -5 or -4; a speed of -1
					// becomes 3 or 4 and is left unclamped.
					if (event.getX() - 230 < sprites[i].x && event.getX() + 230 > sprites[i].x
							&& event.getY() - 230 < sprites[i].y
							&& event.getY() + 230 > sprites[i].y) {

						if (sprites[i].flipped == 0)
							sprites[i].flipped = 1;
						else
							sprites[i].flipped = 0;
						sprites[i].speed *= -(random.nextInt(2) + 3);
						if (sprites[i].speed > 5)
							sprites[i].speed = 4 - Math.abs(random.nextInt() % 2);
						if (sprites[i].speed < -5)
							sprites[i].speed = Math.abs(random.nextInt() % 2) - 5;

					}
				}
			} catch (Exception ex) {
			}

			;

		}

		super.onTouchEvent(event);
	}

	@Override
	public void onVisibilityChanged(final boolean visible) {
		this.visible = visible;
		// Becoming visible draws at once and restarts the 66 ms loop; hiding cancels the pending
		// frame.
		if (visible) {
			redraw();
		} else {
			handler.removeCallbacks(redrawRunnable);
		}
	}
}
