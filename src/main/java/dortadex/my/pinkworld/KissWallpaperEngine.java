/*
 * Runs an Android live-wallpaper engine that paints a chosen background bitmap and fifty animated
 * butterfly sprites that climb the screen and re-enter from below, spreading sideways while a
 * finger moves. The constructor decodes bitmaps and reads the stored preferences, whose handler
 * picks the background and loads a point-and-line shape from string-array resources.
 * onSurfaceChanged records the size, rescales the background, starts the background task and
 * builds the butterflies. doDrawToSurface then draws one frame and reposts frameRunnable after 52
 * ms while visible, and the visibility, surface and destroy callbacks cancel that post. Touch,
 * offset and preference callbacks feed fields that the drawing code reads.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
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

import java.util.Random;

class KissWallpaperEngine extends WallpaperService.Engine implements SharedPreferences.OnSharedPreferenceChangeListener {

	  /**
	   * Set by doDrawScene from the touch coordinates; while true, updateButterflies pushes each
	   * butterfly one pixel per update away from the vertical centre line.
	   */
	  public boolean touching;
	  Matrix matrix;
	   public Random animRandom;
	    /**
	     * Incremented once per updateButterflies call; modulo 10 it gates respawns and modulo 7 it
	     * picks the sprite frame in doDrawScene.
	     */
	    int frameCounter ;
		int auxCounter ;
		int delay ;
	  Bitmap background;
	  int size1 ;
	  int size2 ;
	  int size3 ;
	  int size4 ;
	  int size5 ;
	  int size6 ;
	  int size7 ;
	  int size8 ;
	  int size9 ;
	  int size10 ;
	  int size11 ;
	  int size12 ;
	 int count1;
	 int count2;
	 int count3;
	 int count4;
	 int count5;
	 int count6;
	 int count7;
	 int count8;
	 int count9;
	 int count10;
	 int count11;
	 int count12;
	 int count13;
	 int count14;
	 int count15;
	 int count16;
	 int count17;
	 int count18;
	 Bitmap decorBitmap;

/**
 * Created with the no-argument constructor, so it posts to the Looper of the thread that
 * constructed the engine.
 */
private final Handler handler = new Handler();

private boolean visible;

final KissWallpaper wallpaper;

private final Paint linePaint = new Paint();

private long startTime;

/**
 * -1 means no finger is moving; doDrawScene treats any value not above zero as no touch, so a
 * touch exactly on the left or top edge also counts as none.
 */
private float touchX = -1F;

private float touchY = -1F;

/**
 * Launcher scroll position from onOffsetsChanged, from 0 to 1; drawFrame turns it into the second
 * rotation angle.
 */
private float xOffset;

private float centerX;

private float centerY;

int width;

int height;

/**
 * Model-space vertices from loadShape; projectedPoints holds the same number of rotated,
 * perspective-divided copies written by projectPoints.
 */
Vector3f[] points;

Vector3f[] projectedPoints;

/**
 * Vertex-index pairs from loadShape; doDrawBackgroundTint reads only its length.
 */
IntPoint2[] lines;

/**
 * Animation phase counters, advanced only by drawFrame.
 */
int frame = 0;
int wingPhase = 0;
int blinkPhase = 0;

/**
 * Frames drawn since the last startLoading; doDrawScene draws the background only once it exceeds
 * 6.
 */
int tick = 0;

int sparklePhase = 0;
int bodyPhase = 0;

private final Runnable frameRunnable = new HostUpdateRunnable(this);

private SharedPreferences prefs;


	  final int limit;
	  public int countW = 0;
	  public int countX = 0;
	  public int countY = 0;

	  int areaWidth;
	  int areaHeight;

	  /**
	   * Five seven-frame sprite sequences built in initButterflies; butterfly i uses row i % 5.
	   */
	  Bitmap[][] butterflyFrames;
	  /**
	   * Four eight-frame sequences decoded in the constructor, each running up through the
	   * drawables and back down.
	   */
	  Bitmap[][] altButterflyFrames;
	  Butterfly[] butterflies;

	  /**
	   * Canvas.drawBitmap accepts a null paint and then draws with default settings.
	   */
	  public Paint butterflyPaint = null;



