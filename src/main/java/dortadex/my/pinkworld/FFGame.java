/*
 * Draws an animated scene on a SurfaceView. The scene is a background chosen from the stored
 * set_zip setting, grass, a tree, three hanging bitmaps that stretch down to their lights when the
 * matching static unlock flag is set, bouncing fly sprites, drops spawned at y -0.6, lock markers,
 * and the current date and time. initialize decodes and scales each bitmap once and then seeds the
 * sprites and drops. onDraw advances the drops and flies and repaints the whole scene on each
 * call. Positions mostly use a normalized space where x and y run from -1 to 1 with y pointing up,
 * and the toScreen helpers convert them to pixels. A GameThread is created when the surface
 * appears and stopped when it goes away, and input events are forwarded to it.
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
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class FFGame extends SurfaceView implements SurfaceHolder.Callback{

	/**
	 * Created in surfaceCreated, so it is replaced with a new thread every time the surface is
	 * created; key and touch events are handed to it.
	 */
	public GameThread gameThread=null;

	/**
	 * Scaled sizes of the sec (l), thread (k) and third (m) bitmaps, kept because onDraw replaces
	 * those bitmaps with resized copies every frame.
	 */
	float lWidth;
	float lHeight;
	float kWidth;
	float kHeight;
	float mWidth;
	float mHeight;
	
	
	public Context context = null;

	public FFBase baseActivity = null;
	int viewWidth;
	int viewHeight;

	int displayWidth, displayHeight;
	/**
	 * Normalized Y of the three lights: thread stretches down to the home light, third to the sms
	 * light and sec to the phone light.
	 */
	float homeLightY=-0.15f;
	/**
	 * Y of the last light handled in onDraw, starting at 0; all three stretch blocks share it, and
	 * it decides whether each block recomputes its height.
	 */
	float lastLightY=0;
	float smsLightY=0.33f;
	float phoneLightY=0.1f;

	/**
	 * Drawn heights in pixels of the thread, sec and third bitmaps; they start at the decoded
	 * heights and take the stretched heights once unlocked.
	 */
	float kY=0,lY=0,mY=0;


	float baseOffset = 0;
	/**
	 * Public static, so the flags are shared by every instance and can be changed without a
	 * reference to this view.
	 */
	public static boolean threadUnlocked=false,thirdUnlocked=false,secUnlocked=false;

	public Paint paint = null;
	public Random random = new Random();

	public Paint[] paints;


	Bitmap backgroundBitmap;
	Bitmap threadBitmap, thirdBitmap,secBitmap,treeBitmap;
	Sprite2 sprites[];
	Bitmap iconBitmap,grassBitmap,slideBitmap;
	Bitmap unlockBitmap;
	Bitmap[] homeLights;
	/**
	 * Counts updateDrops calls; a drop can spawn only when this is a multiple of 5.
	 */
	int frameCount=0;
	int spareCounterA=0;
	int spareCounterB=0;
	Bitmap lockBitmap;
	int spacing=10;
	int iconWidth=10;
	int iconY=30,iconX=10;
	int iconStartY=30;
	int initialIconWidth=0;
	int initialIconY=70;
