/*
 * Renders an animated live wallpaper: a centred stack of images with a spinning light, a growing
 * set of Balloon sprites that a press can send flying, and a sprite that follows a dragging
 * finger. The constructor decodes the bitmaps and applies the stored settings. onSurfaceChanged
 * records the size, rescales the main image, and creates the balloon list and the gesture
 * detector, so balloons appear only after it has run. drawFrame is the render entry: it locks the
 * surface, calls drawScene and drawContent, and while visible reposts a DrawTask every 52 ms
 * through the shared Handler. onTouchEvent and onDown write touch state into fields that
 * drawContent reads on the next frame.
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
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.Random;

class FallWallpaperEngine extends WallpaperService.Engine implements
		SharedPreferences.OnSharedPreferenceChangeListener, GestureDetector.OnGestureListener {

	private final Runnable drawTask;
	/**
	 * Bound to the looper of the thread that constructs the engine; the frame loop runs by posting
	 * drawTask to it.
	 */
	private final Handler handler = new Handler();
	/**
	 * Set by onVisibilityChanged and cleared by onSurfaceDestroyed; drawFrame reschedules itself
	 * only while this is true.
	 */
	private boolean visible;
	private final Paint paint = new Paint();
	private float offsetX;  //scroll over home screens
	private float centerX;
	private float centerY;
	/**
	 * Latest drag point, or -1 when no drag is in progress; drawContent treats any value not above
	 * zero as no touch.
	 */
	private float touchX = -1;
	private float touchY = -1;
	/**
	 * loadShape fills points and projectedPoints with the same length, and projectPoints writes
	 * each projection at the matching index.
	 */
	FloatVector3[] points;
	FloatVector3[] projectedPoints;
	/**
	 * Pairs of ints from the shape's lines array; their count also sets how many times
	 * drawBackground fills the canvas.
	 */
	IntSize[] lines;
	int width;
	int height;
	int frame = 0;
	/**
	 * Counts drawContent calls and wraps to 0 at 10000; every fifth value spawns a balloon.
	 */
	int drawCount = 0;
	/**
	 * Advanced once per drawScene: swayPhase and blinkPhase cycle 0 to 2, cycle17 cycles 1 to 16
	 * and cycle7 cycles 1 to 6.
	 */
	int swayPhase = 0;
	int cycle17 = 0;
	/**
	 * Grows by one per drawScene with no upper bound; only startLoadTask resets it to 0.
	 */
	int ticks = 0;
	int cycle7 = 0;
	int blinkPhase = 0;

	private SharedPreferences prefs;
	private long startTime;

	// settings
	String color = "#FF0000";
	/**
	 * These defaults last only until the constructor calls onSharedPreferenceChanged, which
	 * replaces each one with the stored value or that method's fallback.
	 */
	String shape = "lips12";
	String ownKiss = "no";
	String flagP = "no";
	String flagQ = "no";
	String flagR = "no";
	String sound = "kiss";
	String loverName = "Dear";

	private GestureDetector gestureDetector;

	/**
	 * Passed to each untouched Balloon's move call; onSurfaceChanged sets it to true again.
	 */
	private boolean moveEnabled = true;

	/**
	 * Balloon image decoded in onSurfaceChanged and handed to every new Balloon.
	 */
	Bitmap sprite;
	/**
	 * Raw list of Balloon objects, created empty in each onSurfaceChanged, so it is null before
	 * the first surface change and a resize drops the existing balloons.
	 */
	private ArrayList balloons;
	/**
	 * Position of the last press, recorded by onDown; touched balloons fly away from this point.
	 */
	private float downX;
	private float downY;
	/**
	 * Set to 80 in onSurfaceChanged; onDown uses it as the number of balloons to test.
	 */
	private int tapRadius;
	private int spacing;
	private boolean tapped;

	private float rollX = 0;
	Random random = new Random();
	/**
	 * Top-left corner of the tap sprite, copied from the drag point; starts at 150.
	 */
	float tapSpriteX = 150;
	float slot01 = -150;
	float slot02 = -150;
	float slot03 = -150;
	float slot04 = -150;
	float slot05 = -150;
	float slot06 = -150;
	float slot07 = -150;
	float slot08 = -150;
	float slot09 = -150;
	float slot10 = -150;
	float slot11 = -150;

	float tapSpriteY = 150;
	float slot12 = -150;
	float slot13 = -150;
	float slot14 = -150;
	float slot15 = -150;
	float slot16 = -150;
	float slot17 = -150;
	float slot18 = -150;
	float slot19 = -150;
	float slot20 = -150;
	float slot21 = -150;
	float slot22 = -150;
	int spareT = 0;
	
	
	int loadCount = 0;
	public Paint outlinePaint = null;

	private int canvasHeight;
	private int canvasWidth;
	/**
	 * Owning service, used for resources, the package name and preferences.
	 */
	final FalHuntFallWallpaper wallpaper;

	public int counterX;

	public int counterY;

	public int counterZ;

	public boolean touching;

	/**
	 * Shared scratch matrix for drawRotated, which resets it after each use so every call starts
	 * from identity.
	 */
	Matrix matrix;
	public Random randomGen;

	int rotationStart;
	/**
	 * Light angle in degrees, raised by 10 on each drawContent call.
	 */
	int rotation;
	int rotationSpare;
	
	int rotationStep;

	int delayCounter;
	final int maxVisible;
 
	FallWallpaperEngine(FalHuntFallWallpaper wallpaper) {
		// Inner-class super call that binds this Engine to the enclosing WallpaperService
		// instance.
		wallpaper.super();
		this.wallpaper = wallpaper;
		this.sizeLimit = 25;

		counterX = 0;
		counterY = 0;
		counterZ = 0;
		touching = false;
		matrix = new Matrix();
		randomGen = new Random();

		rotationStart = 0;
		rotation = 0;
		rotationSpare = 0;
		rotationStep = 10;
		delayCounter = 0;
		maxVisible = 50;

		 
		// Any exception in this block is swallowed and skips the rest of it, so later petal
		// frames, sprite arrays or particles stay null.
		try {
			// Four rows of eight frames built from a few drawables reused in a different order per
			// row; each entry is its own decode, so a repeated name still yields a distinct
			// Bitmap.
			petalFrames = new Bitmap[4][8];
			petalFrames[0][0] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e1);
			petalFrames[0][1] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e2);
			petalFrames[0][2] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e3);
			petalFrames[0][3] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e1);
			petalFrames[0][4] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e2);
			petalFrames[0][5] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e3);
			petalFrames[0][6] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e2);
			petalFrames[0][7] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e1);

			petalFrames[1][0] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e1);
			petalFrames[1][1] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e2);
			petalFrames[1][2] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e3);
			petalFrames[1][3] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e3);
			petalFrames[1][4] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e2);
			petalFrames[1][5] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e1);
			petalFrames[1][6] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e2);
			petalFrames[1][7] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e3);

			petalFrames[2][0] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e3);
			petalFrames[2][1] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e1);
			petalFrames[2][2] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e2);
			petalFrames[2][3] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e3);
			petalFrames[2][4] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e2);
			petalFrames[2][5] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e1);
			petalFrames[2][6] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e2);
			petalFrames[2][7] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e3);

			petalFrames[3][0] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e1);
			petalFrames[3][1] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e2);
			petalFrames[3][2] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e3);
			petalFrames[3][3] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e4);
			petalFrames[3][4] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e3);
			petalFrames[3][5] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e2);
			petalFrames[3][6] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e1);
			petalFrames[3][7] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.e4);

			this.leftSprites = new Bitmap[4];
			 
			// loadBitmap resolves the names a1 to a4 through the resource table.
			for (int i = 0; i < this.leftSprites.length; i++) {
				this.leftSprites[i] = loadBitmap("a" + (i + 1));
			}

			this.rightSprites = new Bitmap[4];
			// Loads c1 to c4 the same way.
			for (int i = 0; i < this.leftSprites.length; i++) {
				this.rightSprites[i] = loadBitmap("c" + (i + 1));
			}

			this.particles = new Particle5[20];
			for (int i = 0; i < this.particles.length; i++) {
				this.particles[i] = new Particle5();
				this.particles[i].set(-100, -20, -100, -100, 0);
			}

			

		} catch (Exception e) {
		}

		// Slots 0 and 1 share one drawable, and so do slots 8 and 9.
		this.balloonBitmaps = new Bitmap[10];
		this.balloonBitmaps[0] = BitmapFactory.decodeResource(
				wallpaper.getResources(), R.drawable.ballon1);

		this.balloonBitmaps[1] = BitmapFactory.decodeResource(
				wallpaper.getResources(), R.drawable.ballon1);

		this.balloonBitmaps[2] = BitmapFactory.decodeResource(
				wallpaper.getResources(), R.drawable.ballon2);
		this.balloonBitmaps[3] = BitmapFactory.decodeResource(
				wallpaper.getResources(), R.drawable.ballon3);

		this.balloonBitmaps[4] = BitmapFactory.decodeResource(
				wallpaper.getResources(), R.drawable.ballon4);

		this.balloonBitmaps[5] = BitmapFactory.decodeResource(
				wallpaper.getResources(), R.drawable.ballon5);

		 
		this.balloonBitmaps[6] = BitmapFactory.decodeResource(
				wallpaper.getResources(), R.drawable.ballon6);
 
			this.balloonBitmaps[7] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.ballon7); 
 
			this.balloonBitmaps[8] = BitmapFactory.decodeResource(
					wallpaper.getResources(), R.drawable.ballon8); 
 
		this.balloonBitmaps[9] = BitmapFactory.decodeResource(
				wallpaper.getResources(), R.drawable.ballon8);
    
		     
		 
		 
		// mainBitmap and shadowBitmap start from the same drawable; onSurfaceChanged later
		// replaces mainBitmap with a copy scaled to the surface, while shadowBitmap keeps its
		// decoded size.
		this.mainBitmap = (BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n1));
	 	 
		this.shadowBitmap = (BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n1));
		this.petalBitmap = (BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.petals6));
		this.lightBitmap = (BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.light_2)); 
  		      
		spare01 = 20;
		spare02 = 20;
		spare03 = 20;
		spare04 = 20;
		spare05 = 20;
		spare06 = 20;
		spare07 = 20;
		spare08 = 20;
		spare09 = 20;
		spare10 = 20;
		spare11 = 20;
		spare12 = 20;
		
		spare13 = 0;
		spare14 = 0;
		spare15 = 0;
		spare16 = 0;
		spare17 = 0;
		spare18 = 0;
		spare19 = 0;
		spare20 = 0;
		spare21 = 0;
		spare22 = 0;
		
		spare23 = 0;
		spare24 = 0;
		spare25 = 0;
		spare26 = 0;
		spare27 = 0;
		spare28 = 0;
		spare29 = 0;
		spare30 = 0;
		
		// drawContent draws this at the drag point.
		tapSprite =(BitmapFactory.decodeResource(wallpaper.getResources(),
				R.drawable.t120));
		
		drawTask = new DrawTask(this);

		// Shared paint: white, anti-aliased, round-capped 2 px stroke; it is also passed to every
		// bitmap draw and to Balloon.draw.
		paint.setColor(0xffffffff);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(2);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setStyle(Paint.Style.STROKE);

		// Base time for the animation angles computed in drawScene.
		startTime = SystemClock.elapsedRealtime();

		// The listener ignores its key argument and re-reads every setting, so passing null
		// applies all stored values at once.
		prefs = wallpaper.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		prefs.registerOnSharedPreferenceChangeListener(this);
		onSharedPreferenceChanged(prefs, null);
	}

	/**
	 * Resets ticks and starts a BitmapLoadTask for this engine with a single-space argument; it
	 * runs on every preference change and surface change.
	 */
	private void startLoadTask() {
		ticks = 0;
		new BitmapLoadTask(this).execute(new String[] { " " });

	}
 
	private void loadShape(String  path) {
		// Resource names are the path plus "points" or "lines"; getIdentifier returns 0 for an
		// unknown name, and getStringArray then throws Resources.NotFoundException.
		int rid_points = wallpaper.getResources().getIdentifier(path + "points", "array",
				wallpaper.getPackageName());
		int rid_lines = wallpaper.getResources().getIdentifier(path + "lines", "array",
				wallpaper.getPackageName());

		String[] coordStrings = wallpaper.getResources().getStringArray(rid_points);
		int pointsLen = coordStrings.length;
		points = new FloatVector3[pointsLen];
		projectedPoints = new FloatVector3[pointsLen];
		String[] coordsSplit;
		for (int i = 0; i < pointsLen; i++) {
			points[i] = new FloatVector3();
			projectedPoints[i] = new FloatVector3();
			// Each entry is three numbers split on single spaces, e.g. "10 -5 20" gives x 10, y
			// -5, z 20; a doubled space yields an empty token and Float.valueOf throws
			// NumberFormatException.
			coordsSplit = coordStrings[i].split(" ");
			points[i].x = Float.valueOf(coordsSplit[0]);
			points[i].y = Float.valueOf(coordsSplit[1]);
			points[i].z = Float.valueOf(coordsSplit[2]);
		}

		String[] lineStrings = wallpaper.getResources().getStringArray(rid_lines);
		int linesLen = lineStrings.length;
		lines = new IntSize[linesLen];
		String[] linesSplit;
		for (int i = 0; i < linesLen; i++) {
			lines[i] = new IntSize();
			// Each entry is two ints stored in IntSize's width and height, e.g. "0 3" gives width
			// 0 and height 3.
			linesSplit = lineStrings[i].split(" ");
			lines[i].width = Integer.valueOf(linesSplit[0]);
			lines[i].height = Integer.valueOf(linesSplit[1]);
		}
	}
 
	/**
	 * Looks a drawable up by resource name and unwraps its bitmap; the cast throws
	 * ClassCastException if the drawable is not a BitmapDrawable.
	 */
	Bitmap loadBitmap(String spriteName1) {
		int spriteID13 = wallpaper.getResources().getIdentifier(spriteName1,
				"drawable", wallpaper.getPackageName());
		Bitmap bt = (((BitmapDrawable) wallpaper.getResources().getDrawable(
				spriteID13)).getBitmap());

		return bt;
	}

	/**
	 * Unlock sits in finally so the surface is released even if drawing throws; removing pending
	 * callbacks before posting keeps a single 52 ms chain when onOffsetsChanged or
	 * onVisibilityChanged call this directly.
	 */
	void drawFrame() {
		final SurfaceHolder holder = getSurfaceHolder();
		final Rect frame1 = holder.getSurfaceFrame();
		final int width2 = frame1.width();
		final int height2 = frame1.height();

		Canvas c = null;
		try {
			// lockCanvas can return null, for example while the surface is not ready; nothing is
			// drawn then, but the next frame is still scheduled if visible.
			c = holder.lockCanvas();
			if (c != null) {
				drawScene(c);
				// drawScene already calls drawContent through drawBackground, so drawContent runs
				// twice per frame and its rotation, counters and balloon moves advance twice.
				drawContent(c);
			}
		} finally {
			if (c != null)
				holder.unlockCanvasAndPost(c);
		}

		// Keeps the size of the last canvas that was locked successfully.
		if (c != null) {
			this.canvasHeight = c.getHeight();
			this.canvasWidth = c.getWidth();
		}

		handler.removeCallbacks(drawTask);
		if (visible) {
			handler.postDelayed(drawTask, 52);
		}
	}

	/**
	 * Rotates each point about the x axis by angle1, then about the y axis by angle2, then divides
	 * by 4 - z/400 for perspective; with both angles 0, point (400, 0, 0) keeps z 0 and projects
	 * to (100, 0).
	 */
	void projectPoints(float angle1, float angle2) {
		float p;
		double sin_angle1;
		double cos_angle1;
		double sin_angle2;
		double cos_angle2;

		int plen = points.length;
		for (int i = 0; i < plen; i++) {
			p = points[i].x;
			float py = points[i].y;
			float pz = points[i].z;

			// These values depend only on the angles, so every point gets the same ones.
			sin_angle1 = Math.sin(angle1);
			cos_angle1 = Math.cos(angle1);
			sin_angle2 = Math.sin(angle2);
			cos_angle2 = Math.cos(angle2);

			float rz1 = (float) ((cos_angle1 * pz) - (sin_angle1 * py));
			float ry1 = (float) ((cos_angle1 * py) + (sin_angle1 * pz));
			float rx2 = (float) ((cos_angle2 * p) + (sin_angle2 * rz1));
			float rz2 = (float) ((cos_angle2 * rz1) - (sin_angle2 * p));

			projectedPoints[i].x = rx2 / (4 - rz2 / 400);
			projectedPoints[i].y = ry1 / (4 - rz2 / 400);
			projectedPoints[i].z = 0;
		}

	}

	Bitmap mainBitmap;
	Bitmap tapSprite;
	Bitmap shadowBitmap;
	Bitmap lightBitmap;

	Bitmap petalBitmap;
	int spare01;
	int spare02;
	int spare03;
	int spare04;
	int spare05;
	int spare06;
	int spare07;
	int spare08;
	int spare09;
	int spare10;
	int spare11;
	int spare12;
	int spare13;
	int spare14;
	int spare15;
	int spare16;
	int spare17;
	int spare18;
	int spare19;
	int spare20;
	int spare21;
	int spare22;
	int spare23;
	int spare24;
	int spare25;
	int spare26;
	int spare27;
	int spare28;
	int spare29;
	int spare30;

	/**
	 * Post-multiplied steps apply in order: move the bitmap's centre to the origin, rotate
	 * newRotation degrees, then move to (positionx, positiony), so it spins about its own centre;
	 * integer halving drops the odd pixel, e.g. width 101 shifts by 50.
	 */
	void drawRotated(Bitmap bm_Butterfly, Canvas c, float positionx,
			float positiony, int newRotation, Paint paint1) {
		matrix.postTranslate(-bm_Butterfly.getWidth() / 2,
				-bm_Butterfly.getHeight() / 2);
		// rotation logic
		matrix.postRotate(newRotation);
		matrix.postTranslate(positionx, positiony);
		c.drawBitmap(bm_Butterfly, matrix, paint1);
		// Returns the shared matrix to identity for the next call.
		matrix.reset();
	}

	Bitmap[][] petalFrames;
	Particle5[] particles;
	Bitmap[] leftSprites;
	Bitmap[] rightSprites;
	Bitmap[] balloonBitmaps;

	/**
	 * Draws inside a canvas translated to the surface centre and restores it at the end, so the
	 * drawContent call in drawFrame uses untranslated coordinates; the black fill runs first and
	 * drawBackground may paint over it with the configured colour.
	 */
	void drawScene(Canvas c) {
		c.save();
		c.translate(centerX, centerY);
		c.drawColor(0xFF000000); //black

		final long time2 = SystemClock.elapsedRealtime();
		// rx advances one radian per elapsed second; ry maps home-screen offset 0..1 to 1..-1,
		// e.g. offset 0.25 gives 0.5.
		float rx = (float) (time2 - startTime) / 1000;
		float ry = (0.5f - this.offsetX) * 2;
		float rz = (float) (time2 - startTime) / 2000;
		float rw = (0.5f - this.offsetX) * 1;

		drawBackground(c);

		projectPoints(rx, ry);

		// Starts at 0, so the first frame is 1 and the value then cycles 1 to 39.
		this.frame++;
		if (this.frame == 40) {
			this.frame = 1;
		}

		this.swayPhase++;
		if (this.swayPhase == 3) {
			this.swayPhase = 0;

		}

		this.blinkPhase++;
		if (this.blinkPhase == 3) {
			this.blinkPhase = 0;

		}

		this.cycle17++;
		if (this.cycle17 == 17) {
			this.cycle17 = 1;

		}

		this.ticks++;

		this.cycle7++;
		if (this.cycle7 == 7) {
			this.cycle7 = 1;

		}

		c.restore();
	}
 

	/**
	 * Fills the canvas with the configured colour once per shape line, so the result is a single
	 * fill; with no lines, or a string Color.parseColor rejects such as the preference fallback
	 * "1", drawScene's black stays, and the content layer is then drawn inside drawScene's
	 * translation.
	 */
	void drawBackground(Canvas canvas) {
	 	for (int i = 0, linesLen = lines.length; i < linesLen; i++) {
 
 			try {
				int rgb1 = Color.parseColor(this.color);
				canvas.drawColor(rgb1);
			} catch (Exception e2) {

			}

		}

	 	drawContent(canvas);
	} // end drawBackground

	/**
	 * Draws the centred main, shadow and petal images, the rotating light and the balloons, then
	 * the tap sprite; the outer catch swallows failures, including the list being null before the
	 * first surface change, which skips the remaining balloon work.
	 */
	void drawContent(Canvas canvas) {
 
		if (touchX > 0 && touchY > 0) {
			this.tapSpriteX = touchX;
			this.tapSpriteY = touchY;
		}

		// All three stacked images are offset by mainBitmap's size, e.g. a 1080x1920 surface and
		// main image place them at (0, 0).
		int newWidth22 = mainBitmap.getHeight();
		int newWidth23 = newWidth22/2;
		int newWidth25 = mainBitmap.getWidth();
		int newWidth26 = newWidth25/2;
		int newWidth27 = width/2;
		int newWidth28 = this.height/2;

		try {
			canvas.drawBitmap(mainBitmap, newWidth27 - newWidth26, newWidth28
					- newWidth23, paint);
			canvas.drawBitmap(shadowBitmap, (newWidth27 - newWidth26), newWidth28
					- newWidth23, paint);
			 
			this.rotation += 10;
			// The light's centre sits at half width and a quarter height and turns 10 degrees per
			// call.
			drawRotated(lightBitmap, canvas, newWidth27 * 1, newWidth28 / 2,
					this.rotation, paint);
			canvas.drawBitmap(petalBitmap, newWidth27 - newWidth26, newWidth28
					- newWidth23, paint);

			this.drawCount++;

			// Wrapping keeps the modulo test below firing every fifth call.
			if (this.drawCount >= 10000) {
				this.drawCount = 0;
			}
			if (this.drawCount % 5 == 0) {
				// A balloon is added only while fewer than 101 exist, so the list holds at most
				// 101.
				if (this.balloons.size() < 101) {
					Balloon b = new Balloon(this.sprite, this.height,
							this.width);
					this.balloons.add(b);
				}

			}

			try { 
				// Only the first 50 balloons are updated and drawn; any beyond index 49 are kept
				// but not shown.
				int drawn = Math.min(50, this.balloons.size());
				for (int i = 0; i < drawn; i++) {

					Balloon b1 = (Balloon) this.balloons.get(i);
					// A balloon marked by onDown flies away from the last press point instead of
					// making its normal move.
					if (b1.isTouched()) {
						b1.flyFrom(this.downX, this.downY);
					} else {
						b1.move(this.moveEnabled);
					}
					b1.draw(canvas, this.paint);

				}

			} catch (Exception e) {
			}

			if (this.ticks > 6) {
				int sero = this.cycle17;
			}

		} catch (Exception e1) {
		}

		// The sprite's top-left corner, not its centre, is placed at the drag point.
		if (touchX > 0 && touchY > 0) {
			this.tapSpriteX = touchX;
			this.tapSpriteY = touchY;

			canvas.drawBitmap(tapSprite, this.tapSpriteX, this.tapSpriteY,
					paint);
		}

		// touching reflects whether a drag point was present when this frame was drawn.
		try {
			if (touchX > 0 && touchY > 0) {
				this.tapSpriteX = touchX;
				this.tapSpriteY = touchY;
				this.touching = true;
			} else {

				this.touching = false;

			}
 
		} catch (Exception e) {
		}
		 
	}

	@Override
	public void onCreate(SurfaceHolder surfaceHolder) {
		super.onCreate(surfaceHolder);
		// Without this, onTouchEvent is not called for this engine.
		setTouchEventsEnabled(true);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops the frame chain and drops the preference listener registered in the constructor.
		handler.removeCallbacks(drawTask);
		prefs.unregisterOnSharedPreferenceChangeListener(this);
	}

	/**
	 * Marks untouched balloons whose centre lies within 80 px of the press on both axes, testing
	 * only the first tapRadius balloons; a press at (300, 500) catches a centre at (350, 440) but
	 * not one at (390, 500), and a centre x exactly equal to the press x is skipped. Returning
	 * true lets GestureDetector keep reporting the gesture.
	 */
	@Override
	public boolean onDown(MotionEvent e) {
		this.downX = e.getX();
		this.downY = e.getY();
		if (this.tapped) {

		}
		int count = Math.min(this.tapRadius, this.balloons.size());

		for (int j = 0; j < count; ++j) {

			Balloon b1 = (Balloon) this.balloons.get(j);
			float balloonX = b1.getX() + 0.5f * b1.getBitmap().getWidth();
			float balloonY = b1.getY() + 0.5f * b1.getBitmap().getHeight();

			if ((!b1.isTouched()) && (Math.abs(balloonX - this.downX) <= 80)
					&& (Math.abs(balloonY - this.downY) <= 80)) {

				if (balloonX == this.downX)
					continue;
				b1.setTouched(true);

			}
		}
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	/**
	 * Redraws at once so the y-axis angle in drawScene follows home-screen swipes; drawFrame's
	 * removeCallbacks stops this from starting a second chain.
	 */
	@Override
	public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep,
			float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		this.offsetX = xOffset;
		drawFrame();
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {

		return false;
	}

	/**
	 * Fallbacks here differ from the field defaults, so with nothing stored color becomes "1" and
	 * sound becomes "Mute" after the constructor's call.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		String shapeP = prefs.getString("cube2_shape", "lipsch1");
		String changeBackground = prefs.getString("set_fal", "1");
		String soundP = prefs.getString("set_sound", "Mute");
		String ownkiss = prefs.getString("ownkiss", "cube");
		String name = prefs.getString("name", "Darling");

		// The guard tests the new value, so an empty stored "set_fal" value keeps the current
		// color.
		if (changeBackground.length() > 0) {
			this.color = changeBackground;
		}

		if (soundP.length() > 0) {
			this.sound = soundP;
		}

		if (shapeP.length() > 0) {
			this.shape = shapeP;
		}

		if (ownkiss.length() > 0) {
			this.ownKiss = ownkiss;
		}

		if (name.length() > 0) {
			this.loverName = name;
		}
		this.loadCount = 0;

		// The shape loaded below is cube whatever was stored under cube2_shape; the stored value
		// only reaches the shape field.
		shapeP = "cube";

		startLoadTask();

		try {
			if (this.color.length() > 0) {
				// Colour "1" swaps the main image for a robot drawable scaled to the surface;
				// before the first surface change width and height are 0, createScaledBitmap
				// throws, and the unscaled robot image stays.
				if (this.color.equals("1")) {
					this.mainBitmap = BitmapFactory.decodeResource(
							wallpaper.getResources(), R.drawable.android_robot_200);
					this.mainBitmap = Bitmap.createScaledBitmap(this.mainBitmap,
							(this.width * 4) / 4, (this.height * 4) / 4, true);
				}

				this.color.equals("random");
			}
		} catch (Exception e) {
		}

		// Loads the cubepoints and cubelines arrays.
		loadShape(shapeP);

	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	/**
	 * Creates the balloon list, sprite and gesture detector, so balloon drawing depends on it;
	 * each call replaces the list, dropping existing balloons, and scales mainBitmap to the full
	 * surface, since (w * 4) / 4 equals w.
	 */
	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width1,
			int height1) {
		super.onSurfaceChanged(holder, format, width1, height1);

		this.centerX = (width1 / 2.0f);
		this.centerY = (height1 / 2.0f);

		this.width = width1;
		this.height = height1;

		try {
			this.mainBitmap = Bitmap.createScaledBitmap(this.mainBitmap,
					(int) ((this.width * 4) / 4), (int) ((this.height * 4) / 4),
					true);
		} catch (Exception e) {

		}

		// Restarts the load task, which also resets ticks, on every size change.
		startLoadTask();
 		try {
			this.sprite = (BitmapFactory.decodeResource(this.wallpaper.getResources(),
					R.drawable.gs100));

			this.balloons = new ArrayList();

		} catch (Exception e1) {

		}

		this.gestureDetector = new GestureDetector(this);

		this.spacing = 20;
		this.tapRadius = 80;
		this.moveEnabled = true;
		// Draws at once with the new size; prevWidth and prevHeight are recorded only after that
		// draw.
		drawFrame();
		this.prevWidth = this.width;
		this.prevHeight = this.height;

	}
 
	int prevWidth;

	int prevHeight;

	@Override
	public void onSurfaceCreated(SurfaceHolder holder) {
		super.onSurfaceCreated(holder);
	}

	@Override
	public void onSurfaceDestroyed(SurfaceHolder holder) {
		super.onSurfaceDestroyed(holder);
		// Clearing visible stops drawFrame from posting another frame after the surface is gone.
		this.visible = false;
		handler.removeCallbacks(drawTask);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {

		int action = event.getAction();

		// Every action but ACTION_MOVE clears the point to -1, so the tap sprite
		// shows only while dragging. Because of the > 0 checks in drawContent, x or y equal to 0
		// also counts as no touch.
		if (action == MotionEvent.ACTION_MOVE) {
			touchX = event.getX();
			touchY = event.getY();

		} else {
			touchX = -1;
			touchY = -1;
		}
		// The detector calls onDown and the other listener methods of this engine.
		gestureDetector.onTouchEvent(event);
		super.onTouchEvent(event);
	}

	final int sizeLimit;

	@Override
	public void onVisibilityChanged(boolean visible) {
		// Becoming visible starts the loop through drawFrame, which keeps reposting itself; hiding
		// cancels any pending frame.
		this.visible = visible;
		if (visible) {

			drawFrame();
		} else {
			handler.removeCallbacks(drawTask);
		}
	}

}