KissWallpaperEngine(KissWallpaper wallpaper) {
	// KissWallpaperEngine is not nested in the service, so the enclosing WallpaperService instance
	// for the inner Engine class has to be supplied through this qualified super call.
	wallpaper.super();
	
	limit = 10;
	countW = 0;
	countX = 0;
	countY = 0;

	touching = false;

	matrix = new Matrix();

	animRandom = new Random();
	frameCounter = 0;
	auxCounter = 0;
	altButterflyFrames = new Bitmap[4][8];
	delay = 10;






	// Each decodeResource call decodes a fresh bitmap, so repeated drawables become separate
	// copies; if one call throws, the empty catch leaves the remaining slots null.
	try {
	altButterflyFrames[0][0] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly1);
	altButterflyFrames[0][1] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly2);
	altButterflyFrames[0][2] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly3);
	altButterflyFrames[0][3] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly4);
	altButterflyFrames[0][4] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly5);
	altButterflyFrames[0][5] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly6);
	altButterflyFrames[0][6] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly3);
	altButterflyFrames[0][7] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly2);

altButterflyFrames[1][0] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb1);
altButterflyFrames[1][1] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb2);
altButterflyFrames[1][2] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb3);
altButterflyFrames[1][3] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb4);
altButterflyFrames[1][4] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb5);
altButterflyFrames[1][5] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb4);
altButterflyFrames[1][6] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb3);
altButterflyFrames[1][7] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb2);


	altButterflyFrames[2][0] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly1);
	altButterflyFrames[2][1] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly2);
	altButterflyFrames[2][2] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly3);
	altButterflyFrames[2][3] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly4);
	altButterflyFrames[2][4] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly5);
	altButterflyFrames[2][5] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly6);
	altButterflyFrames[2][6] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly4);
	altButterflyFrames[2][7] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly3);

altButterflyFrames[3][0] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb1);
altButterflyFrames[3][1] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb2);
altButterflyFrames[3][2] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb3);
altButterflyFrames[3][3] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb4);
altButterflyFrames[3][4] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb5);
altButterflyFrames[3][5] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb4);
altButterflyFrames[3][6] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb3);
altButterflyFrames[3][7] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb2);

	} catch (Exception e) {
		
	}
	

     // Default background, kept unless a preference selects another; onSurfaceChanged scales it to
     // the screen.
     background = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n18);
     
     size1 = 20;
     size2 = 20;
     size3 = 20;
    size4 = 20;
    size5 = 20;
    size6 = 20;
    size7 = 20;
    size8 = 20;
    size9 = 20;
    size10 = 20;
    size11 = 20;
    size12 = 20;
    
     count1 =0;
 	count2 =0;
 	count3 =0;
 	count4 =0;
 	 count5 =0;
 	 count6 =0;
 	 count7 =0;
 	 count8 =0;
 	 count9 =0;
 	 count10 =0;
 	count11 =0;
 	count12 =0;
 	count13 =0;
 	count14 =0;
 	count15 =0;
 	count16 = 0;
 	 count17 =0;
 	 count18 = 0;
     
 	decorBitmap = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.h1);
    
this.wallpaper = wallpaper;

linePaint.setColor(0xffffffff);
linePaint.setAntiAlias(true);
linePaint.setStrokeWidth(2);
linePaint.setStrokeCap(Paint.Cap.ROUND);
linePaint.setStyle(Paint.Style.STROKE);

// Reference point for the rotation angles in drawFrame; elapsedRealtime keeps counting through
// deep sleep.
startTime = SystemClock.elapsedRealtime();

// The listener stays registered for the engine's lifetime.
prefs = wallpaper.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
prefs.registerOnSharedPreferenceChangeListener(this);
// Applies the stored values at once. Width and height are still 0 here, so the bitmap scaling in
// the handler throws and is caught, leaving the decoded background unscaled until
// onSurfaceChanged.
onSharedPreferenceChanged(prefs, null);
}

/**
 * Builds the resource names by appending "points" and "lines" to shape and looks them up as string
 * arrays in this package; getIdentifier returns 0 for a missing name, and getStringArray then
 * throws Resources.NotFoundException, which is not caught here.
 */