boolean	sideA=false,sideB=false;	

	Bitmap[] dropBitmaps;

	/**
	 * Centers the bitmap horizontally on x but puts its top edge, not its center, at y, so the
	 * bitmap hangs downward from that point.
	 */
	void drawBitmapTopAligned(Canvas canvas, Bitmap bitmap, float x, float y) {
		canvas.drawBitmap(bitmap, toScreenX(x, bitmap), toScreenYAnchor(y, bitmap), null);

	}

	public FFGame(Context context, AttributeSet paramAttributeSet, int paramInt) {
		super(context, paramAttributeSet, paramInt);
		this.context = context;
		initialize();
	}

	/**
	 * Converts a pixel x to the normalized space without any centering: pixel 0 gives -1 and
	 * viewWidth gives 1, so with viewWidth 720, x 540 gives 0.5.
	 */
	float normalizeX(float x) {
		return ((((float) x) / ((float) viewWidth)) - 0.5f) * 2.0f;
	}

	/**
	 * Negates the result so the top row gives 1 and the bottom row gives -1.
	 */
	float normalizeY(float y) {
		return -((y / viewHeight) - 0.5f) * 2.0f;
	}

	/**
	 * Result runs from min inclusive to max exclusive, so randomInt(2, 4) is 2 or 3;
	 * Random.nextInt throws if max is not greater than min.
	 */
	int randomInt(int min, int max) {
		return random.nextInt(max - min) + min;
	}

	void drawBitmapAt(Canvas canvas, Bitmap bitmap, float x, float y) {
		canvas.drawBitmap(bitmap, toScreenX(x, bitmap), toScreenY(y, bitmap), null);
	}

	/**
	 * Subtracts half the bitmap width so the bitmap is centered on x. With viewWidth 720, x 0.5
	 * and a 100px-wide bitmap, the result is 0.5*360+360-50 = 490.
	 */
	int toScreenX(float x, Bitmap bitmap) {
		return ((int)((x * (viewWidth / 2)) + (viewWidth / 2))) - (bitmap.getWidth() / 2);
	}

	/**
	 * y is negated because screen rows grow downward: y 1 maps to the top and -1 to the bottom,
	 * then half the bitmap height centers it.
	 */
	int toScreenY(float y, Bitmap bitmap) {
		return ((int)(((-y) * (viewHeight / 2)) + (viewHeight / 2))) - (bitmap.getHeight() / 2);
	}

	/**
	 * Same mapping as toScreenY without the centering; the bitmap does not enter the result. With
	 * viewHeight 1280, y 0.77 gives (int)(640 - 492.8) = 147.
	 */
	int toScreenYAnchor(float y, Bitmap bitmap) {
		return ((int)(((-y) * (viewHeight / 2)) + (viewHeight / 2)));
	}
	
/**
 * Picks a scale from the default display size, checking the buckets in order. Exactly 720x1280 is
 * tested first because it would otherwise match the 480x800 bucket. Then come 1280x800 or larger
 * (1.2x), 480x800 or larger (half plus 20), 320x480 (half) and 240x320 (a third). Smaller displays
 * and a null bitmap return the input unchanged.
 */
