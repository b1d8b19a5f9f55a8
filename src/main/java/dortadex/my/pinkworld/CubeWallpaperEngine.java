/*
 * Runs an Android live-wallpaper engine that draws a calendar face: a background image with month,
 * day-of-month and weekday bitmaps chosen from the current date, each scaled to the surface size
 * and stacked at one origin. A Handler drives frames: drawFrame locks the canvas, runs drawScene
 * and then drawContent, and reposts itself every 125 ms while the wallpaper is visible. Offset,
 * surface and visibility callbacks also call drawFrame directly. Each settings change reloads
 * bitmaps, reloads the point and line arrays, and clears layoutReady so the next frame rebuilds
 * the calendar layers. drawScene rotates the model points from elapsed time and the home-screen
 * offset, and advances wrapping frame counters that drawContent reads in its "Enable" mode.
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
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Implements the preference listener so that onSharedPreferenceChanged receives edits to the
 * settings store registered in the constructor. Every callback re-reads every setting, whatever
 * key changed.
 */
class CubeWallpaperEngine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * A Handler built with no arguments binds to the Looper of the thread that constructs the
     * engine, so each posted frame runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * One runnable instance is posted for every frame. removeCallbacks cancels a pending frame
     * only for this same object, so it must stay a single final instance.
     */
    private final Runnable frameRunnable;

    Sprite sprites[];

    /**
     * Coordinates parsed by loadShape, stored in the scaleX/scaleY/scaleZ fields as x, y and z.
     * rotatePoints reads them and never changes them.
     */
    FloatTriple[] modelPoints;
    /**
     * Same length as modelPoints, and rebuilt with it in loadShape. rotatePoints writes the
     * rotated, perspective-divided 2-D result for point i into slot i.
     */
    FloatTriple[] projectedPoints;
    /**
     * Pairs of point indices parsed by loadShape, kept in the offsetX and offsetY fields.
     * drawBackground uses only the array's length, as its loop count.
     */
    IntPair lines[];

    /**
     * Animation fields are set to starting values each time the calendar layers are rebuilt in
     * drawContent's non-Enable branch.
     */
    int animX;
    int animY;
    int animStep;
    float animScale;

    /**
     * The horizontal home-screen offset from onOffsetsChanged. drawScene turns it into a y-axis
     * angle of (0.5 - offsetX) * 2 radians, so 0.5 gives 0, 0 gives 1 and 1 gives -1.
     */
    private float offsetX;
    /**
     * Surface centre set in onSurfaceChanged. drawScene translates the canvas here before doing
     * its drawing.
     */
    private float centerX;
    private float centerY;
    /**
     * Gates the reschedule in drawFrame. onVisibilityChanged sets it, and onSurfaceDestroyed
     * clears it, so frames stop queuing once the wallpaper is hidden or its surface is gone.
     */
    private boolean visible;

    /**
     * Set up in the constructor as a white, antialiased, round-capped stroke of width 2.
     * drawContent passes it to every drawBitmap call. Its text branch declares a local Paint that
     * shadows this field.
     */
    private final Paint paint = new Paint();
    /**
     * -1 means no drag is active. onTouchEvent stores the finger position only for ACTION_MOVE.
     * Readers test "> 0", so a finger exactly on the top or left edge also counts as no touch.
     */
    private float touchX = -1, touchY = -1;
    /**
     * Taken once at construction. Rotation angles are measured from here, so the shape keeps
     * turning on the same timeline across visibility changes instead of restarting.
     */
    private long startTime;
    private SharedPreferences prefs;

    /**
     * Copied from the surface size in onSurfaceChanged just before spawnParticles, which uses
     * these two as the modulus and bounds for random positions.
     */
    int screenWidth;
    int screenHeight;

    /**
     * Size reported by onSurfaceChanged and 0 until then. Every createScaledBitmap call scales to
     * this size.
     */
    int surfaceWidth;
    int surfaceHeight;

    /**
     * Stays null until spawnParticles runs from the first onSurfaceChanged.
     */
    public Particle particles[] = null;
	public Random random = new Random();
	public Context context = null;
	public Paint paintX = null;
	public Random randomB=new Random();

			Bitmap b1;
	    	Bitmap randomBitmap = null;
	    	Bitmap randomBitmap2;
	    	Bitmap bEnd;
		    Bitmap bStar1;

		    	Bitmap mouth1;
		Bitmap heart1;
		Bitmap b2;
		/**
		 * Each of these arrays holds ten bitmaps. Several slots decode the same drawable again, so
		 * they hold separate Bitmap objects with the same image.
		 */
		Bitmap kisses[];
		Bitmap butterfly[];
		Bitmap rose[];

		Bitmap cube;

		String clockShape;
		String shape;
		String kiss;
		String flag1; 
		String flag2;
		String flag3; 
		String kissSound;
		String name; 
		int spawnCount=10;

	/**
	 * Advanced once per drawScene call. It starts at 0, climbs to 39, and is reset to 1 on
	 * reaching 40. drawContent's "Enable" mode tests it against the windows 1–10, 11–20 and 21–30.
	 */
	int frameIndex=0;
	int frameIndex4=0;
	int frameIndex2=0;
	int frameIndex3=0;
	int frameIndex5=0;
	int frameIndex6=0;
	int currentIndex=0;
	int currentIndex2=0;
	/**
	 * Replaced with a fresh Date whenever drawContent rebuilds layers or formats the time, so it
	 * always reflects the latest such call.
	 */
	Date date= new Date();
	Matrix mat = new Matrix();
	Matrix matX = new Matrix();

	Random myRandom;

	/**
	 * Positions start at 150 (start) or -150 (the rest) in the constructor. startX and startY are
	 * overwritten with the finger position while a drag is active.
	 */
	float startX,leftX,midX,rightX,upX,downX,topX,bottomX,downKiss,drop,heart,let;
	int symbol;
	float startY,leftY,midY,rightY,upY,downY,topY,bottomY,downMouth,dropY,heartY,letY;
	int dropStatus;
	/**
	 * 0 means the calendar layers must be reselected and rescaled on the next non-Enable draw.
	 * onCreate, settings changes, surface changes and becoming visible all reset it to 0.
	 * drawContent sets it to 1 after rebuilding.
	 */
	int layoutReady;

	/**
	 * The four calendar layers. drawContent draws month, then background, day and weekday at one
	 * shared origin, so later layers cover earlier ones except where they are transparent.
	 */
	Bitmap backgroundBitmap;
	Bitmap monthBitmap;
	Bitmap dayBitmap;
	Bitmap weekdayBitmap;
	Bitmap logoBitmap;

	int drawMonthIndex;
	int currentMonth;
	int currentIndex4;
	int endSound;
	int userX;
	int userY;
	int leftCount;
	int midCount;
	int rightCount;
	int upCount;
	int downCount;
	int topCount;
	int bottomCount;
	int kissCount;
	int dropCount;
	int heartCount;
	int letCount;
	int leftStep;
	int midStep;
	int rightStep;
	int upStep;
	int downStep;
	int topStep;
	int bottomStep;
	int kissStep;
	int dropStep;
	int heartStep;
	int letStep;
	int soundCount;
	int clockCount;

	Bitmap lipsBitmap;
	Bitmap roseBitmap1;
	Bitmap roseBitmap2;
	Bitmap roseBitmap3;
	Bitmap roseBitmap4;
	Bitmap roseBitmap5;
	Bitmap roseBitmap6;
	Bitmap roseBitmap7;
	Bitmap roseBitmap8;
	Bitmap roseBitmap9;
	Bitmap roseBitmap10;
	Bitmap roseBitmap11;
	Bitmap alarmBitmap;
	Bitmap roseBitmap12;
	Bitmap roseBitmap13;
	Bitmap roseBitmap14;
	Bitmap roseBitmap15;
	Bitmap roseBitmap16;
	Bitmap roseBitmap17;
	Bitmap roseBitmap18;
	Bitmap roseBitmap19;
	Bitmap roseBitmap20;

    /**
     * The enclosing wallpaper service. All resources, the package name used by getIdentifier, and
     * the settings store come from it.
     */
    final CalHuntWallpaper owner;

    /**
     * Decodes every bitmap, sets default strings and positions, and configures the stroke paint.
     * It then builds the frame runnable, registers for settings changes and applies the stored
     * settings once. That last call must stay at the end, because it reads backgroundName and
     * kissSound, which must already hold non-null values.
     */
    CubeWallpaperEngine(final CalHuntWallpaper wallpaper) {
        // Engine is an inner class of WallpaperService, so it needs the enclosing service instance.
        wallpaper.super();
        owner=wallpaper;

		// Any exception in this block is swallowed. Fields assigned after the failing decode keep
		// their default null.
		try {
				bStar1 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.s1);
				mouth1 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.m8);
				heart1 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.h8);
		bEnd = BitmapFactory.decodeResource( owner.getResources(), R.drawable.c1);

				b1 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.c1);
				b2 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.c1);
				randomBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.c1);
				randomBitmap2 = BitmapFactory.decodeResource( owner.getResources(),R.drawable.c1);

		} catch (Exception e1) {
		}

		// A failure here is swallowed the same way. Arrays that were already allocated keep null
		// in every slot not yet filled.
		try {

		//cube
		cube = BitmapFactory.decodeResource( owner.getResources(), R.drawable.x);
		 kisses = new Bitmap[10];

		 kisses[0] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.b1);
		kisses[1] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.b2);
		kisses[2] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.b3);
		kisses[3] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.b4);
		kisses[4] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.b4);
		kisses[5] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.b1);
		kisses[6] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.b1);
		kisses[7] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.b2);
		kisses[8] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.b3);
		kisses[9] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.b4);

		butterfly = new Bitmap[10];

		//butterfly
		 butterfly[0]  = BitmapFactory.decodeResource( owner.getResources(), R.drawable.butterfly1);
		 butterfly[1]  = BitmapFactory.decodeResource( owner.getResources(), R.drawable.butterfly2);
		 butterfly[2]  = BitmapFactory.decodeResource( owner.getResources(), R.drawable.butterfly3);
		 butterfly[3]  = BitmapFactory.decodeResource( owner.getResources(), R.drawable.butterfly4);
		 butterfly[4]  = BitmapFactory.decodeResource( owner.getResources(), R.drawable.butterfly1);
		 butterfly[5]  = BitmapFactory.decodeResource( owner.getResources(), R.drawable.butterfly2);
		 butterfly[6]  = BitmapFactory.decodeResource( owner.getResources(), R.drawable.butterfly2);
		 butterfly[7]  = BitmapFactory.decodeResource( owner.getResources(), R.drawable.butterfly3);
		 butterfly[8]  = BitmapFactory.decodeResource( owner.getResources(), R.drawable.butterfly4);
		 butterfly[9]  = BitmapFactory.decodeResource( owner.getResources(), R.drawable.butterfly1);

		rose = new Bitmap[10];

		 rose[0] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		 rose[1] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		 rose[2] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		 rose[3] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		 rose[4] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		 rose[5] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		 rose[6] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		 rose[7] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		 rose[8] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		 rose[9] = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);

		} catch (Exception e1) {
		}

		// Must be non-null before the settings callback at the end of the constructor, which calls
		// backgroundName.length(). Being non-empty is also what lets the stored setting replace it
		// there, since that check tests the current value.
		backgroundName="#FF0000";
  		 kiss="no";
  		 // This default, like clockShape, name and kiss, is overwritten by the settings callback
  		 // later in the constructor.
  		 shape="lips12";
  		 clockShape="hi";
		 flag1="no";
  		 flag2="no";
  		 flag3="no";

  		 // Must be non-empty here: onSharedPreferenceChanged replaces kissSound only when its
  		 // current length is greater than 0.
  		 kissSound="kiss";

		 name="Dear";

  		      myRandom = new Random();

  		  	// startX and startY take one value while the other positions take another. drawContent
  		  	// overwrites startX and startY with the finger position during a drag.
  		  	startX=150;
  		  	leftX=-150;
  		  	midX=-150;
  		  	rightX=-150;
  		  	upX=-150;
  		  	downX=-150;
  		  	topX=-150;
  		  	bottomX=-150;
  		  	downKiss=-150;
  		  	drop=-150;
  		  	heart=-150;
  		  let=-150;

  		symbol=0;
  		  	startY=150;
  		  	leftY=-150;
  		  	midY=-150;
  		  	rightY=-150;
  		  	upY=-150;
  		  	downY=-150;
  		  	topY=-150;
  		  	bottomY=-150;
  		  	downMouth=-150;
  		dropY=-150;
  		  	heartY=-150;
  		  letY=-150;

  		  	dropStatus=0;
  		  	layoutReady=0;

		// These decodes sit outside any try block, so a failure here aborts construction of the
		// engine.
		backgroundBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.cal1);
		monthBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.jan);
		dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d1);
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.sun);
		logoBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.appshunt);

		// Counters and steps all start at zero.
		drawMonthIndex=0;
		currentMonth=0;
		currentIndex4=0;
		endSound=0;
		userX=0;
		userY=0;
		leftCount=0;
		midCount=0;
		rightCount=0;
		upCount=0;
		downCount=0;
		topCount=0;
		bottomCount=0;
		kissCount=0;
		dropCount=0;
		heartCount=0;
		letCount=0;
		leftStep=0;
		midStep=0;
		rightStep=0;
		upStep=0;
		downStep=0;
		topStep=0;
		bottomStep=0;
		kissStep=0;
		dropStep=0;
		heartStep=0;
		letStep=0;
		soundCount=0;
		clockCount=0;

		// Twenty rose fields each decode the same drawable separately. alarmBitmap is decoded in
		// the middle of the sequence.
		lipsBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.b1);
		roseBitmap1 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap2 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap3 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap4 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap5 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap6 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap7 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap8 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap9 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap10 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap11 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		alarmBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.alaram2);
		roseBitmap12 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap13 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap14 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap15 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap16 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap17 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap18 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap19 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);
		roseBitmap20 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.r1);

  		 // A stroke style with round caps, suited to drawing lines. drawContent uses this paint
  		 // only as the paint argument of drawBitmap.
  		 paint.setColor(0xffffffff);
  		 paint.setAntiAlias(true);
  		 paint.setStrokeWidth(2);
  		 paint.setStrokeCap(Paint.Cap.ROUND);
  		 paint.setStyle(Paint.Style.STROKE);

  		 // Each run draws one frame. drawFrame itself posts this runnable again, which is what
  		 // keeps the animation going.
  		 frameRunnable = new Runnable() {
              public void run() {
                  drawFrame();
              }
          };

        startTime = SystemClock.elapsedRealtime();

        // Start listening to preference changes.
        prefs = owner.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
        prefs.registerOnSharedPreferenceChangeListener(this);
        // Passing a null key is enough, because the callback ignores the key and applies every
        // stored value. The result is that current settings are in effect before the first frame.
        onSharedPreferenceChanged(prefs, null);
    }

    /**
     * Finds two string arrays by identifier, named shapeName + "points" and shapeName + "lines";
     * "cube" gives "cubepoints" and "cubelines". Each point string holds three space-separated
     * floats and each line string two space-separated integers. If an identifier is missing,
     * getIdentifier returns 0 and getStringArray throws Resources.NotFoundException to the caller.
     */
    private void loadShape(String shapeName) {

        // Query resources by identifier.
        int pointsId = owner.getResources().getIdentifier(shapeName+"points", "array", owner.getPackageName());
        int linesId  = owner.getResources().getIdentifier(shapeName+"lines", "array", owner.getPackageName());

        // Load and parse points.
        String[] pointList = owner.getResources().getStringArray(pointsId);
        int pointCount = pointList.length;

	// Both arrays are replaced together with the same length, so rotatePoints can index
	// projectedPoints with modelPoints' indices.
	modelPoints=new FloatTriple[pointCount];
	projectedPoints=new FloatTriple[pointCount];
        for (int i = 0; i < pointCount; ++i) {

        	modelPoints[i]=new FloatTriple();
        	 projectedPoints[i]=new FloatTriple();

        	 // Splits on a single space, so "1 -2 0.5" gives x=1, y=-2, z=0.5. A double space
        	 // yields an empty token, which Float.valueOf rejects with NumberFormatException, and
        	 // fewer than three tokens throws ArrayIndexOutOfBoundsException.
        	 String[] coords = pointList[i].split(" ");
        	 modelPoints[i].scaleX =Float.valueOf(coords[0]);
        	 modelPoints[i].scaleY =Float.valueOf(coords[1]);
        	 modelPoints[i].scaleZ =Float.valueOf(coords[2]);
        }

        // Load and parse lines.
        String[] lineList = owner.getResources().getStringArray(linesId);
        int lineCount = lineList.length;
        lines = new IntPair[lineCount];
        for (int i = 0; i < lineCount; ++i) {
        	 lines[i] = new IntPair();

            // "0 3" stores 0 in offsetX and 3 in offsetY, both meant as indices into the point
            // arrays.
            String[] indices = lineList[i].split(" ");

            lines[i].offsetX = Integer.valueOf(indices[0]);

            lines[i].offsetY = Integer.valueOf(indices[1]);
        }
    }

    /**
     * Draws one frame and schedules the next. Frames are requested from the runnable and also
     * directly from onOffsetsChanged, onSurfaceChanged and onVisibilityChanged.
     */
    void drawFrame() {
        final SurfaceHolder holder = getSurfaceHolder();
        final Rect frame = holder.getSurfaceFrame();
        final int width = frame.width();
        final int height = frame.height();

        Canvas c = null;
        try {
            // lockCanvas returns null when the surface cannot be drawn on, for example before it
            // is created. In that case drawing is skipped but the reschedule below still runs.
            c = holder.lockCanvas();
            if (c != null) {
                drawScene(c);
                drawContent(c);
            }
        } finally {
            // Runs in finally so a locked canvas is always posted back, even if drawing throws.
            // Unlock must be paired only with a successful lock, hence the null test.
            if (c != null) holder.unlockCanvasAndPost(c);
        }

        // Reschedule the next redraw
        handler.removeCallbacks(frameRunnable);
        if (visible) {
            // A 125 ms delay caps the loop at about 8 frames per second.
            handler.postDelayed(frameRunnable, 125);
        }
    }

    /**
     * Rotates each model point about the x axis by angleX, then about the y axis by angleY, and
     * applies a perspective divide. For (0, 100, 0) with both angles 0, the depth term is 0, the
     * divisor is 4, and the projected point is (0, 25).
     */
    void rotatePoints(float angleX, float angleY) {
        final int pointCount = modelPoints.length;

        for (int i = 0; i < pointCount; ++i) {
        	FloatTriple point = modelPoints[i];

            final float tempX = point.scaleX;
            final float tempY = point.scaleY;
            final float tempZ = point.scaleZ;

            // Rotate.
            final float offsetXReal = (float) ((tempY * Math.cos(angleX)) + (tempZ * Math.sin(angleX)));
            final float offsetXImag  = (float) ((tempZ * Math.cos(angleX)) - (tempY * Math.sin(angleX)));

            // Rotation in the x-z plane about the y axis, using z' from the previous step.
            // scaleXImag is the final depth.
            final float scaleXReal   = (float) ((tempX * Math.cos(angleY)) + (offsetXImag * Math.sin(angleY)));
            final float scaleXImag   = (float) ((offsetXImag * Math.cos(angleY)) - (tempX * Math.sin(angleY)));

            // Perspective projection.
            projectedPoints[i].scaleX = scaleXReal / (4.0f - scaleXImag / 400.0f);
            projectedPoints[i].scaleY = offsetXReal / (4.0f - scaleXImag / 400.0f);
            // Set to zero because the result is a flat screen position.
            projectedPoints[i].scaleZ = 0;
        }
    }

    /**
     * Runs between a save/restore pair so the centre translation does not carry over into the
     * drawContent call that drawFrame makes next. drawBackground, called here while translated,
     * itself calls drawContent. drawContent therefore runs twice per frame: first offset by the
     * centre, then untranslated, with frame counters one step apart.
     */
    void drawScene(Canvas c) {
        c.save();
        c.translate(centerX, centerY);
        c.drawColor(0xFF000000);

        final long currentTime = SystemClock.elapsedRealtime();
        // Elapsed seconds serve directly as the x-axis angle in radians, so after about 3.14 s the
        // shape has turned half a revolution.
        float deltaTime = (float) (currentTime - startTime) / 1000;
        // Offset 0.25 gives (0.5 − 0.25) × 2 = 0.5 rad about the y axis.
        float touchDeltaX = (0.5f - offsetX) * 2;

        float slowDeltaTime = (float) (currentTime - startTime) / 2000;
        float slowTouchDeltaX = (0.5f - offsetX) * 1;

    // The black fill above is immediately replaced if the color fill in drawBackground succeeds.
    drawBackground(c);

        rotatePoints(deltaTime, touchDeltaX);

        // Wraps 39 → 40 → 1, so after the first frame it cycles 1..39. The values 31..39 fall in
        // none of drawContent's three "Enable" windows.
        frameIndex++;
        if (frameIndex == 40){
        	frameIndex = 1;
        }

        // This counter and frameIndex6 cycle 1, 2, 0 repeatedly.
        frameIndex4++;
        if (frameIndex4 == 3){
        	frameIndex4 = 0;
        }

        frameIndex6++;
        if (frameIndex6 == 3){
        	frameIndex6 = 0;
        }

	    // This counter cycles 1..8, frameIndex3 cycles 1..5, and frameIndex5 cycles 1..10, each
	    // reset to 1 on reaching its limit.
	    frameIndex2++;
        if (frameIndex2 == 9){
        	frameIndex2 = 1;
        }
        frameIndex3++;
        if (frameIndex3 == 6){
        	frameIndex3 = 1;
        }

	    frameIndex5++;
        if (frameIndex5 == 11){
        	frameIndex5 = 1;
        }

        c.restore();

    }

    /**
     * Builds three sprites at y = surfaceHeight − cube height, with third argument 1. The first x
     * is 0. Each later x is the negation of (previous posX − cube width). It needs cube and
     * surfaceHeight, so onSurfaceChanged calls it inside a try that catches a null cube.
     */
    void initClouds() {
        sprites = new Sprite[3];

        for(int i = 0; i < sprites.length; ++i) {
        	sprites[i] = new Sprite();

        	if(i ==0) {

        		sprites[i].set(0 - i * cube.getWidth(), surfaceHeight - cube.getHeight(), 1);

        	}
        	else {

        		sprites[i].set(0 - (sprites[i-1].posX - cube.getWidth()), surfaceHeight - cube.getHeight(), 1);

        	}

        }
    }

	/**
	 * Fills the whole canvas with the color named by backgroundName once per entry in lines, then
	 * draws the content. Color.parseColor throws IllegalArgumentException for names that are not
	 * colors, such as background keys; each throw is caught, leaving the canvas as it was. With
	 * zero lines, only drawContent runs.
	 */
	void drawBackground(Canvas c) {

		final int pointCount = lines.length;

    	for (int i = 0; i <pointCount ; i++) {

		try {
		if (backgroundName.length() > 0) {
                c.drawColor(Color.parseColor(backgroundName));
                } 

		}catch (Exception e) {

            }
        }

		drawContent(c);	
	}