private void loadShape(String shape) {
Resources resources = wallpaper.getResources();
int pointsArrayId = resources.getIdentifier(shape + "points", "array",
		wallpaper.getPackageName());
int linesArrayId = resources.getIdentifier(shape + "lines", "array",
		wallpaper.getPackageName());

String[] pointsArray = resources.getStringArray(pointsArrayId);
int numberOfPoints = pointsArray.length;

points = new Vector3f[numberOfPoints];
projectedPoints = new Vector3f[numberOfPoints];

for (int i = 0; i < numberOfPoints; i++) {
	points[i] = new Vector3f();
	projectedPoints[i] = new Vector3f();

	// Each point entry needs at least three numbers separated by single spaces; fewer parts throw
	// ArrayIndexOutOfBoundsException, and a non-number or a doubled space throws
	// NumberFormatException.
	String[] coordinates = pointsArray[i].split(" ");
	points[i].first = Float.valueOf((coordinates[0]));
	points[i].second = Float.valueOf((coordinates[1]));
	points[i].third = Float.valueOf((coordinates[2]));
}

String[] linesArray = resources.getStringArray(linesArrayId);
int numberOfLines = linesArray.length;

lines = new IntPoint2[numberOfLines];

for (int i = 0; i < numberOfLines; i++) {
	lines[i] = new IntPoint2();

	// Each line entry holds two vertex indices; the first goes to col and the second to row, and
	// neither is checked against the number of points.
	String[] pointNrs = linesArray[i].split(" ");
	lines[i].col = Integer.valueOf(pointNrs[0]);
	lines[i].row = Integer.valueOf(pointNrs[1]);
}
}

/**
 * Resets tick so the background stays hidden for the next frames, then launches
 * BackgroundLoadTask2 with a one-space string argument.
 */
private void startLoading(){
	tick= 0;
	new BackgroundLoadTask2(KissWallpaperEngine.this).execute(" ");
}

/**
 * Must run after areaWidth is set, because the starting x range comes from it and the first
 * sprite's width. Any exception, including one from a too-narrow area, is swallowed and can leave
 * butterflies null or only partly filled.
 */
void initButterflies(){
try {	
	butterflyFrames = new Bitmap[5][7];
	butterflyFrames[0][0] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly1);
	butterflyFrames[0][1] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly2);
	butterflyFrames[0][2] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly3);
	butterflyFrames[0][3] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly4);
	butterflyFrames[0][4] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly4);
	butterflyFrames[0][5] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly5);
	butterflyFrames[0][6] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly6);

	butterflyFrames[1][0] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb1);
	butterflyFrames[1][1] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb2);
	butterflyFrames[1][2] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb3);
	butterflyFrames[1][3] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb4);
	butterflyFrames[1][4] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb4);
	butterflyFrames[1][5] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb5);
	butterflyFrames[1][6] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb1);

		butterflyFrames[2][0] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly6);
		butterflyFrames[2][1] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly5);
		butterflyFrames[2][2] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly4);
		butterflyFrames[2][3] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly3);
		butterflyFrames[2][4] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly2);
		butterflyFrames[2][5] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly2);
		butterflyFrames[2][6] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly1);

	butterflyFrames[3][0] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb4);
	butterflyFrames[3][1] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb5);
	butterflyFrames[3][2] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb1);
	butterflyFrames[3][3] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb2);
	butterflyFrames[3][4] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb3);
	butterflyFrames[3][5] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb4);
	butterflyFrames[3][6] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterflyb5);

	butterflyFrames[4][0] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly3);
	butterflyFrames[4][1] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly4);
	butterflyFrames[4][2] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly5);
	butterflyFrames[4][3] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly6);
	butterflyFrames[4][4] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly6);
	butterflyFrames[4][5] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly2);
	butterflyFrames[4][6] = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.butterfly1);

	butterflies= new Butterfly[50];
	for(int i=0;i<butterflies.length;i++)
	{
		butterflies[i]=new Butterfly();
		// For sprite width w the bound is areaWidth - w - w/2 + 1, then shifted by w/2, giving x
		// from w/2 to areaWidth - w; with areaWidth 720 and w 64, nextInt(625) + 32 yields 32 to
		// 656. The second argument sits where updateButterflies passes areaHeight + 20, and the
		// third is 1 or 2.
		butterflies[i].set(animRandom.nextInt(areaWidth-butterflyFrames[0][0].getWidth()- (butterflyFrames[0][0].getWidth())/2+1) + (butterflyFrames[0][0].getWidth())/2,-20,animRandom.nextInt(2) +1);
	}
	
	
} catch (Exception e) {
}

}

