/*
 * Runs an Android live wallpaper engine that paints a fill color chosen in the settings, a
 * full-screen background picture, an analog clock whose hands turn to the current time, and a rose
 * image that follows a finger drag. The constructor decodes the bitmaps, applies the stored
 * settings from the "cube2settings" preferences and keeps listening to them; onSurfaceChanged
 * records the surface size, builds the sprite and particle arrays and draws the first frame.
 * drawFrame locks the surface canvas, runs drawScene and then drawOverlay, and reposts redrawTask
 * every 125 ms while the wallpaper is visible; the visibility, surface and destroy callbacks
 * cancel that post. Counters advanced in drawScene pick which dial, rose and background slot each
 * frame uses. needsReset is cleared by every lifecycle or settings change, and this makes the next
 * overlay pass rescale the background once.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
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

/**
 * Implements the preference listener itself, so the constructor can register this engine directly
 * and onDestroy can unregister the same object.
 */
class ClockWallpaperEngine extends WallpaperService.Engine implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	/**
	 * The enclosing service; every resource decode, resource-name lookup and the preference file
	 * go through it.
	 */
	final THuntWallpaper wallpaper;
	/**
	 * Built with the no-argument constructor, so it is bound to the looper of the thread that
	 * constructs the engine, and redrawTask runs there.
	 */
	private final Handler handler = new Handler();
	private final Paint linePaint = new Paint();
	private SharedPreferences prefs;
	/**
	 * The launcher scroll offset stored by onOffsetsChanged, 0 on the first home page and 1 on the
	 * last; drawScene maps it to a rotation angle.
	 */
	private float offsetX;
	private boolean visible;
	private float centerX, centerY;
	/**
	 * A value of -1 means no drag is in progress. onTouchEvent stores real coordinates only for
	 * ACTION_MOVE, and drawOverlay copies them only when both are above 0.
	 */
	private float touchX = -1;
	private float touchY = -1;
	/**
	 * Frame counters, each advanced once per drawScene: frame40 cycles 1..39, frame9 cycles 1..8,
	 * frame6 cycles 1..5, frame11 cycles 1..10, and frame3 and phase3 cycle 1, 2, 0. Each one
	 * starts at 0, so the first overlay pass sees 0.
	 */
	int frame40 = 0;
	int frame3 = 0;
	int frame9 = 0;
	int frame6 = 0;
	int frame11 = 0;
	int phase3 = 0;
	int spareCounter1 = 0;
	int spareCounter2 = 0;
	Sprite4[] sprites;
	public Particle4[] particles = null;
	public Random particleRandom = new Random();
	public Context context = null;
	public Paint paint = null;
	/**
	 * Copies of surfaceWidth and surfaceHeight, set in onSurfaceChanged before initParticles runs.
	 * The dial and the hands are centred on half of these values.
	 */
	int frameWidth;
	int frameHeight;
	public Random random = new Random();
	int spareCounter3 = 10;
	/**
	 * Replaced with the current time on every overlay pass that draws the clock.
	 */
	Date date = new Date();

	ClockWallpaperEngine(THuntWallpaper wallpaper) {
		// Engine is an inner class of WallpaperService, so it must be built on an enclosing
		// service instance.
		wallpaper.super();
		this.wallpaper = wallpaper;
		// The hand and dial decodes share one try block: an exception in any of them skips the
		// rest and leaves those fields null until onSharedPreferenceChanged decodes them again.
		// All five dial slots start with the same image.
		try {

			secondHand = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.s1);
			minuteHand = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.m8);
			hourHand = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.h8);
			dial1 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
					R.drawable.c1);
			dial2 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
					R.drawable.c1);
			dial3 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
					R.drawable.c1);
			dial4 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
					R.drawable.c1);
			dial5 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
					R.drawable.c1);
		} catch (Exception e) {

		}
		try {
			kissSprite = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.x);
			// Each array has ten slots filled by cycling through a few drawables, so several slots
			// share an image; an exception leaves the later slots and arrays unset.
			bubbleImages = new Bitmap[10];
			bubbleImages[0] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.b1);
			bubbleImages[1] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.b2);
			bubbleImages[2] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.b3);
			bubbleImages[3] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.b4);
			bubbleImages[4] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.b4);
			bubbleImages[5] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.b1);
			bubbleImages[6] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.b1);
			bubbleImages[7] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.b2);
			bubbleImages[8] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.b3);
			bubbleImages[9] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.b4);

			butterflyImages = new Bitmap[10];
			butterflyImages[0] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.butterfly1);
			butterflyImages[1] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.butterfly2);
			butterflyImages[2] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.butterfly3);
			butterflyImages[3] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.butterfly4);
			butterflyImages[4] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.butterfly1);
			butterflyImages[5] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.butterfly2);
			butterflyImages[6] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.butterfly2);
			butterflyImages[7] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.butterfly3);
			butterflyImages[8] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.butterfly4);
			butterflyImages[9] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.butterfly1);

			roseImages = new Bitmap[10];
			roseImages[0] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.r1);
			roseImages[1] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.r1);
			roseImages[2] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.r1);
			roseImages[3] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.r1);
			roseImages[4] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.r1);
			roseImages[5] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.r1);
			roseImages[6] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.r1);
			roseImages[7] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.r1);
			roseImages[8] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.r1);
			roseImages[9] = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.r1);
		} catch (Exception e) {

		}
		// Starting values only. The settings call at the end of the constructor always replaces
		// clockName, and replaces the background, shape, own-kiss and user names whenever the
		// stored preference or its default is non-empty.
		backgroundName = "#FF0000";
		clockName = "hi";
		shapeName = "lips12";
		ownKissName = "no";
		cubeMode = "no";
		lipMode = "no";
		kissMode = "no";
		soundName = "kiss";
		userName = "Dear";
		shuffleRandom = new Random();
		// The rose's top-left corner is drawn at touchOrKissX and touchOrKissY, so before any drag
		// it appears at (150, 150); the Y value is set a few lines below.
		touchOrKissX = 150;
		posX1 = -150;
		posY1 = -150;
		posX2 = -150;
		posY2 = -150;
		posX3 = -150;
		posY3 = -150;
		posX4 = -150;
		posY4 = -150;
		posX5 = -150;
		posY5 = -150;
		posX6 = -150;
		kissState = 0;
		touchOrKissY = 150;
		posY6 = -150;
		posX7 = -150;
		posY7 = -150;
		posX8 = -150;
		posY8 = -150;
		posX9 = -150;
		posY9 = -150;
		posX10 = -150;
		posY10 = -150;
		posX11 = -150;
		posY11 = -150;
		kissTimer = 0;
		needsReset = 0;
		// The default background, decoded outside any try. onSharedPreferenceChanged replaces it
		// only when backgroundName is one of bg31..bg316, and drawOverlay scales it to the surface
		// once the size is known.
		backgroundBitmap = BitmapFactory.decodeResource(
				this.wallpaper.getResources(), R.drawable.n1);
		spareCount1 = 0;
		spareCount2 = 0;
		spareCount3 = 0;
		spareCount4 = 0;
		spareCount5 = 0;
		spareCount6 = 0;
		spareCount7 = 0;
		spareCount8 = 0;
		spareCount9 = 0;
		spareCount10 = 0;
		spareCount11 = 0;
		spareCount12 = 0;
		spareCount13 = 0;
		spareCount14 = 0;
		spareCount15 = 0;
		spareCount16 = 0;
		spareCount17 = 0;
		spareCount18 = 0;
		spareCount19 = 0;
		spareCount20 = 0;
		spareCount21 = 0;
		spareCount22 = 0;
		spareCount23 = 0;
		spareCount24 = 0;
		spareCount25 = 0;
		spareCount26 = 0;
		spareCount27 = 0;
		spareCount28 = 0;
		spareCount29 = 0;
		spareCount30 = 0;
		bubbleBitmap = BitmapFactory.decodeResource(
				this.wallpaper.getResources(), R.drawable.b1);
		roseSpare1 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
				R.drawable.r1);
		roseSpare2 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
				R.drawable.r1);
		roseSpare3 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
				R.drawable.r1);
		roseSpare4 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
				R.drawable.r1);
		roseSpare5 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
				R.drawable.r1);
		roseSpare6 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
				R.drawable.r1);
		roseSpare7 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
				R.drawable.r1);
		roseSpare8 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
				R.drawable.r1);
		roseSpare9 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
				R.drawable.r1);
		roseSpare10 = BitmapFactory.decodeResource(
				this.wallpaper.getResources(), R.drawable.r1);
		rose1 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
				R.drawable.r1);
		rose2 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
				R.drawable.r1);
		rose3 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
				R.drawable.r1);
		rose4 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
				R.drawable.r1);
		rose5 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
				R.drawable.r1);
		rose6 = BitmapFactory.decodeResource(this.wallpaper.getResources(),
				R.drawable.r1);
		roseSpare11 = BitmapFactory.decodeResource(
				this.wallpaper.getResources(), R.drawable.r1);
		roseSpare12 = BitmapFactory.decodeResource(
				this.wallpaper.getResources(), R.drawable.r1);
		roseSpare13 = BitmapFactory.decodeResource(
				this.wallpaper.getResources(), R.drawable.r1);
		roseSpare14 = BitmapFactory.decodeResource(
				this.wallpaper.getResources(), R.drawable.r1);
		// drawFrame reposts this task after each frame, so it is built here, before any callback
		// can call drawFrame.
		this.redrawTask = new TaskRunner(this);
		// linePaint is the paint passed for every bitmap that drawOverlay draws.
		Paint linePaint = this.linePaint;
		linePaint.setColor(Color.WHITE);
		linePaint.setAntiAlias(true);
		linePaint.setStrokeWidth(2f);
		linePaint.setStrokeCap(Paint.Cap.ROUND);
		linePaint.setStyle(Paint.Style.STROKE);
		// The reference point for animation time. elapsedRealtime is monotonic, so changing the
		// wall clock does not make the rotation in drawScene jump.
		startTime = SystemClock.elapsedRealtime();
		// The listener is registered first and then called directly with a null key. This applies
		// the stored values now, and later edits arrive through the listener. The call also loads
		// the cube shape, which must exist before the first drawFrame because drawBackground reads
		// lines.length.
		this.prefs = this.wallpaper.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		this.prefs.registerOnSharedPreferenceChangeListener(this);
		onSharedPreferenceChanged(this.prefs, null);
	}

	/**
	 * Posted to handler 125 ms after each drawFrame while visible. It is removed in onDestroy,
	 * onSurfaceDestroyed and when the wallpaper is hidden.
	 */
	private final Runnable redrawTask;
	private long startTime;
	/**
	 * Model-space shape points, whose hue, saturation and brightness fields hold x, y and z as
	 * parsed by loadShapePoints; updatePoints reads them on every frame.
	 */
	HsbColor[] points;
	/**
	 * The same points as {@link #points}, but after rotation and projection
	 * onto a 2D image.
	 */
	HsbColor[] projectedPoints;
	/**
	 * Each entry holds the two integers from one line of the shape's lines array, as column and
	 * row.
	 */
	GridCell[] lines;
	Bitmap secondHand;
	Bitmap minuteHand;
	Bitmap hourHand;
	Bitmap dial1;
	Bitmap dial2;
	Bitmap dial3;
	Bitmap dial4;
	Bitmap dial5;
	Bitmap kissSprite;
	Bitmap[] bubbleImages;
	Bitmap[] butterflyImages;
	Bitmap[] roseImages;
	/**
	 * Names driven by the preferences. backgroundName is parsed as a color for the fill and is
	 * also matched against bg31..bg316 to pick a bitmap. A shapeName equal to "Enable" switches
	 * drawOverlay to the blinking-background mode instead of the clock.
	 */
	String backgroundName;
	String clockName;
	String shapeName;
	String ownKissName;
	String cubeMode;
	String lipMode;
	String kissMode;
	String soundName;
	String userName;
	Random shuffleRandom;
	float touchOrKissX;
	float posX1;
	float posY1;
	float posX2;
	float posY2;
	float posX3;
	float posY3;
	float posX4;
	float posY4;
	float posX5;
	float posY5;
	float posX6;
	int kissState;
	float touchOrKissY;
	float posY6;
	float posX7;
	float posY7;
	float posX8;
	float posY8;
	float posX9;
	float posY9;
	float posX10;
	float posY10;
	float posX11;
	float posY11;
	/**
	 * These are reset together with the background rescale in drawOverlay whenever needsReset is
	 * 0.
	 */
	int startPosX;
	int startPosY;
	int stepDirection;
	float stepAmount;
	int kissTimer;
	/**
	 * A value of 0 makes the next clock-mode overlay pass rescale backgroundBitmap to the surface
	 * and reset the step fields; the pass then sets it to 1. onCreate, onSharedPreferenceChanged,
	 * onSurfaceChanged and onVisibilityChanged(true) clear it.
	 */
	int needsReset;
	Bitmap backgroundBitmap;
	int spareCount1;
	int spareCount2;
	int spareCount3;
	int spareCount4;
	int spareCount5;
	int spareCount6;
	int spareCount7;
	int spareCount8;
	int spareCount9;
	int spareCount10;
	int spareCount11;
	int spareCount12;
	int spareCount13;
	int spareCount14;
	int spareCount15;
	int spareCount16;
	int spareCount17;
	int spareCount18;
	int spareCount19;
	int spareCount20;
	int spareCount21;
	int spareCount22;
	int spareCount23;
	int spareCount24;
	int spareCount25;
	int spareCount26;
	int spareCount27;
	int spareCount28;
	int spareCount29;
	int spareCount30;
	/**
	 * These stay 0 until onSurfaceChanged. Bitmap.createScaledBitmap throws for a zero width or
	 * height, so any scaling tried before then, as in the constructor's settings call, fails and
	 * is caught.
	 */
	int surfaceWidth;
	int surfaceHeight;
	/**
	 * Only its width and height are read, inside the try blocks of drawOverlay.
	 */
	Bitmap bubbleBitmap;
	Bitmap roseSpare1;
	Bitmap roseSpare2;
	Bitmap roseSpare3;
	Bitmap roseSpare4;
	Bitmap roseSpare5;
	Bitmap roseSpare6;
	Bitmap roseSpare7;
	Bitmap roseSpare8;
	Bitmap roseSpare9;
	Bitmap roseSpare10;
	/**
	 * Drawn in turn at the touch point by drawOverlay, chosen by frame11.
	 */
	Bitmap rose1;
	Bitmap rose2;
	Bitmap rose3;
	Bitmap rose4;
	Bitmap rose5;
	Bitmap rose6;
	Bitmap roseSpare11;
	Bitmap roseSpare12;
	Bitmap roseSpare13;
	Bitmap roseSpare14;

	/**
	 * Loads the points and lines of a shape from the string arrays
	 * "&lt;shapeName&gt;points" and "&lt;shapeName&gt;lines".
	 */
	private void loadShapePoints(String shapeName) {
		// getIdentifier returns 0 for a name it cannot find, and getStringArray(0) throws
		// Resources.NotFoundException, which is not caught here. Both "<shapeName>points" and
		// "<shapeName>lines" must therefore exist.
		int id_shapepoint = wallpaper.getResources().getIdentifier(
				shapeName + "points", "array", wallpaper.getPackageName());
		int id_shapelines = wallpaper.getResources().getIdentifier(
				shapeName + "lines", "array", wallpaper.getPackageName());

		String[] points1 = wallpaper.getResources().getStringArray(id_shapepoint);
		int shapepoint_elements = points1.length;
		// Both arrays are reallocated at the same entry count, so projectedPoints always matches
		// points in length, as updatePoints needs.
		points = new HsbColor[shapepoint_elements];
		projectedPoints = new HsbColor[shapepoint_elements];
		for (int i = 0; i < shapepoint_elements; i++) {
			points[i] = new HsbColor();
			projectedPoints[i] = new HsbColor();
			// Each entry is three floats separated by single spaces: "10 -20 30" gives x=10,
			// y=-20, z=30. A double space produces an empty token, on which Float.valueOf throws
			// NumberFormatException.
			String[] values = points1[i].split(" ");
			points[i].hue = Float.valueOf(values[0]);
			points[i].saturation = Float.valueOf(values[1]);
			points[i].brightness = Float.valueOf(values[2]);
		}
		String[] lines1 = wallpaper.getResources().getStringArray(id_shapelines);
		int shapelines_elements = lines1.length;
		lines = new GridCell[shapelines_elements];
		for (int i = 0; i < shapelines_elements; i++) {
			lines[i] = new GridCell();
			// Each entry is two integers separated by a single space, stored as column and then
			// row; for example "3 7" gives column 3 and row 7.
			String[] values = lines1[i].split(" ");
			lines[i].column = Integer.valueOf(values[0]);
			lines[i].row = Integer.valueOf(values[1]);
		}
	}

	/**
	 * Draws one frame onto the wallpaper surface and then schedules the next one.
	 */
	void drawFrame() {
		final SurfaceHolder holder = getSurfaceHolder();
		final Rect frame = holder.getSurfaceFrame();

		final int width = frame.width();
		final int height = frame.height();

		Canvas canvas = null;
		try {
			// lockCanvas can return null, for example while the surface is not ready, so drawing
			// and unlocking happen only for a real canvas. The finally block still unlocks and
			// posts the canvas if drawing throws.
			canvas = holder.lockCanvas();
			if (canvas != null) {
				// drawScene draws with the canvas translated to the centre and restores it before
				// returning. drawOverlay then runs again without the translation, and because it
				// starts with drawColor, which fills the whole canvas, it paints over everything
				// the first pass drew.
				drawScene(canvas);
				drawOverlay(canvas);
			}
		} finally {
			if (canvas != null) {
				holder.unlockCanvasAndPost(canvas);
			}
		}

		// Reschedule the next redraw
		handler.removeCallbacks(redrawTask);
		// Removing the task before posting keeps at most one redraw pending. When hidden, nothing
		// is posted, so the loop stops until onVisibilityChanged(true) or another callback calls
		// drawFrame. The 125 ms delay gives at most eight frames per second.
		if (visible) {
			handler.postDelayed(redrawTask, 125);
		}
	}

	/**
	 * Rotates the shape points about the x-axis by theta and about the y-axis
	 * by i (both in radians), then projects them onto a 2D plane.
	 */
	void updatePoints(float theta, float i) {

		for (int j = 0, len = points.length; j < len; j++) {
			HsbColor point = points[j];
			float x = point.hue;
			float y = point.saturation;
			float z = point.brightness;

			/* Rotate about the x-axis */
			float rotatedY = (float) ((y * Math.cos(theta) + z * Math.sin(theta)));
			// A standard rotation in the y-z plane; for example theta = pi/2 with y=0 and z=100
			// gives rotatedY=100 and rotatedZ=0.
			float rotatedZ = (float) ((z * Math.cos(theta) - y * Math.sin(theta)));

			/* Rotate about the y-axis */
			x = (float) ((x * Math.cos(i) + rotatedZ * Math.sin(i)));
			// This uses point.hue rather than x because x already holds the rotated value; using
			// the new x would mix the two rotations.
			z = (float) ((rotatedZ * Math.cos(i) - point.hue * Math.sin(i)));

			// Perspective divide by 4 - z/400. At z=0 the point shrinks by a factor of 4, so x=100
			// becomes 25; at z=400 the divisor is 3 and x=100 becomes about 33.3, so nearer points
			// spread further apart. The divisor reaches zero at z=1600.
			projectedPoints[j].hue = x / ((4) - z / 400);
			projectedPoints[j].saturation = rotatedY / ((4) - z / 400);
			projectedPoints[j].brightness = 0;
		}
	}

	Matrix rotateMatrix = new Matrix();
	Matrix drawMatrix = new Matrix();

	/**
	 * Builds drawMatrix in three steps: move the bitmap's centre to the origin, rotate by angle
	 * degrees clockwise on the y-down canvas, then move the centre to (x, y). The bitmap therefore
	 * spins about its own centre. post calls accumulate, so the final reset returns the shared
	 * matrix to identity for the next call. With a width of 51, the integer division shifts by
	 * -25.
	 */
	void drawRotated(Bitmap bitmap, Canvas canvas, float x, float y, int angle) {
		drawMatrix.postTranslate(-bitmap.getWidth() / 2, -bitmap.getHeight()
				/ 2);
		drawMatrix.postRotate(angle);
		drawMatrix.postTranslate(x, y);
		canvas.drawBitmap(bitmap, drawMatrix, paint);
		drawMatrix.reset();
	}

	void drawScene(Canvas canvas) {
		canvas.save();
		// The translation applies to everything drawn until restore, including the background and
		// overlay that drawBackground draws.
		canvas.translate(this.centerX, this.centerY);
		canvas.drawColor(0xFF000000);
		long now = SystemClock.elapsedRealtime();
		// Seconds since construction, used as the x-axis rotation in radians, so the shape turns
		// one radian per second.
		float time = (now - this.startTime) / 1000.0f;
		// Maps the scroll offsets 0, 0.5 and 1 to 1, 0 and -1 radians around the y-axis.
		float xOffset = (0.5f - this.offsetX) * 2f;
		float velMultiplyer = (now - this.startTime) / 2000.0f;
		float xOffset2 = (0.5f - this.offsetX) * 1f;
		drawBackground(canvas);

		updatePoints(time, xOffset);

		// The counters advance after drawing, so the overlay drawn in this method sees the
		// previous values and the second drawOverlay in drawFrame sees the new ones. frame40, for
		// example, runs ..., 38, 39, and then 40 is replaced by 1, so 0 appears only on the very
		// first frame.
		frame40++;
		if (frame40 == 40) {
			frame40 = 1;
		}
		frame3++;
		if (frame3 == 3) {
			frame3 = 0;
		}

		phase3++;
		if (phase3 == 3) {
			phase3 = 0;
		}

		frame9++;
		if (frame9 == 9) {
			frame9 = 1;
		}

		frame6++;
		if (frame6 == 6) {
			frame6 = 1;
		}

		frame11++;
		if (frame11 == 11) {
			frame11 = 1;
		}

		canvas.restore();
	}

	/**
	 * Creates three Sprite4 objects along the bottom edge. Their y is surfaceHeight minus the kiss
	 * image height, and each x after the first is derived from the previous sprite's x and the
	 * image width. It needs kissSprite to be decoded; onSurfaceChanged calls it inside a try, so a
	 * failure leaves sprites partly built without stopping the first frame.
	 */
	void initSprites() {
		sprites = new Sprite4[3];
		for (int i = 0; i < sprites.length; i++) {
			sprites[i] = new Sprite4();
			if (i == 0) {
				sprites[i].set(
						0 - i * kissSprite.getWidth(),
						surfaceHeight - kissSprite.getHeight(),
						1);
			} else {
				sprites[i].set(
						0
								- (sprites[i - 1].x - kissSprite.getWidth()),
						surfaceHeight - kissSprite.getHeight(),
						1);
			}
		}
	}

	/**
	 * Fills the canvas with backgroundName's color once for each line entry, so with zero lines
	 * nothing is filled here. A name that Color.parseColor rejects, such as bg33, is skipped
	 * without a fill. drawOverlay runs afterwards in every case.
	 */
	void drawBackground(Canvas canvas) {
		for (int i = 0; i < lines.length; i++) {
			try {
				if (backgroundName.length() > 0)
					canvas.drawColor(Color.parseColor(backgroundName));
			} catch (Exception e) {
				
			}

		}
		drawOverlay(canvas);
	}

	void initParticles() {
		particles = new Particle4[20];
		for (int i = 0; i < particles.length; i++) {
			particles[i] = new Particle4();
		}

		for (int i = 0; i < particles.length; i++) {
			boolean reset = particleRandom.nextBoolean();
			// Math.abs of nextInt() % frameWidth gives 0..frameWidth-1, and a frameWidth of 0
			// throws ArithmeticException, which onSurfaceChanged catches. nextInt(2)+1 is 1 or 2,
			// and nextInt(1)+1 is always 1.
			particles[i].set(
					Math.abs(particleRandom.nextInt() % frameWidth),
					Math.abs(particleRandom.nextInt() % frameHeight),
					particleRandom.nextInt(2) + 1,
					particleRandom.nextInt(1) + 1,
					reset);
			// side is 0, 1 or 2. Side 1 keeps the random placement from the first set call.
			particles[i].side = Math.abs(particleRandom.nextInt() % 3);

			// side 0 starts at the right edge moving left, side 2 at the left
			// edge moving right, both in the lower half of the frame
			if (particles[i].side == 0) {
				// The y value is nextInt(frameHeight/2) plus (frameHeight - frameHeight/2). For
				// frameHeight 1001 that is 0..499 plus 501, giving 501..1000. A frameHeight of 1
				// makes nextInt(0) throw IllegalArgumentException.
				particles[i].set(
						frameWidth,
						Math.abs(particleRandom.nextInt(frameHeight
								- (frameHeight - frameHeight / 2))
								+ (this.frameHeight - frameHeight / 2)),
						-Math.abs(particleRandom.nextInt(2) + 1),
						-Math.abs(particleRandom.nextInt(1) + 1),
						reset);
			}
			if (particles[i].side == 2) {
				particles[i].set(
						0,
						Math.abs(particleRandom.nextInt(frameHeight
								- (frameHeight - frameHeight / 2))
								+ (this.frameHeight - frameHeight / 2)),
						Math.abs(particleRandom.nextInt(2) + 1),
						-Math.abs(particleRandom.nextInt(1) + 1),
						reset);
			}
			// The loop stops at the first particle whose random reset flag is true, so the later
			// entries keep whatever state the Particle4 constructor gave them.
			if (reset) {
				break;
			}
		}
	}

	void drawOverlay(Canvas canvas) {
		// Only a drag in progress moves the rose; after release, touchOrKissX and touchOrKissY
		// keep the last dragged position.
		if (touchX > 0 && touchY > 0) {
			touchOrKissX = touchX;
			touchOrKissY = touchY;
		}

		if (frame9 == 1) {
		}

		// backgroundName doubles as a color. A value such as "#FF0000" fills with that color,
		// while a bitmap name such as the default "back31" fails to parse and falls back to the
		// fixed #FDD017 fill.
		try {
			if (backgroundName.length() > 0) {
				canvas.drawColor(Color.parseColor(backgroundName));
			}
		} catch (Exception e) {
			canvas.drawColor(Color.parseColor("#FDD017"));
		}

		// In Enable mode the background bitmap is rescaled and drawn only while frame40 is 1..30.
		// For 31..39, and for the 0 of the first pass, only the fill shows, so the picture blinks
		// on a 39-frame cycle. Every drawing frame rescales it again.
		if (shapeName.equals("Enable")) {
			if (frame40 == 1 || frame40 == 2 || frame40 == 3 || frame40 == 4
					|| frame40 == 5 || frame40 == 6 || frame40 == 7
					|| frame40 == 9 || frame40 == 8 || frame40 == 10) {
				backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,
						surfaceWidth * 4 / 4, this.surfaceHeight * 4 / 4,
						true);
				// Once scaled to the surface size, half the bitmap size equals the surface centre,
				// so the bitmap lands at (0,0) in untranslated coordinates.
				int offsetBitmapForeground = backgroundBitmap.getHeight() / 2;
				int offsetBitmapBackground = backgroundBitmap.getWidth() / 2;
				int centerx = surfaceWidth / 2;
				int centery = 		this.surfaceHeight / 2;
				canvas.drawBitmap(backgroundBitmap, centerx
						- offsetBitmapBackground, centery
						- offsetBitmapForeground, linePaint);
			}

			if (frame40 == 11 || frame40 == 12 || frame40 == 13
					|| frame40 == 14 || frame40 == 15 || frame40 == 16
					|| frame40 == 17 || frame40 == 19 || frame40 == 18
					|| frame40 == 20) {
				backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,
						surfaceWidth * 4 / 4, this.surfaceHeight * 4 / 4,
						true);
				int offsetBitmapForeground = backgroundBitmap.getHeight() / 2;
				int offsetBitmapBackground = backgroundBitmap.getWidth() / 2;
				int centerx = surfaceWidth / 2;
				int centery = 		this.surfaceHeight / 2;
				canvas.drawBitmap(backgroundBitmap, centerx
						- offsetBitmapBackground, centery
						- offsetBitmapForeground, linePaint);
			}

			if (frame40 == 21 || frame40 == 22 || frame40 == 23
					|| frame40 == 24 || frame40 == 25 || frame40 == 26
					|| frame40 == 27 || frame40 == 29 || frame40 == 28
					|| frame40 == 30) {
				backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,
						surfaceWidth * 4 / 4, this.surfaceHeight * 4 / 4,
						true);
				int offsetBitmapForeground = backgroundBitmap.getHeight() / 2;
				int offsetBitmapBackground = backgroundBitmap.getWidth() / 2;
				int centerx = surfaceWidth / 2;
				int centery = 		this.surfaceHeight / 2;
				canvas.drawBitmap(backgroundBitmap, centerx
						- offsetBitmapBackground, centery
						- offsetBitmapForeground, linePaint);
			}
		}

		if (!shapeName.equals("Enable")) {

			// The rescale runs once per reset instead of every frame; in this mode the bitmap is
			// then drawn unchanged until something clears needsReset again.
			if (needsReset == 0) {
				stepAmount = 0.2f;
				startPosX = 0;
				startPosY = 0;
				stepDirection = 1;
				backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap,
						surfaceWidth * 4 / 4, this.surfaceHeight * 4 / 4,
						true);
				needsReset = 1;
			}

			int offsetBitmapForeground = backgroundBitmap.getHeight() / 2;
			int offsetBitmapBackground = backgroundBitmap.getWidth() / 2;
			int centerx = surfaceWidth / 2;
			int centery = 		this.surfaceHeight / 2;
			canvas.drawBitmap(backgroundBitmap, centerx
					- offsetBitmapBackground, centery
					- offsetBitmapForeground, linePaint);

			int offsetHalfBitmapWidth;

			try {
				// A null bubbleBitmap throws here, and the catch swallows it before any clock
				// drawing.
				offsetHalfBitmapWidth = bubbleBitmap.getWidth() / 2;
				int offsetThreeQuarterHeight = bubbleBitmap.getHeight() * 3 / 4;
			} catch (Exception e) {

			}

			if (touchX > 0 && touchY > 0) {
				touchOrKissX = touchX;
				touchOrKissY = touchY;
			}

			// Date's getHours, getMinutes and getSeconds use the device's local time zone, giving
			// hours 0..23.
			date = new Date();
			float hours = date.getHours();
			int minutes = date.getMinutes();
			int seconds = date.getSeconds();

			// frame6 runs 1..5 and picks dial1..dial5; the else branch covers the 0 of the very
			// first pass. Every dial is centred using dial1's size, which matches because each
			// clock preset loads the same image into all five slots.
			if (frame6 == 1) {
				canvas.drawBitmap(dial1, frameWidth * 1 / 2 - dial1.getWidth()
						/ 2, frameHeight / 2 - dial1.getHeight() / 2,
						linePaint);

			} else if (frame6 == 2) {
				canvas.drawBitmap(dial2, frameWidth * 1 / 2 - dial1.getWidth()
						/ 2, frameHeight / 2 - dial1.getHeight() / 2,
						linePaint);

			} else if (frame6 == 3) {
				canvas.drawBitmap(dial3, frameWidth * 1 / 2 - dial1.getWidth()
						/ 2, frameHeight / 2 - dial1.getHeight() / 2,
						linePaint);

			} else if (frame6 == 4) {
				canvas.drawBitmap(dial4, frameWidth * 1 / 2 - dial1.getWidth()
						/ 2, frameHeight / 2 - dial1.getHeight() / 2,
						linePaint);
			} else if (frame6 == 5) {
				canvas.drawBitmap(dial5, frameWidth * 1 / 2 - dial1.getWidth()
						/ 2, frameHeight / 2 - dial1.getHeight() / 2,
						linePaint);
			} else {
				canvas.drawBitmap(dial5, frameWidth * 1 / 2 - dial1.getWidth()
						/ 2, frameHeight / 2 - dial1.getHeight() / 2,
						linePaint);
			}

			// Angles are in degrees. The hour angle is hours*30 plus the integer half of minutes,
			// and the minute and second angles are the value times 6. At 15:40:20 the hour hand
			// gets 450+20=470, which is the same as 110 degrees, the minute hand 240 and the
			// second hand 120.
			drawRotated(hourHand, canvas, frameWidth * 1 / 2, frameHeight / 2,
					(int) (hours * 30 + minutes / 2));
			drawRotated(minuteHand, canvas, frameWidth * 1 / 2,
					frameHeight / 2, minutes * 6);
			drawRotated(secondHand, canvas, frameWidth * 1 / 2,
					frameHeight / 2, seconds * 6);

			try {

				if (touchX > 0 && touchY > 0) {
					touchOrKissX = touchX;
					touchOrKissY = touchY;
				}

				// With this inner try, a failure here, such as a null bubbleBitmap or rose, skips
				// only the rose and not the rest of the frame.
				try {
					offsetHalfBitmapWidth = bubbleBitmap.getWidth() / 2;
					int offsetThreeQuarterHeight = bubbleBitmap.getHeight()
							* 3 / 4;
					// frame11 picks the rose image: values 1..6 map to rose1..rose6, and 7..10 map
					// to rose1..rose4. The image's top-left corner, not its centre, sits at the
					// touch point.
					if (frame11 == 1) {
						canvas.drawBitmap(rose1, touchOrKissX, touchOrKissY,
								linePaint);
					}
					if (frame11 == 2) {
						canvas.drawBitmap(rose2, touchOrKissX, touchOrKissY,
								linePaint);
					}
					if (frame11 == 3) {
						canvas.drawBitmap(rose3, touchOrKissX, touchOrKissY,
								linePaint);
					}
					if (frame11 == 4) {
						canvas.drawBitmap(rose4, touchOrKissX, touchOrKissY,
								linePaint);
					}
					if (frame11 == 5) {
						canvas.drawBitmap(rose5, touchOrKissX, touchOrKissY,
								linePaint);
					}
					if (frame11 == 6) {
						canvas.drawBitmap(rose6, touchOrKissX, touchOrKissY,
								linePaint);
					}
					if (frame11 == 7) {
						canvas.drawBitmap(rose1, touchOrKissX, touchOrKissY,
								linePaint);
					}
					if (frame11 == 8) {
						canvas.drawBitmap(rose2, touchOrKissX, touchOrKissY,
								linePaint);
					}
					if (frame11 == 9) {
						canvas.drawBitmap(rose3, touchOrKissX, touchOrKissY,
								linePaint);
					}
					if (frame11 == 10) {
						canvas.drawBitmap(rose4, touchOrKissX, touchOrKissY,
								linePaint);
					}
					if (frame11 == 11) {
						canvas.drawBitmap(rose5, touchOrKissX, touchOrKissY,
								linePaint);
					}
					if (frame11 == 12) {
						canvas.drawBitmap(rose6, touchOrKissX, touchOrKissY,
								linePaint);
					}
				} catch (Exception e) {
				}

				if (touchX > 0 && touchY > 0) {

					if (soundName.equals("kiss1")) {

					}
				}
			} catch (Exception e) {

			}
		}
	}

	@Override
	public void onCreate(SurfaceHolder surfaceHolder) {
		// Touch events must be enabled here for onTouchEvent to receive drags; clearing needsReset
		// forces a background rescale on the first overlay pass.
		super.onCreate(surfaceHolder);
		setTouchEventsEnabled(true);
		needsReset = 0;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters the listener so later preference edits no longer reach this engine, and
		// removes any pending redraw so none stays queued.
		this.prefs.unregisterOnSharedPreferenceChangeListener(this);
		this.handler.removeCallbacks(this.redrawTask);
	}

	@Override
	public void onOffsetsChanged(float xOffset, float yOffset,
			float xStep, float yStep, int xPixel, int yPixel) {
		// Stores the scroll position that drawScene turns into the y-axis rotation, then redraws
		// at once instead of waiting for the next scheduled frame.
		this.offsetX = xOffset;
		drawFrame();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// Every read has a default, so a missing key still gives a non-empty value. The defaults
		// "back31" and "lipsch1" match none of bg31..bg316 and differ from "Enable", which leaves
		// the n1 background and the clock mode.
		String shapeNamePrefs = sharedPreferences.getString("cube2_shape", "lipsch1");
		String backgroundNamePrefs = sharedPreferences.getString("set_backgroundcock",
				"back31");
		String clockNamePrefs = sharedPreferences.getString("set_clock", "clock31");
		String soundNamePrefs = sharedPreferences.getString("set_sound", "Mute");
		String ownKissNamePrefs = sharedPreferences.getString("ownkiss", "cube");
		String userNamePrefs = sharedPreferences.getString("name", "Darling");

		// soundName tests the current value, not the preference, so once it is empty it is never
		// replaced again. Background, shape, own-kiss and user name are replaced only when the
		// stored preference is non-empty.
		if (backgroundNamePrefs.length() > 0) {
			backgroundName = backgroundNamePrefs;
		}
		// clockName is always replaced, even by an empty stored string, which then matches no
		// preset and keeps the current dial images.
		clockName = clockNamePrefs;
		if (soundName.length() > 0) {
			soundName = soundNamePrefs;
		}
		if (shapeNamePrefs.length() > 0) {
			shapeName = shapeNamePrefs;
		}
		if (ownKissNamePrefs.length() > 0) {
			ownKissName = ownKissNamePrefs;
		}
		if (userNamePrefs.length() > 0) {
			userName = userNamePrefs;
		}
		// Clearing needsReset makes the next overlay pass rescale whichever background this call
		// leaves in place.
		needsReset = 0;

		try {
			// Each matching preset loads one dial image into all five dial slots, which keeps the
			// dial1-based centring in drawOverlay correct. At most one branch matches.
			if (clockName.equals("clock31")) {
				dial1 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c1);
				dial2 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c1);
				dial3 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c1);
				dial4 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c1);
				dial5 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c1);
				minuteHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.m8);
				hourHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.h8);
				secondHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.s8);
			}
			if (clockName.equals("clock32")) {
				dial1 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c2);
				dial2 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c2);
				dial3 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c2);
				dial4 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c2);
				dial5 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c2);
				minuteHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.m8);
				hourHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.h8);
				secondHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.s8);
			}
			if (clockName.equals("clock33")) {
				dial1 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c3);
				dial2 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c3);
				dial3 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c3);
				dial4 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c3);
				dial5 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c3);
				minuteHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.m3);
				hourHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.h3);
				secondHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.s3);
			}
			if (clockName.equals("clock34")) {
				dial1 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c4);
				dial2 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c4);
				dial3 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c4);
				dial4 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c4);
				dial5 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c4);
				minuteHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.m8);
				hourHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.h8);
				secondHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.s8);
			}
			if (clockName.equals("clock35")) {
				dial1 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c5);
				dial2 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c5);
				dial3 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c5);
				dial4 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c5);
				dial5 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c5);
				minuteHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.m5);
				hourHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.h5);
				secondHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.s5);
			}
			if (clockName.equals("clock36")) {
				dial1 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c6);
				dial2 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c6);
				dial3 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c6);
				dial4 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c6);
				dial5 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c6);
				minuteHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.m8);
				hourHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.h8);
				secondHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.s8);
			}
			if (clockName.equals("clock37")) {
				dial1 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c7);
				dial2 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c7);
				dial3 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c7);
				dial4 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c7);
				dial5 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c7);
				minuteHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.m6);
				hourHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.h6);
				secondHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.s6);
			}
			if (clockName.equals("clock38")) {
				dial1 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c8);
				dial2 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c8);
				dial3 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c8);
				dial4 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c8);
				dial5 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c8);
				minuteHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.m8);
				hourHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.h8);
				secondHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.s8);
			}
			if (clockName.equals("clock39")) {
				dial1 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c9);
				minuteHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.m6);
				hourHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.h6);
				secondHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.s6);
				dial2 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c9);
				dial3 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c9);
				dial4 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c9);
				dial5 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c9);
			}
			if (clockName.equals("clock310")) {
				dial1 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c10);
				minuteHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.m8);
				hourHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.h8);
				secondHand = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.s8);
				dial2 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c10);
				dial3 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c10);
				dial4 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c10);
				dial5 = BitmapFactory.decodeResource(
						this.wallpaper.getResources(), R.drawable.c10);
			}

			// This runs after every preset branch, so unless a decode above throws, the hands end
			// up as m1, h1 and s1 whichever clock matched; only the dial images depend on
			// clockName.
			minuteHand = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.m1);
			hourHand = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.h1);
			secondHand = BitmapFactory.decodeResource(
					this.wallpaper.getResources(), R.drawable.s1);
		} catch (Exception e1) {

		}

		try {

			// The decoded image is assigned before scaling. When createScaledBitmap throws,
			// because surfaceWidth is still 0 during the constructor's call, the unscaled image
			// stays in place and drawOverlay scales it once needsReset is 0.
			if (backgroundName.length() > 0) {
				if (backgroundName.equals("bg31")) {
					backgroundBitmap = BitmapFactory.decodeResource(
							this.wallpaper.getResources(), R.drawable.n1);
					backgroundBitmap = Bitmap.createScaledBitmap(
							backgroundBitmap, surfaceWidth * 4 / 4,
							this.surfaceHeight * 4 / 4, true);
				}
				if (backgroundName.equals("bg32")) {
					backgroundBitmap = BitmapFactory.decodeResource(
							this.wallpaper.getResources(), R.drawable.n2);
					backgroundBitmap = Bitmap.createScaledBitmap(
							backgroundBitmap, surfaceWidth * 4 / 4,
							this.surfaceHeight * 4 / 4, true);
				}

				if (backgroundName.equals("bg33")) {
					backgroundBitmap = BitmapFactory.decodeResource(
							this.wallpaper.getResources(), R.drawable.n3);
					backgroundBitmap = Bitmap.createScaledBitmap(
							backgroundBitmap, surfaceWidth * 4 / 4,
							this.surfaceHeight * 4 / 4, true);
				}

				if (backgroundName.equals("bg34")) {
					backgroundBitmap = BitmapFactory.decodeResource(
							this.wallpaper.getResources(), R.drawable.n4);
					backgroundBitmap = Bitmap.createScaledBitmap(
							backgroundBitmap, surfaceWidth * 4 / 4,
							this.surfaceHeight * 4 / 4, true);
				}

				if (backgroundName.equals("bg35")) {
					backgroundBitmap = BitmapFactory.decodeResource(
							this.wallpaper.getResources(), R.drawable.n5);
					backgroundBitmap = Bitmap.createScaledBitmap(
							backgroundBitmap, surfaceWidth * 4 / 4,
							this.surfaceHeight * 4 / 4, true);
				}

				if (backgroundName.equals("bg36")) {
					backgroundBitmap = BitmapFactory.decodeResource(
							this.wallpaper.getResources(), R.drawable.n6);
					backgroundBitmap = Bitmap.createScaledBitmap(
							backgroundBitmap, surfaceWidth * 4 / 4,
							this.surfaceHeight * 4 / 4, true);
				}

				if (backgroundName.equals("bg37")) {
					backgroundBitmap = BitmapFactory.decodeResource(
							this.wallpaper.getResources(), R.drawable.n7);
					backgroundBitmap = Bitmap.createScaledBitmap(
							backgroundBitmap, surfaceWidth * 4 / 4,
							this.surfaceHeight * 4 / 4, true);
				}

				if (backgroundName.equals("bg38")) {
					backgroundBitmap = BitmapFactory.decodeResource(
							this.wallpaper.getResources(), R.drawable.n8);
					backgroundBitmap = Bitmap.createScaledBitmap(
							backgroundBitmap, surfaceWidth * 4 / 4,
							this.surfaceHeight * 4 / 4, true);
				}

				if (backgroundName.equals("bg39")) {
					backgroundBitmap = BitmapFactory.decodeResource(
							this.wallpaper.getResources(), R.drawable.n9);
					backgroundBitmap = Bitmap.createScaledBitmap(
							backgroundBitmap, surfaceWidth * 4 / 4,
							this.surfaceHeight * 4 / 4, true);
				}

				if (backgroundName.equals("bg310")) {
					backgroundBitmap = BitmapFactory.decodeResource(
							this.wallpaper.getResources(), R.drawable.n10);
					backgroundBitmap = Bitmap.createScaledBitmap(
							backgroundBitmap, surfaceWidth * 4 / 4,
							this.surfaceHeight * 4 / 4, true);
				}

				if (backgroundName.equals("bg311")) {
					backgroundBitmap = BitmapFactory.decodeResource(
							this.wallpaper.getResources(), R.drawable.n11);
					backgroundBitmap = Bitmap.createScaledBitmap(
							backgroundBitmap, surfaceWidth * 4 / 4,
							this.surfaceHeight * 4 / 4, true);
				}

				if (backgroundName.equals("bg312")) {
					backgroundBitmap = BitmapFactory.decodeResource(
							this.wallpaper.getResources(), R.drawable.n12);
					backgroundBitmap = Bitmap.createScaledBitmap(
							backgroundBitmap, surfaceWidth * 4 / 4,
							this.surfaceHeight * 4 / 4, true);
				}

				if (backgroundName.equals("bg313")) {
					backgroundBitmap = BitmapFactory.decodeResource(
							this.wallpaper.getResources(), R.drawable.n13);
					backgroundBitmap = Bitmap.createScaledBitmap(
							backgroundBitmap, surfaceWidth * 4 / 4,
							this.surfaceHeight * 4 / 4, true);
				}

				if (backgroundName.equals("bg314")) {
					backgroundBitmap = BitmapFactory.decodeResource(
							this.wallpaper.getResources(), R.drawable.n14);
					backgroundBitmap = Bitmap.createScaledBitmap(
							backgroundBitmap, surfaceWidth * 4 / 4,
							this.surfaceHeight * 4 / 4, true);
				}

				if (backgroundName.equals("bg315")) {
					backgroundBitmap = BitmapFactory.decodeResource(
							this.wallpaper.getResources(), R.drawable.n15);
					backgroundBitmap = Bitmap.createScaledBitmap(
							backgroundBitmap, surfaceWidth * 4 / 4,
							this.surfaceHeight * 4 / 4, true);
				}

				if (backgroundName.equals("bg316")) {
					backgroundBitmap = BitmapFactory.decodeResource(
							this.wallpaper.getResources(), R.drawable.n16);
					backgroundBitmap = Bitmap.createScaledBitmap(
							backgroundBitmap, surfaceWidth * 4 / 4,
							this.surfaceHeight * 4 / 4, true);
				}

				if (backgroundName.equals("random")) {
				}
			}
		} catch (Exception e1) {
		}

		// Always loads the "cube" arrays whatever shapeName holds. It runs outside the try blocks,
		// so missing arrays propagate to the caller, including the constructor.
		loadShapePoints("cube");
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format,
			int width, int height) {
		super.onSurfaceChanged(holder, format, width, height);
		// drawScene translates to this centre before drawing.
		this.centerX = width / 2.0f;
		this.centerY = height / 2.0f;
		surfaceWidth = width;
		surfaceHeight = height;
		needsReset = 0;
		try {
			// initSprites reads surfaceHeight, which is set just above, so this call must follow
			// those assignments.
			initSprites();
		} catch (Exception e) {
		}
		// frameWidth and frameHeight must be set before initParticles, which uses them as a
		// modulus and a bound. The try catches the exception that a zero or one-pixel size causes
		// there.
		frameWidth = surfaceWidth;
		frameHeight = surfaceHeight;
		try {
			initParticles();
		} catch (Exception e) {
		}
		// Draws immediately so the new size shows at once; drawFrame posts the next frame only if
		// visible is already true.
		drawFrame();
	}

	@Override
	public void onSurfaceCreated(SurfaceHolder holder) {
		super.onSurfaceCreated(holder);
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
		// Marking the engine invisible stops a running drawFrame from reposting, and removing the
		// callback drops the post already queued.
		this.visible = false;
		this.handler.removeCallbacks(this.redrawTask);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		// Only ACTION_MOVE records a position; DOWN, UP and every other action clear it. A tap
		// without movement therefore never moves the rose, and lifting the finger stops further
		// updates.
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			touchX = event.getX();
			touchY = event.getY();
		} else {
			touchX = -1f;
			touchY = -1f;
		}
		super.onTouchEvent(event);
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		// Showing the wallpaper clears needsReset and draws, which restarts the 125 ms loop.
		// Hiding it only removes the pending post, so no frames are drawn while it is off screen.
		this.visible = visible;
		if (visible) {
			needsReset = 0;
			drawFrame();
		} else {
			this.handler.removeCallbacks(this.redrawTask);
		}
	}

}