public  Bitmap scaleForDisplay(Bitmap bitmap) {
	if (bitmap != null) {
		int mWidth = baseActivity.getWindowManager().getDefaultDisplay()
				.getWidth();
		int mHeight = baseActivity.getWindowManager().getDefaultDisplay()
				.getHeight();
		// normalizedW holds the source height and normalizedH the width, so each call still passes
		// width then height; a 200x100 source on 720x1280 becomes 180x130.
		int normalizedW = (bitmap.getHeight());
		int normalizedH = (bitmap.getWidth());
		if(mWidth==720 && mHeight==1280) {
			bitmap = Bitmap.createScaledBitmap(bitmap, (normalizedH / 2 + 80),
					(normalizedW / 2 + 80), true);
		}
		else if (mWidth >= 1280 && mHeight >= 800) {
			bitmap = Bitmap.createScaledBitmap(bitmap, (normalizedH + normalizedH/5),
					(normalizedW + normalizedW/5), true);
		}
		else if (mWidth >= 480 && mHeight >= 800) {
			bitmap = Bitmap.createScaledBitmap(bitmap, (normalizedH / 2 + 20),
					(normalizedW / 2 + 20), true);
		}
		// 480x320p
		else if ((mWidth >= 320 && mHeight >= 480)) {

			bitmap = Bitmap.createScaledBitmap(bitmap, (normalizedH / 2),
					(normalizedW / 2), true);
		}
		else if (mWidth >= 240 && mHeight >= 320) {

			bitmap = Bitmap.createScaledBitmap(bitmap, (normalizedH / 3),
					(normalizedW / 3), true);
		}
	}
	return bitmap;
}
	
	
	/**
	 * Resamples to exactly w by h pixels through a filtered scale matrix; the rotation of 0 leaves
	 * the orientation as it is.
	 */
	Bitmap resizeBitmap(Bitmap bitmap, float w, float h) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		// CREATE A MATRIX FOR THE MANIPULATION
		Matrix matrix = new Matrix();

		// RESIZE THE BIT MAP
		matrix.postScale(w / width, h / height);
		matrix.postRotate(0);

		// "RECREATE" THE NEW BITMAP
		return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,
				true);

	}

	public FFGame(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		this.context = paramContext;
		initialize();
	}

	public FFGame(Context paramContext) {
		super(paramContext);
		this.context = paramContext;
		initialize();
	}

	/**
	 * The cast requires the context to be an FFBase and throws otherwise. The full default display
	 * size is used as the view size, not the measured view size.
	 */
	void initialize() {
		baseActivity = (FFBase) context;
		WindowManager mgr = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		paint = new Paint();
		paints = new Paint[50];
		for (int n = 0; n < paints.length; n++) {
			paints[n] = new Paint();
		}
		viewWidth = mgr.getDefaultDisplay().getWidth();
		viewHeight = mgr.getDefaultDisplay().getHeight();
		displayWidth=viewWidth;
		displayHeight=viewHeight;

		// Any exception while loading is swallowed, which leaves the later bitmaps null and skips
		// initSprites.
		try {

			// This default is replaced by one of the set_zip branches below: "2" selects fry2, and
			// every other value selects fry1.
			backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.bg);
			SharedPreferences mSpref = context.getSharedPreferences("cube2settings",Context.MODE_PRIVATE);
			mSpref.edit();
			String language = mSpref.getString("set_zip", "1");
			if(language.equals("1")){
				backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fry1);	
			}
			else if(language.equals("2")){
				backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fry2);
			}
			else if(language.equals("3")){
				backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fry1);
			}
			else{
				backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fry1);
			} 

			// Stretched to the full display so it can be drawn at the origin as a full-screen
			// backdrop.
			backgroundBitmap = resizeBitmap(backgroundBitmap, displayWidth, displayHeight);
			unlockBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.unlock);
			unlockBitmap=scaleForDisplay(unlockBitmap);
			iconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
			iconBitmap=scaleForDisplay(iconBitmap);
			grassBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.grass);
			grassBitmap=scaleForDisplay(grassBitmap);
			slideBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.slide);
			slideBitmap=scaleForDisplay(slideBitmap);
			threadBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.onethread);
			threadBitmap=scaleForDisplay(threadBitmap);
			secBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.sec);
			secBitmap=scaleForDisplay(secBitmap);
			thirdBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.thires);
			thirdBitmap=scaleForDisplay(thirdBitmap);
			treeBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.tree);
			treeBitmap=scaleForDisplay(treeBitmap);
			homeLights=new Bitmap[3];
			homeLights[0]= BitmapFactory.decodeResource(getResources(), R.drawable.light_home);
			homeLights[0]=scaleForDisplay(homeLights[0]);

			homeLights[1]=BitmapFactory.decodeResource(getResources(), R.drawable.light_phone);
			homeLights[1]=scaleForDisplay(homeLights[1]);

			homeLights[2]=BitmapFactory.decodeResource(getResources(), R.drawable.light_sms);
			homeLights[2]=scaleForDisplay(homeLights[2]);

			lockBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.unlock);
			lockBitmap=scaleForDisplay(lockBitmap);

			dropBitmaps = new Bitmap[3];

			dropBitmaps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.light_1);
			dropBitmaps[0]=scaleForDisplay(dropBitmaps[0]);

			dropBitmaps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.light_2);
			dropBitmaps[1]=scaleForDisplay(dropBitmaps[1]);

			dropBitmaps[2] = BitmapFactory.decodeResource(getResources(), R.drawable.light_3);
			dropBitmaps[2]=scaleForDisplay(dropBitmaps[2]);

			// iconX aligns the icon with the right edge; iconY places the unlock bitmap's center
			// half a grass height above the bottom edge.
			iconX=displayWidth- iconBitmap.getWidth();
			iconWidth=iconBitmap.getWidth();
			iconStartY=iconY=displayHeight-grassBitmap.getHeight()/2-unlockBitmap.getHeight()/2;
			kWidth=threadBitmap.getWidth();
			// kY, lY and mY start at the decoded heights, so the bitmaps are drawn unstretched
			// until a flag is set.
			kHeight=kY=threadBitmap.getHeight();

			mWidth=thirdBitmap.getWidth();
			mY=mHeight=thirdBitmap.getHeight();

			lWidth=secBitmap.getWidth();
			lY=lHeight=secBitmap.getHeight();


			initialIconWidth=iconWidth;
			initialIconY=iconY;
			initSprites();
		} catch (Exception e) {
		}

		// Surface callbacks drive the GameThread lifecycle; focus is needed for onKeyDown and
		// onKeyUp to receive keys.
		getHolder().addCallback(this);
		setFocusable(true);

	}

	/**
	 * Sprites get a random pixel position, their index, a speed of 2 or 3 pixels per frame with a
	 * random sign on each axis, and a random 0 or 1.
	 */
	public void initSprites(){


		drops=new Particle2[5];
		for (int i=0; i<drops.length; i++){
			drops[i]=new Particle2();
		}

		sprites=new Sprite2[20];
		for (int i=0; i<sprites.length; i++){
			sprites[i] = new Sprite2();
			sprites[i].set(
					randomInt(0, displayWidth),
					randomInt(0, displayHeight),
					i, 
					random.nextBoolean() ? randomInt(2, 4) : -randomInt(2, 4),
							random.nextBoolean() ? randomInt(2, 4) : -randomInt(2, 4),
									randomInt(0, 2));
		}
	}

	/**
	 * Moves every drop by its speed and retires it once its y passes -0.15. On every fifth call,
	 * including the first because frameCount is checked before it is incremented, it reactivates
	 * at most one inactive drop at y -0.6.
	 */
	void updateDrops() {
		//move the particles
		for (int i = 0; i < drops.length; i++) {
			drops[i].posY += drops[i].speed;
			if (drops[i].posY > -0.15f) {
				drops[i].active = false;
			}
		}

		if (frameCount % 5 == 0) {
			for (int i = 0; i < drops.length; i++) {
				if (!drops[i].active) {
					float x = 0;
					// Math.abs makes both branches positive, and nextFloat % 0.05 stays below
					// 0.05, so x lies in [0, 0.05).
					x = Math.abs(random.nextBoolean() ? -random.nextFloat() % 0.05f : random.nextFloat() % 0.05f);
					drops[i].set(x, -0.6f);
					drops[i].active = true;
					// The break limits spawning to a single drop per fifth frame.
					break;
				}
			}
		}

		frameCount++;
	}


	Particle2 drops[];

	@Override
	public void onDraw(Canvas canvas) {
		if (canvas != null) {

			updateDrops();
			canvas.drawColor(Color.WHITE);

			paint.setStyle(Paint.Style.FILL);

			paint.setColor(Color.BLACK);
			paint.setTextSize(25);

			// drawPaint fills the whole canvas with the black paint, covering the white fill above
			// it.
			canvas.drawPaint(paint);


			paint.setAntiAlias(false);

			paint.setColor(Color.GREEN);

			//background

			canvas.drawBitmap(backgroundBitmap, 0, 0, paint);

			//draw grass

			drawBitmapAt(canvas, grassBitmap, 0,-0.7f);
			//tree

			drawBitmapAt(canvas, treeBitmap, 0,0.8f);


			//threadIcon drawing animation
			if(threadUnlocked){

				// The height is recomputed only while lastLightY is above this light's Y;
				// lastLightY is shared with the other two blocks and overwritten by each unlocked
				// one.
				if (lastLightY > homeLightY) {		
					// Height in pixels from the bitmap's top anchor at 0.77 down to the light:
					// with viewHeight 1280 and homeLightY -0.15 this is 736 - 147 = 589.
					kY= -toScreenYAnchor((float)0.77,threadBitmap)+toScreenYAnchor(homeLightY, threadBitmap);
				}
				lastLightY = homeLightY;
				// Resizes the current threadBitmap, which is already last frame's resized copy, so
				// each frame resamples the previous result.
				threadBitmap=resizeBitmap(threadBitmap, kWidth, kY);
			} else {

				threadBitmap=resizeBitmap(threadBitmap, kWidth,kHeight);
			}


			//third
			if(thirdUnlocked){
				if (lastLightY > smsLightY) {		
					mY= -toScreenYAnchor((float)0.83,thirdBitmap)+toScreenYAnchor(smsLightY, thirdBitmap);
				}
				lastLightY = smsLightY;
				thirdBitmap=resizeBitmap(thirdBitmap, mWidth, mY);
			}
			else{

				thirdBitmap=resizeBitmap(thirdBitmap, mWidth,mHeight);
			}

			//sec
			if(secUnlocked){

				if (lastLightY > phoneLightY) {		
					lY= -toScreenYAnchor((float)0.83,secBitmap)+toScreenYAnchor(phoneLightY, secBitmap);
				}
				lastLightY = phoneLightY;
				secBitmap=resizeBitmap(secBitmap, lWidth, lY);
			}

			else{

				secBitmap=resizeBitmap(secBitmap,lWidth, lHeight);
			}

			if(threadUnlocked){
				drawBitmapTopAligned(canvas, threadBitmap,0.0f,0.77f);
			}
			else{
				drawBitmapTopAligned(canvas, threadBitmap,0.0f,0.77f);
			}
			if(secUnlocked){
				drawBitmapTopAligned(canvas, secBitmap, -0.6f,0.83f);
			}
			else{

				drawBitmapTopAligned(canvas, secBitmap,  -0.6f,0.83f);
			}

			if(thirdUnlocked){
				drawBitmapTopAligned(canvas, thirdBitmap, -0.3f,0.83f);
			}

			else{
				drawBitmapTopAligned(canvas, thirdBitmap,  -0.3f,0.83f);
			}

			//draws flies

			for (int i = 0; i < sprites.length; i++) {
				// Flies use raw pixel coordinates, not the normalized space. Each fly is drawn
				// before it moves, and a velocity is negated only after the position leaves 0 to
				// display size, so a fly can step outside once before turning back.
				canvas.drawBitmap(dropBitmaps[2], sprites[i].x, sprites[i].y, paint);
				sprites[i].x += sprites[i].dx;
				sprites[i].y += sprites[i].dy;
				if (sprites[i].x <0 || sprites[i].x >displayWidth){
					sprites[i].dx =sprites[i].dx * -1;
				}
				if (sprites[i].y <0 || sprites[i].y >displayHeight){
					sprites[i].dy= sprites[i].dy * -1;
				}     
			}

			// Drops are drawn only while the thread bitmap is not unlocked; kind indexes
			// dropBitmaps, so it must be 0 to 2.
			for (int i=0;i<drops.length;i++) {
				if(drops[i].active){
					if(!threadUnlocked){

						drawBitmapAt(canvas, dropBitmaps[drops[i].kind], drops[i].posX, drops[i].posY);
					}
				}
			}

			//lights
			drawBitmapAt(canvas, homeLights[0], 0,homeLightY);
			// The lights sit in the same columns as the bitmaps that stretch to them: x 0 for
			// thread, -0.6 for sec and -0.3 for third.
			drawBitmapAt(canvas, homeLights[1], -0.6f,phoneLightY);
			drawBitmapAt(canvas, homeLights[2], -0.3f,smsLightY);


			// With neither third nor sec unlocked, one marker is centered on the grass; otherwise
			// a marker is drawn under each unlocked column.
			if( !thirdUnlocked && !secUnlocked){
				drawBitmapAt(canvas, lockBitmap, 0f, -0.7f);
			}

			if(thirdUnlocked){

				drawBitmapAt(canvas, lockBitmap,  -0.3f, -0.7f);

			}
			if(secUnlocked){

				drawBitmapAt(canvas, lockBitmap,  -0.6f, -0.7f);
			}


			try{

				Date date = new Date();
				SimpleDateFormat dateFormat = new SimpleDateFormat("dd - MM - yyyy");
				String dateString=dateFormat.format(date);

				// Drawn with the paint as last set, green at size 25, and 60 pixels below the time
				// line.
				canvas.drawText(dateString, (displayWidth)/2+10, displayHeight/5+90,paint);
			}
			catch(Exception err){

			}

			try{
				paint.setColor(Color.WHITE);
				paint.setTextSize(40);
				// TIME_12_24 holds "12" for a 12-hour clock; any other value, including null when
				// unset, falls through to the 24-hour format.
				String dateformat = android.provider.Settings.System.getString(context.getContentResolver(), android.provider.Settings.System.TIME_12_24);
				SimpleDateFormat df ;

				if("12".equalsIgnoreCase(dateformat)){
					df = new SimpleDateFormat("hh:mm aaa");
					canvas.drawText(""+df.format(Calendar.getInstance().getTime()), (displayWidth)/2+10, displayHeight/5+30,paint);
				}
				else{
					df = new SimpleDateFormat("HH:mm");
					canvas.drawText(""+df.format(Calendar.getInstance().getTime()), (displayWidth)/2+10, displayHeight/5+30,paint);
				}
			}
			catch(Exception err){

			}

			System.out.println("Mmax"+displayWidth+"mMaxy"+displayHeight);
		}
	}


	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A started Thread cannot be restarted, so each new surface gets a new one; running is set
		// before start so it is already true when the thread begins.
		gameThread = new GameThread(this);

		gameThread.running=true;

		gameThread.start();

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// running is cleared before awaitFinish is called.
		gameThread.running=false;
		gameThread.awaitFinish();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Key events go to the thread first and then to the default handling, whose return value
		// is passed back.
		gameThread.handleKey(keyCode, event);


		return super.onKeyDown(keyCode, event);

	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {

		gameThread.handleKeyUp(keyCode, event);

		return super.onKeyUp(keyCode, event);

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true for every event keeps the rest of the gesture arriving here.
		gameThread.handleTouch(event);
		return true;
	}


}