// Rotates the shape points around two axes and applies a perspective division.
void projectPoints(float alpha, float beta) {
// projectedPoints must already have the same length as points; loadShape allocates both together.
int numberOfPoints = points.length;

for (int i = 0; i < numberOfPoints; i++) {
	Vector3f in = points[i];

	// First rotation, by alpha, mixes y and z only and leaves x unchanged.
	float y = (float) (in.second * Math.cos(alpha) + in.third
			* Math.sin(alpha));
	float z = (float) (in.third * Math.cos(alpha) - in.second
			* Math.sin(alpha));

	// Second rotation, by beta, mixes the original x with the already rotated z.
	float x = (float) (in.first * Math.cos(beta) + z * Math.sin(beta));
	z = (float) (z * Math.cos(beta) - in.first * Math.sin(beta));

	// Perspective divide: with z = 0 the point is scaled by 1/4, so x = 400 becomes 100; with z =
	// 400 the divisor is 3 and x = 400 becomes about 133. The divisor reaches zero at z = 1600.
	projectedPoints[i].first = (float) (x / (4.0F - z / 400f));
	projectedPoints[i].second = (float) (y / (4.0F - z / 400f));
	projectedPoints[i].third = (float)(0.0F);
}
}

/**
 * The save and restore pair limits the translation to the screen centre to this frame's inner
 * drawing, including the doDrawScene pass reached through doDrawBackgroundTint.
 */
void drawFrame(Canvas canvas) {

canvas.save();

canvas.translate(centerX, centerY);

// drawColor fills the whole clip regardless of the translation, clearing the previous frame.
canvas.drawColor(Color.BLACK);

long currentTime = SystemClock.elapsedRealtime();

// Seconds since construction, used directly as radians, so the first rotation turns once about
// every 6.3 seconds.
float alpha = (float) ((currentTime - startTime) / 1000F);

// Maps the launcher offset to an angle: 0 gives 1 radian, 0.5 gives 0 and 1 gives -1.
float theta = (0.5F - xOffset) * 2;
float beta = (float) ((currentTime - startTime) / 1000F / 2);
float halfTheta = (0.5F - xOffset) * 1;

doDrawBackgroundTint(canvas);

projectPoints(alpha, theta);

// Starts from 0 but wraps 40 back to 1, so after the first frame it cycles through 1 to 39.
frame+=1;
if (frame==40){
    frame = 1;
}

// wingPhase and bodyPhase cycle through 0, 1 and 2.
wingPhase+=1;
if (wingPhase==3){
    wingPhase = 0;
}


bodyPhase+=1;
if (bodyPhase==3){
    bodyPhase = 0;
}

// Cycles through 1 to 10; doDrawScene compares it with 1.
blinkPhase+=1;
if (blinkPhase==11){
    blinkPhase= 1;
}

// tick never wraps; only startLoading resets it. sparklePhase cycles through 1 to 6.
tick+=1;
sparklePhase+=1;
if (sparklePhase==7){
sparklePhase = 1;
}

canvas.restore();

}

// Moves the butterflies up; every tenth frame one that left the top is respawned at the bottom.
void updateButterflies(){
	// Because doDrawScene also uses this counter for the sprite frame, the wings advance one frame
	// per update call.
	frameCounter++;
	for (int i=0;i<butterflies.length;i++)
	{
		butterflies[i].y-=butterflies[i].speed;
        if (butterflies[i].y < -10){
        // The break also ends the loop, so the butterflies after the respawned one are not moved
        // on that call, and at most one is respawned per call.
        if (frameCounter % 10 == 0) {
      			butterflies[i].set(animRandom.nextInt(areaWidth-butterflyFrames[0][0].getWidth()-
      					(butterflyFrames[0][0].getWidth())/2 +1) + 
      					(butterflyFrames[0][0].getWidth())/2,areaHeight+20,animRandom.nextInt(2) +1);
          break;
      			}
            }
	}
	// While a finger moves, butterflies left of the centre drift one pixel per call to the left
	// and the rest to the right; x is not clamped, so they can leave the sides.
	if (touching){
		for (int i=0; i<butterflies.length;i++){
			if (butterflies[i].x < (areaWidth/2)){
				butterflies[i].x-=1;
			}
			else
			{
				butterflies[i].x+=1;
			}
		}
	}
}