/**
 * Creates 20 particles and places them. Math.abs(nextInt() % screenWidth) always lands in
 * 0..screenWidth−1, because the remainder is smaller than the width in magnitude. A zero width
 * throws ArithmeticException, which the caller catches.
 */
void spawnParticles() {
    particles = new Particle[20];
    for (int i=0;i<particles.length;i++) {
        particles[i] = new Particle();
    }
    for (int i=0;i<particles.length;i++) {	        
        // The loop breaks after the first particle whose boolean is true. Particles after it keep
        // only the state their constructor gave them.
        boolean right = random.nextBoolean();
        // nextInt(2)+1 is 1 or 2, and nextInt(1)+1 is always 1.
        particles[i].set(Math.abs(random.nextInt()%screenWidth),
                        Math.abs(random.nextInt()%screenHeight),
                        random.nextInt(2)+1,
                        random.nextInt(1)+1,
                        right);
        // Math.abs of a remainder by 3 gives 0, 1 or 2. Kind 1 keeps the placement above.
        particles[i].kind = Math.abs(random.nextInt()%3);

        if (particles[i].kind==0) {
            // The y range simplifies to nextInt(h/2) + (h − h/2). For h = 1000 that is 500..999,
            // the lower half of the screen. A height below 2 makes nextInt(0) throw
            // IllegalArgumentException.
            particles[i].set(screenWidth,
            		Math.abs(random.nextInt((screenHeight-(screenHeight-(screenHeight/2))))+(screenHeight-(screenHeight/2))),
                            -Math.abs(random.nextInt(2)+1),
                            -Math.abs(random.nextInt(1)+1),
                            right);
        }

        if (particles[i].kind==2) {
                // Kind 2 starts at x = 0 in the same lower-half band. Its third argument is
                // positive, where kind 0 negates it.
                particles[i].set(0,
                		 Math.abs(random.nextInt((screenHeight-(screenHeight-(screenHeight/2))))+(screenHeight-(screenHeight/2))),
                                Math.abs((random.nextInt(2)+1)),
                                -Math.abs(random.nextInt(1)+1),
                                right);                 
            }
            if (right) break;
    	}
	}

		/**
		 * Draws the calendar. In "Enable" mode it reselects and rescales every layer on each frame
		 * that falls in one of three frameIndex windows, and draws only the background. In any
		 * other mode it rebuilds the layers only when layoutReady is 0, then draws all four layers
		 * on every call. It ends by building a time string and a date string.
		 */
		void drawContent(Canvas c) {

		if(touchX > 0 && touchY > 0) {
       	 startX=touchX;
       	 startY=touchY;
        }
		            if(frameIndex2==1){
		            }

	        // Fills with the color named by backgroundName. A name parseColor cannot read drops to
	        // the catch, which fills with the fixed color there instead.
	        try {	
                if (backgroundName.length() > 0) {
                    c.drawColor(Color.parseColor(backgroundName));
                }
            } catch (Exception e) {
                c. drawColor(Color.parseColor("#FDD017"));
            }

    if (shape.equals("Enable")){

		// Window frameIndex 1..10. createScaledBitmap takes the field's current bitmap as its
		// source, so each frame rescales the previous scaled copy to the surface size. (w*4)/4
		// equals w for any surface size.
		if (frameIndex==1 ||frameIndex==2||frameIndex==3 || frameIndex==4||frameIndex==5 || frameIndex==6||frameIndex==7 || frameIndex==9||frameIndex==8 || frameIndex==10){
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
		 		monthBitmap = Bitmap.createScaledBitmap(monthBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
			 	 date = new Date();
     		int hours = date.getHours();
     		int minutes = date.getMinutes();
     		int seconds = date.getSeconds();
     		// getDate is 1..31, so idx12 is 0..30 and selects d1..d31. The 15th gives idx12 = 14,
     		// which loads d15.
     		int m = date.getDate()-1 ;
     		int idx12 = m;

     		      if (idx12 == 0){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d1);
			}

     		      if (idx12 == 1){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d2);
			}

			if (idx12 == 2){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d3);
			}

			if (idx12 == 3){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d4);
			}

			if (idx12 == 4){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d5);
			}

			if (idx12 == 5){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d6);
			}

			if (idx12 == 6){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d7);
			}

			if (idx12 == 7){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d8);
			}

			if (idx12 == 8){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d9);
			}

			if (idx12 == 9){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d10);
			}

			if (idx12 == 10){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d11);
			}

			if (idx12 == 11){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d12);
			}

			if (idx12 == 12){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d13);
			}

			if (idx12 == 13){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d14);
			}

			    if (idx12 == 14){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d15);
			}

			  if (idx12 == 15){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d16);
			}

			if (idx12 == 16){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d17);
			}

			  if (idx12 == 17){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d18);
			}

			   if (idx12 == 18){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d19);
			}

			  if (idx12 == 19){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d20);
			}

			    if (idx12 == 20){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d21);
			}

			     if (idx12 == 21){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d22);
			}

			      if (idx12 == 22){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d23);
			}
			     if (idx12 == 23){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d24);
			}

			     if (idx12 == 24){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d25);
			}

			      if (idx12 == 25){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d26);
			}

			       if (idx12 == 26){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d27);
			}

			       if (idx12 == 27){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d28);
			}

			        if (idx12 == 28){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d29);
			}

			        if (idx12 == 29){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d30);
			}

			        if (idx12 == 30){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d31);
			}

			        // java.util.Date.getDay returns 0 for Sunday through 6 for Saturday.
			        int day = date.getDay();

		if (day == 1){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.mon);
		}	
		if (day == 2){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.tue);
		}

		if (day == 3){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.wed);
		}

		if (day == 4){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.thu);
		}

			if (day == 5){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.fri);
		}

		if (day == 6){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.sat);
		}

		if (day == 7){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.sun);}