/**
 * Fills the canvas with tintColor once per shape line, each fill replacing the last, so with zero
 * lines nothing is filled. Color.parseColor throws for values such as the background keys bgs1 or
 * back31, and the catch then leaves drawFrame's black fill.
 */
void doDrawBackgroundTint(Canvas canvas){
	int numberOfLines = lines.length;

for (int i = 0; i < numberOfLines; i++) {

	try
	{
		canvas.drawColor(Color.parseColor(tintColor));
		}catch(Exception ex)
	{
		
	}
}

// doDrawScene runs here inside drawFrame's translated canvas, and doDrawToSurface calls it again
// untranslated, so the background and butterflies are drawn and updated twice per posted frame.
doDrawScene(canvas);
}


/**
 * lockCanvas can return null while the surface is unavailable; then nothing is drawn, but the next
 * frame is still scheduled when visible.
 */
void doDrawToSurface() {
SurfaceHolder holder = getSurfaceHolder();

Rect frame = holder.getSurfaceFrame();
int frameWidth = frame.width();
int frameHeight = frame.height();
Canvas c = null;

try {
	c = holder.lockCanvas();
	if (c != null) {
		drawFrame(c);
		doDrawScene(c);
	}
} finally {
	// unlockCanvasAndPost sits in finally so the surface is released even if drawing throws.
	if (c != null) {
		holder.unlockCanvasAndPost(c);
	}
}
// Removing pending posts first keeps at most one frameRunnable queued, however often callbacks
// call this method; 52 ms gives roughly 19 frames per second.
handler.removeCallbacks(frameRunnable);

if (visible) {
	handler.postDelayed(frameRunnable, 52L);
}
}





void doDrawScene(Canvas canvas) {

if (touchX > 0 && touchY > 0)
{
	 pointerX = touchX;
	 pointerY = touchY;
}

// Offsets centre the background on the screen: a 1200-pixel-wide bitmap on a 1080-pixel screen is
// drawn at x = 540 - 600 = -60.
int backH2 = background.getHeight()/2;
int backW2 = background.getWidth()/2;
int screenW2 = width/2;
int screenH2 = height/2;
// An exception from the background draw, updateButterflies or the sprite loop, such as butterflies
// still being null before initButterflies runs, is caught and skips the rest of this pass's
// drawing.
try
{

	// Until tick passes 6 after startLoading, the background is not drawn and the tint or black
	// fill shows instead.
	if (tick > 6)
	{
		if (blinkPhase == 1)
		{
		}
		
		canvas.drawBitmap(background, (screenW2)-(backW2), (screenH2)-(backH2), linePaint);
	}

	updateButterflies();
	
	int frmx=1;
	for (int i=0; i<butterflies.length; i++)
	{
		// Butterfly i always uses sequence i % 5, while all share the frame index frameCounter %
		// 7, so each shows the same step of its own sequence.
		frmx = i % 5;
		
		canvas.drawBitmap(butterflyFrames[frmx][frameCounter % 7],butterflies[i].x,butterflies[i].y,butterflyPaint);
	}
	
}
catch (Exception ex)
{
}


if (touchX > 0 && touchY > 0)
{
	 pointerX = touchX;
	 pointerY = touchY;
}

try{
	// touching is recomputed on every pass, after this pass's update, so updateButterflies sees
	// the value from the previous pass; it is true only while onTouchEvent holds a move position.
	if (touchX > 0 && touchY > 0)
	{
		 pointerX = touchX;
		 pointerY = touchY;
		 touching = true;
	}
	else
	{
		 touching = false;
	}}
catch(Exception ex)
{
	
}
}

@Override
public void onCreate(SurfaceHolder surfaceHolder) {
super.onCreate(surfaceHolder);

// An Engine receives no touch events by default, so onTouchEvent would not be called without this.
setTouchEventsEnabled(true);

}

@Override
public void onDestroy() {
super.onDestroy();

// Pairs with the registration in the constructor.
prefs.unregisterOnSharedPreferenceChangeListener(this);

handler.removeCallbacks(frameRunnable);
}

@Override
public void onOffsetsChanged(float xOffset, float yOffset, float xStep,
		float yStep, int xPixels, int yPixels) {
this.xOffset = xOffset;

// Redraws immediately so scrolling updates the rotation angle without waiting for the posted
// frame; this also reschedules frameRunnable.
doDrawToSurface();

}

String tintColor = "#FF0000";
String shapeName = "lips12";
String customImagePath = "no";
String backgroundMode = "no";
 String pathsOwn = "no";
String randomMode = "no";

String soundMode = "kiss";

String userName = "Dear";

Random random = new Random();
float pointerX = 150;
float pointX1 = -150;
float pointX2 = -150;
float pointX3 = -150;
float pointX4 = -150;
float pointX5 = -150;
float pointX6 = -150;
float pointX7 = -150;
float pointX8 = -150;
float pointX9 = -150;
float pointX10 = -150;
float pointX11 = -150;
float pointerY = 150;
float pointY1 = -150;
float pointY2 = -150;
float pointY3 = -150;
float pointY4 = -150;
float pointY5 = -150;
float pointY6 = -150;
float pointY7 = -150;
float pointY8 = -150;
float pointY9 = -150;
float pointY10 = -150;
float pointY11 = -150;

int activeShape = 0;
int reloadCount = 0;

@Override
public void onSharedPreferenceChanged(SharedPreferences sp, String key) {
// Called with a null key from the constructor and with the changed key afterwards; every call
// rereads all five values whatever the key.
String newShapeName = sp.getString("cube2_shape", "lipsch1");
String newTintColor = sp.getString("set_background", "back31");
String newSoundMode = sp.getString("set_sound", "Mute");
String newCustomImagePath = sp.getString("pathsownkiss","cube");
String newUserName = sp.getString("name", "Darling");



// This test checks the current tintColor rather than the new one, so once an empty string is
// stored later values are not taken; soundMode is handled the same way, while the other three
// fields keep their old value when the new one is empty.
if(tintColor.length() > 0)
{


	tintColor = newTintColor;
}


if (soundMode.length()  > 0)
{

	soundMode = newSoundMode;
}

if(newShapeName.length() >0)
{


	shapeName = newShapeName;
}


if (newCustomImagePath.length()  > 0)
{

	customImagePath = newCustomImagePath;
}

if (newUserName.length() > 0)
{
	userName = newUserName;
}

reloadCount = 0;
try
{

if (tintColor.length() > 0)
{
// Keys bgs1 to bgs9 and back310 to back312 select drawables n1 to n12; any other key leaves the
// background as it was before the custom-image step.
if (tintColor.equals("bgs1") )
{
background = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n1);
// width*4/4 equals width, so the bitmap is stretched to exactly the surface size, which must
// already be known.
background = Bitmap
.createScaledBitmap(background, width*4/4, height*4/4,
		true);

}
if (tintColor.equals("bgs2") )
{
	
	background = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n2);
	background = Bitmap
	.createScaledBitmap(background, width*4/4, height*4/4,
			true);
	
}

if (tintColor.equals("bgs3") )
{
background = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n3);
background = Bitmap
.createScaledBitmap(background, width*4/4, height*4/4,
		true);

}

if (tintColor.equals("bgs4") )
{
background = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n4);
background = Bitmap
.createScaledBitmap(background, width*4/4, height*4/4,
		true);

}
if (tintColor.equals("bgs5") )
{

	background = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n5);
	background = Bitmap
	.createScaledBitmap(background, width*4/4, height*4/4,
			true);

	
}


if (tintColor.equals("bgs6") )
{
	
	background = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n6);
	background = Bitmap
	.createScaledBitmap(background, width*4/4, height*4/4,
			true);
	
}