if(day == 0){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.sun);}

			  	dayBitmap = Bitmap.createScaledBitmap(dayBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
		 		weekdayBitmap = Bitmap.createScaledBitmap(weekdayBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
		 		logoBitmap = Bitmap.createScaledBitmap(logoBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

			// The background was just scaled to the surface, so the centring offsets come to 0.
			// For a 1080-wide surface, cx = 540 − 540 = 0.
			int backgroundbmpHeight = (backgroundBitmap.getHeight() / 2);
			int backgroundbmpWidth = (backgroundBitmap.getWidth() / 2);
			int screenwidth2= surfaceWidth / 2;
			int screenheight2= (surfaceHeight / 2);
					int cx=screenwidth2 - backgroundbmpWidth;
			int cy=screenheight2 - backgroundbmpHeight;

						c.drawBitmap(backgroundBitmap, (cx), (cy), paint);

}

     // Window frameIndex 11..20 repeats the same selection, scaling and centred background draw as
     // the first window.
     if (frameIndex==11 ||frameIndex==12||frameIndex==13 || frameIndex==14||frameIndex==15 || frameIndex==16||frameIndex==17 || frameIndex==19||frameIndex==18 || frameIndex==20){
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
		 		monthBitmap = Bitmap.createScaledBitmap(monthBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
			 	 date = new Date();
     		int hours = date.getHours();
     		int minutes = date.getMinutes();
     		int seconds = date.getSeconds();
     		int m = date.getDate()-1 ;
     		int idx12 = m;

     		      if (idx12 == 0){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d1);
			}

     		      if (idx12 == 1){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d2);
			}

			if (idx12 == 2){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d3);
			}

			if (idx12 == 3){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d4);
			}

			if (idx12 == 4){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d5);
			}

			if (idx12 == 5){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d6);
			}

			if (idx12 == 6){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d7);
			}

			if (idx12 == 7){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d8);
			}

			if (idx12 == 8){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d9);
			}

			if (idx12 == 9){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d10);
			}

			if (idx12 == 10){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d11);
			}

			if (idx12 == 11){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d12);
			}

			if (idx12 == 12){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d13);
			}

			if (idx12 == 13){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d14);
			}

			    if (idx12 == 14){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d15);
			}

			  if (idx12 == 15){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d16);
			}

			if (idx12 == 16){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d17);
			}

			  if (idx12 == 17){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d18);
			}

			   if (idx12 == 18){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d19);
			}

			  if (idx12 == 19){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d20);
			}

			    if (idx12 == 20){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d21);
			}

			     if (idx12 == 21){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d22);
			}

			      if (idx12 == 22){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d23);
			}
			     if (idx12 == 23){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d24);
			}

			     if (idx12 == 24){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d25);
			}

			      if (idx12 == 25){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d26);
			}

			       if (idx12 == 26){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d27);
			}

			       if (idx12 == 27){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d28);
			}

			        if (idx12 == 28){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d29);
			}

			        if (idx12 == 29){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d30);
			}

			        if (idx12 == 30){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d31);
			}

			        int day = date.getDay();

		if (day == 1){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.mon);
		}	
		if (day == 2){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.tue);
		}

		if (day == 3){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.wed);
		}

		if (day == 4){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.thu);
		}

			if (day == 5){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.fri);
		}

		if (day == 6){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.sat);
		}

		if (day == 7){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.sun);
		}
		if (day == 8){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.sun);
		}

			  	dayBitmap = Bitmap.createScaledBitmap(dayBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
		 		weekdayBitmap = Bitmap.createScaledBitmap(weekdayBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
		 		logoBitmap = Bitmap.createScaledBitmap(logoBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

						int backgroundbmpHeight = (backgroundBitmap.getHeight() / 2);
			int backgroundbmpWidth = (backgroundBitmap.getWidth() / 2);
			int screenwidth2= surfaceWidth / 2;
			int screenheight2= (surfaceHeight / 2);
					int cx=screenwidth2 - backgroundbmpWidth;
			int cy=screenheight2 - backgroundbmpHeight;

						c.drawBitmap(backgroundBitmap, (cx), (cy), paint);

}
	 // Window frameIndex 21..30 repeats the same rebuild a third time.
	 if (frameIndex==21 ||frameIndex==22||frameIndex==23 || frameIndex==24||frameIndex==25 || frameIndex==26||frameIndex==27 || frameIndex==29||frameIndex==28 || frameIndex==30){
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
		 		monthBitmap = Bitmap.createScaledBitmap(monthBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
			 	 date = new Date();
     		int hours = date.getHours();
     		int minutes = date.getMinutes();
     		int seconds = date.getSeconds();
     		int m = date.getDate()-1 ;
     		int idx12 = m;

     		      if (idx12 == 0){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d1);
			}

     		      if (idx12 == 1){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d2);
			}

			if (idx12 == 2){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d3);
			}

			if (idx12 == 3){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d4);
			}

			if (idx12 == 4){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d5);
			}

			if (idx12 == 5){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d6);
			}

			if (idx12 == 6){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d7);
			}

			if (idx12 == 7){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d8);
			}

			if (idx12 == 8){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d9);
			}

			if (idx12 == 9){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d10);
			}

			if (idx12 == 10){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d11);
			}

			if (idx12 == 11){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d12);
			}

			if (idx12 == 12){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d13);
			}

			if (idx12 == 13){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d14);
			}

			    if (idx12 == 14){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d15);
			}

			  if (idx12 == 15){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d16);
			}

			if (idx12 == 16){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d17);
			}

			  if (idx12 == 17){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d18);
			}

			   if (idx12 == 18){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d19);
			}

			  if (idx12 == 19){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d20);
			}

			    if (idx12 == 20){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d21);
			}

			     if (idx12 == 21){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d22);
			}

			      if (idx12 == 22){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d23);
			}
			     if (idx12 == 23){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d24);
			}

			     if (idx12 == 24){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d25);
			}

			      if (idx12 == 25){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d26);
			}

			       if (idx12 == 26){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d27);
			}

			       if (idx12 == 27){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d28);
			}

			        if (idx12 == 28){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d29);
			}

			        if (idx12 == 29){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d30);
			}

			        if (idx12 == 30){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d31);
			}

			        int day = date.getDay();

		if (day == 1){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.mon);
		}	
		if (day == 2){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.tue);
		}

		if (day == 3){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.wed);
		}

		if (day == 4){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.thu);
		}

			if (day == 5){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.fri);
		}

		if (day == 6){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.sat);
		}

		if (day == 7){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.sun);
		}

		if (day == 8){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.sun);
		}

			  	dayBitmap = Bitmap.createScaledBitmap(dayBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
		 		weekdayBitmap = Bitmap.createScaledBitmap(weekdayBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
		 		logoBitmap = Bitmap.createScaledBitmap(logoBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

			int backgroundbmpHeight = (backgroundBitmap.getHeight() / 2);
			int backgroundbmpWidth = (backgroundBitmap.getWidth() / 2);
			int screenwidth2= surfaceWidth / 2;
			int screenheight2= (surfaceHeight / 2);
					int cx=screenwidth2 - backgroundbmpWidth;
			int cy=screenheight2 - backgroundbmpHeight;

						c.drawBitmap(backgroundBitmap, (cx), (cy), paint);

	}

	}	else{	

	// Calendar bitmaps are rebuilt only after a layout reset.
	if (layoutReady==0){
		// Animation state returns to its start whenever the layers are rebuilt.
		animScale=0.2f;
		animX=0;
		animY=0;
		animStep=1;
			backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
		 		monthBitmap = Bitmap.createScaledBitmap(monthBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
			 	 date = new Date();
     		int hours = date.getHours();
     		int minutes = date.getMinutes();
     		int seconds = date.getSeconds();
     		// The 1st of the month gives idx12 = 0 and selects d1.
     		int idx12 = date.getDate()-1;

     		      if (idx12 == 0){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d1);
			}

     		      if (idx12 == 1){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d2);
			}

			if (idx12 == 2){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d3);
			}

			if (idx12 == 3){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d4);
			}

			if (idx12 == 4){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d5);
			}

			if (idx12 == 5){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d6);
			}

			if (idx12 == 6){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d7);
			}

			if (idx12 == 7){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d8);
			}

			if (idx12 == 8){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d9);
			}

			if (idx12 == 9){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d10);
			}

			if (idx12 == 10){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d11);
			}

			if (idx12 == 11){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d12);
			}

			if (idx12 == 12){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d13);
			}

			if (idx12 == 13){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d14);
			}

			    if (idx12 == 14){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d15);
			}

			  if (idx12 == 15){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d16);
			}

			if (idx12 == 16){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d17);
			}

			  if (idx12 == 17){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d18);
			}

			   if (idx12 == 18){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d19);
			}

			  if (idx12 == 19){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d20);
			}

			    if (idx12 == 20){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d21);
			}

			     if (idx12 == 21){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d22);
			}

			      if (idx12 == 22){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d23);
			}
			     if (idx12 == 23){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d24);
			}

			     if (idx12 == 24){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d25);
			}

			      if (idx12 == 25){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d26);
			}

			       if (idx12 == 26){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d27);
			}

			       if (idx12 == 27){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d28);
			}

			        if (idx12 == 28){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d29);
			}

			        if (idx12 == 29){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d30);
			}

			        if (idx12 == 30){ 
				dayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.d31);
			}

			        int day = date.getDay();

		if (day == 1){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.mon);
		}	
		if (day == 2){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.tue);
		}

		if (day == 3){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.wed);
		}

		if (day == 4){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.thu);
		}

			if (day == 5){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.fri);
		}

		if (day == 6){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.sat);
		}

		if (day == 7){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.sun);
		}

		if (day == 0){
		weekdayBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.sun);
		}

			  	dayBitmap = Bitmap.createScaledBitmap(dayBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
		 		weekdayBitmap = Bitmap.createScaledBitmap(weekdayBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
		 		logoBitmap = Bitmap.createScaledBitmap(logoBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
		// Later frames skip decoding and scaling until a settings, surface or visibility change
		// clears this flag again.
		layoutReady=1;
	}

			// Offsets come from the background's size and are applied to all four layers. They
			// line up because every layer was scaled to the surface size in the rebuild, and
			// monthBitmap again in the settings callback.
			int backgroundbmpHeight = (backgroundBitmap.getHeight() / 2);
			int backgroundbmpWidth = (backgroundBitmap.getWidth() / 2);
			int screenwidth2= surfaceWidth / 2;
			int screenheight2= (surfaceHeight / 2);

			c.drawBitmap(monthBitmap, screenwidth2 - backgroundbmpWidth, screenheight2 - backgroundbmpHeight, paint);
			c.drawBitmap(backgroundBitmap, screenwidth2 - backgroundbmpWidth, screenheight2 - backgroundbmpHeight, paint);
			c.drawBitmap(dayBitmap, screenwidth2 - backgroundbmpWidth, screenheight2 - backgroundbmpHeight, paint);
			c.drawBitmap(weekdayBitmap, screenwidth2 - backgroundbmpWidth, screenheight2 - backgroundbmpHeight, paint);

			// The sizes are computed into locals inside a try, so a null lipsBitmap is caught
			// rather than stopping the frame.
			try {
				int lipsHalfWidth = lipsBitmap.getWidth() / 2;
				int lipsOffsetY = lipsBitmap.getHeight() * 3 / 4;
			} catch (Exception e) {
			}

			if(touchX > 0 && touchY > 0) {
       	 startX=touchX;
       	 startY=touchY;
        }

		// A local Paint shadows the field, so the text size and color set below leave the bitmap
		// paint untouched.
		final Paint paint = new Paint();
		date= new Date();
		// The current time
		int h =date.getHours();
		int m = date.getMinutes();
		int s = date.getSeconds();
		// The monthly date
		int date1 =date.getDate();

		paint.setTextSize(10);
		paint.setTextAlign(Paint.Align.CENTER);

	String hour = ""+ h;

	// Only hours and seconds get a leading zero. At 9:05:07 the string becomes "09 : 5 : 07".
	if (h<10){
		hour = "0" + h;
    }

		String second = ""+ s;

		if (s<10){
		second = "0" + s;}

  	String time=hour + " : " + m + " : " + second;

		Rect bounds = new Rect(0,0,surfaceWidth,surfaceHeight);

		// right and bottom become the text's width and height, then left and top move by half of
		// the leftover space. Text 100 px wide on a 1080-wide surface gives left = 490.
		RectF textArea = new RectF(bounds);
		textArea.right = paint.measureText(time, 0, time.length());
		textArea.bottom = paint.descent() - paint.ascent();
		textArea.left += (bounds.width() - textArea.right) / 2.0f;
		textArea.top += (bounds.height() - textArea.bottom) / 2.0f;

		paint.setColor(Color.WHITE);
		paint.setColor(Color.BLACK);
		paint.setTextSize(20);
// Create a format for the date string

		String date2;
try {

		// The pattern spells the month name in full, then the two-digit day, a space and comma,
		// and the four-digit year.
		SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd ,yyyy");
		 date2 = formatter.format(new Date()); //current date
} catch (Exception e) {
}

			try {

				  // Copies the drag position into the start point again, the same way the top of
				  // this method does.
				  if(touchX > 0 && touchY > 0) {
       	 startX=touchX;
       	 startY=touchY;
        }

				try {
					int lipsHalfWidth = lipsBitmap.getWidth() / 2;
					int lipsOffsetY = lipsBitmap.getHeight() * 3 / 4;
				} catch (Exception e) {
				}

				if(touchX > 0 && touchY > 0) {
					        	if(kissSound.equals("kiss1")){
		}}

			} catch (Exception e) {
			}

	}
	}

		/**
		 * Enables touch delivery so onTouchEvent receives drags, and marks the layout for a
		 * rebuild.
		 */
		public void onCreate(SurfaceHolder surfaceHolder) {
        super.onCreate(surfaceHolder);
        setTouchEventsEnabled(true);
        layoutReady=0;
    }

    @Override
    public void onDestroy() {
        // Cancels any queued frame and removes the listener registered in the constructor, so no
        // callback reaches a destroyed engine.
        super.onDestroy();
        handler.removeCallbacks(frameRunnable);
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }

    /**
     * Keeps only the horizontal offset and redraws immediately, so the shape's rotation follows
     * home-screen swipes without waiting for the next scheduled frame.
     */
    public void onOffsetsChanged(float xOffset, float yOffset, float xStep, float yStep, int x, int y) {

        this.offsetX = xOffset;
        drawFrame();
    }

    /**
     * Re-reads every setting whatever key changed. It stores the strings, picks the month bitmap,
     * and scales it to the surface. It then picks the background bitmap by name and reloads the
     * "cube" shape. Clearing layoutReady makes the next non-Enable frame rebuild the day and
     * weekday layers as well.
     */
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {

    	String shape = prefs.getString("cube2_shape", "lipsch1");
    	String background = prefs.getString("set_backgroundcal", "back31");
    	String time = prefs.getString("set_clock", "clock31");
    	String audioStream = prefs.getString("set_sound", "Mute");

		String oKiss = prefs.getString("ownkiss", "cube");

		String lover= prefs.getString("name", "Darling");

		 // Tests the current backgroundName, not the new value. Any non-empty current value is
		 // replaced by the stored setting, which the draw code then reads both as a color name and
		 // as a background key.
		 if (backgroundName.length() > 0) {
    	backgroundName = background;}

		clockShape = time;
    	if (kissSound.length() > 0) {
        kissSound =audioStream;}
		if (shape.length() > 0) {
		this.shape = shape;}

		if (oKiss.length() > 0) {
		this.kiss = oKiss;}

		if (lover.length() > 0){
		name = lover;}

		// Forces drawContent's non-Enable branch to rebuild every layer on its next call.
		layoutReady=0;

		Date date= new Date();
		// The current time
		int h =date.getHours();
		int m =date.getMinutes();
		int s = date.getSeconds();
		// The monthly date
		int date1 =date.getDate();
		  int idx3 = date.getDay();
		  int month = date.getMonth();
		  int year = date.getYear();
		  String yearsyear = new SimpleDateFormat("yyyy").format(new Date());

		// Months are chosen only when the formatted year equals this fixed string. For any other
		// year, one alternate bitmap is used. getMonth is 0..11, so 0 selects jan and 11 selects
		// dec.
		if(yearsyear.equals("2016")){
					if (month == 0){
						monthBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.jan);
					}

					if (month == 1){
						monthBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.feb);
					}

					if (month == 2){
						monthBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.mar);
					}

					if (month == 3){
						monthBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.apr);
					}

					if (month == 4){
						monthBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.may);
					}

					if (month == 5){
						monthBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.jun);
					}

					if (month == 6){
						monthBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.jul);
					}

					if (month == 7){
						monthBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.aug);
					}
					if (month == 8){
						monthBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.sep);
					}

					if (month == 9){
						monthBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.oct);
					}

					if (month == 10){
						monthBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.nov);
					}

					if (month == 11){
						monthBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.dec);
					}

		} else{
			monthBitmap = BitmapFactory.decodeResource( owner.getResources(), R.drawable.decb);
		}	

		// Replaces three decorative bitmaps. A failure is swallowed, leaving the fields as they
		// were before the failing decode.
		try {
			 mouth1 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.m1);
		heart1 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.h1);
		 bStar1 = BitmapFactory.decodeResource( owner.getResources(), R.drawable.s1);

		} catch (Exception e) {
		}

						try {
							// Before the first onSurfaceChanged the surface size is 0 and
							// createScaledBitmap throws IllegalArgumentException. The catch then
							// keeps the unscaled month bitmap until a later call.
							monthBitmap = Bitmap.createScaledBitmap(monthBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);
						} catch (Exception e) {
						}

							  try {
                    if (backgroundName.length() > 0) {
                        // Keys bg31..bg39 select cal1..cal9, bg310 selects cal10, and bg311..bg316
                        // wrap around to cal1..cal6. A name that matches none, such as the default
                        // "back31", keeps the previous background.
                        if (backgroundName.equals("bg31")) {
                            backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.cal1);

							backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

                        }

						 if (backgroundName.equals("bg32")) {
                            backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.cal2);

							backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

                        }

							 if (backgroundName.equals("bg33")) {
                            backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.cal3);

							backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

                        }
							 if (backgroundName.equals("bg34")) {
                            backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.cal4);

							backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

                        }
							 if (backgroundName.equals("bg35")) {
                            backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.cal5);

							backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

                        }

							 if (backgroundName.equals("bg36")) {
                            backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.cal6);

							backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

                        }

							 if (backgroundName.equals("bg37")) {
                            backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.cal7);

							backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

                        }

							 if (backgroundName.equals("bg38")) {
                            backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.cal8);

							backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

                        }

							 if (backgroundName.equals("bg39")) {
                            backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.cal9);

							backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

                        }

							 if (backgroundName.equals("bg310")) {
                            backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.cal10);

							backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

                        }

								 if (backgroundName.equals("bg311")) {
                            backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.cal1);

							backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

                        }

							 if (backgroundName.equals("bg312")) {
                            backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.cal2);

							backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

                        }
							 if (backgroundName.equals("bg313")) {
                            backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.cal3);

							backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

                        }
							 if (backgroundName.equals("bg314")) {
                            backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.cal4);

							backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

                        }
							 if (backgroundName.equals("bg315")) {
                            backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.cal5);

							backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

                        }

							 if (backgroundName.equals("bg316")) {
                            backgroundBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.cal6);

							backgroundBitmap = Bitmap.createScaledBitmap(backgroundBitmap, (surfaceWidth*4)/4,(surfaceHeight*4)/4, true);

                        }

                        backgroundName.equals("random");
                            } 

                        } catch (Exception e) {

                        }

        // Runs outside any try, so a missing shape array propagates Resources.NotFoundException
        // out of the callback, and out of the constructor on the first call.
        loadShape("cube");
    }

	@Override
    public void onSurfaceChanged(SurfaceHolder holder, int format,
            int width, int height) {
        // Stores the centre and size, clears layoutReady so layers are rescaled to the new size,
        // and rebuilds the sprites and particles before drawing.
        super.onSurfaceChanged(holder, format, width, height);
        this.centerX = width / 2.0f;
        this.centerY = height / 2.0f;
        this.surfaceWidth=width;
        this.surfaceHeight=height;
		layoutReady=0;
		// initClouds needs the cube bitmap and the new height. Any failure is swallowed so the
		// frame below still draws.
		try {
			 initClouds();
		} catch (Exception e) {
		}

		// Must be copied before spawnParticles, which reads screenWidth and screenHeight rather
		// than the surface fields.
		screenWidth=surfaceWidth;
		screenHeight=surfaceHeight;
		try {
			spawnParticles();
		} catch (Exception e) {
		}

        drawFrame();
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
    	super.onSurfaceCreated(holder);

    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        // Clearing the flag together with removing the callback ensures that a drawFrame already
        // in progress does not queue another frame.
        this.visible = false;
        handler.removeCallbacks(frameRunnable);
    }

    @Override
    public void onTouchEvent(MotionEvent ev) {
        // Only drags set a position. Down, up and cancel all reset to -1, so a tap without
        // movement never moves the start point.
        if ((ev.getAction() == MotionEvent.ACTION_MOVE)) {
        	touchX = ev.getX();
        	touchY = ev.getY();
        } else {
        	touchX = -1;
        	touchY = -1;
        }
        super.onTouchEvent(ev);
    }

	public void onVisibilityChanged(boolean visible) {
        // The flag is set before drawFrame so the call reposts itself and restarts the loop.
        // Hiding only removes the queued frame.
        this.visible = visible;
        if (visible) {
			layoutReady=0;

            drawFrame();
        } else {
            handler.removeCallbacks(frameRunnable);
        }
    }

	/**
	 * Holds either a color string, which the fills try to parse, or a background key matched in
	 * the settings callback. It must be non-null before the constructor's settings call reads its
	 * length.
	 */
	String backgroundName;

}