if (tintColor.equals("bgs7") )
{


	background = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n7);
	background = Bitmap
	.createScaledBitmap(background, width*4/4, height*4/4,
			true);

}

if (tintColor.equals("bgs8") )
{


	background = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n8);
	background = Bitmap
	.createScaledBitmap(background, width*4/4, height*4/4,
			true);

}

if (tintColor.equals("bgs9") )
{
	background = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n9);
	background = Bitmap
	.createScaledBitmap(background, width*4/4, height*4/4,
			true);
}

if (tintColor.equals("back310") )
{
	background = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n10);
	background = Bitmap
	.createScaledBitmap(background, width*4/4, height*4/4,
			true);
}

if (tintColor.equals("back311") )
{
	background = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n11);
	background = Bitmap
	.createScaledBitmap(background, width*4/4, height*4/4,
			true);
}
if (tintColor.equals("back312") )
{
	background = BitmapFactory.decodeResource(wallpaper.getResources(), R.drawable.n12);
	background = Bitmap
	.createScaledBitmap(background, width*4/4, height*4/4,
			true);
}

	try
	{
		// The custom path is tried after the key lookup, so a readable custom image overrides the
		// selected drawable; the default "cube" has four characters and is skipped.
		if (customImagePath.length() > 5)
		{
		// keep the current background if the custom image can't be decoded
		Bitmap customImage = BitmapFactory.decodeFile(customImagePath);
		if (customImage != null)
		{
			background = customImage;
		}
		}
		// Scaling runs whether or not a custom image was used; the catch repeats the same call, so
		// a failure such as zero width before onSurfaceChanged throws again into the outer catch.
		background = Bitmap
		.createScaledBitmap(background, width, height,
				true);
	}catch(Exception ex)
	{
		background = Bitmap
		.createScaledBitmap(background, width, height,
				true);
	}

if (tintColor.equals("random") )
{
}

}

}
catch(Exception ex)
{
	
}


	// Always loads the cube arrays, whatever shapeName holds, and sits outside the try, so a
	// resource error reaches the caller.
	loadShape("cube");



}

@Override
public void onSurfaceChanged(SurfaceHolder holder, int format, int width,
		int height) {
super.onSurfaceChanged(holder, format, width, height);

// The parameters shadow the fields, so this.width and this.height are assigned explicitly.
centerX = width/2.0f;
centerY = height/2.0f;
this.width = width;
this.height = height;

try
{
	// Rescales from the current bitmap, which may already be scaled to an earlier size, so each
	// size change resamples that copy again.
	background = Bitmap
	.createScaledBitmap(background, this.width*4/4, this.height*4/4,
			true);
}catch(Exception ex)
{

}
	
// startLoading and the first draw run before areaWidth, areaHeight and the butterflies are set; on
// the first surface change that draw's butterfly step throws and is caught in doDrawScene.
startLoading();
doDrawToSurface();
areaWidth = width;
areaHeight = height;
try
{
	// Rebuilds all fifty butterflies and decodes their frames again on every size change, so
	// existing positions are lost.
	initButterflies();
}catch(Exception ex) 
{

}


}

@Override
public void onSurfaceCreated(SurfaceHolder surfaceHolder) {
super.onSurfaceCreated(surfaceHolder);

}

@Override
public void onSurfaceDestroyed(SurfaceHolder surfaceHolder) {
super.onSurfaceDestroyed(surfaceHolder);

// Clearing visible stops doDrawToSurface from reposting, and removeCallbacks drops a frame already
// queued.
this.visible = false;
handler.removeCallbacks(frameRunnable);
}

@Override
public void onTouchEvent(MotionEvent ev) {
// Only ACTION_MOVE stores coordinates; down, up or cancel resets them to -1, so a tap without
// movement never sets touching.
if (ev.getAction() == MotionEvent.ACTION_MOVE) {
touchX = ev.getX();
touchY = ev.getY();
} else {
touchX = -1;
touchY = -1;
}
super.onTouchEvent(ev);
}

@Override
public void onVisibilityChanged(boolean visible) {
this.visible = visible;
// Becoming visible draws right away, which also restarts the posting loop; hiding only removes the
// pending post.
if (visible) {
doDrawToSurface();
} else {
handler.removeCallbacks(frameRunnable);
}
}

}
