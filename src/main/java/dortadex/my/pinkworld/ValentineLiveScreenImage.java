/*
 * Floating overlay image. Each instance adds itself as a small, square, non-touchable overlay
 * window at a random screen position with a chosen transparency. Each updatePosition call moves it
 * down 3 pixels, and once it passes the bottom it jumps back above the top. The window exists from
 * construction until removeView, and the caller must make that call.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.Random;

public class ValentineLiveScreenImage extends ImageView {
	
    float alpha = 0.3f;
	private Bitmap bitmap;
	private int index;
	WindowManager windowManager;
    WindowManager.LayoutParams layoutParams;
    WindowManager.LayoutParams currentParams;
     private	int startX;
	  int speed;
	  private	int startY;
/**
 * Shared by every instance; each four-argument construction decodes p2 and p1 again and replaces
 * the whole array.
 */
public static Bitmap bitmaps[];
int frame=1;

	/**
	 * i picks the transparency: 1 to 9 give i tenths, e.g. 4 gives 0.4f, and any other value gives
	 * fully opaque 1.0f. dp is used unchanged as the window's width and height in pixels.
	 */
	public ValentineLiveScreenImage(Context context, Bitmap bitmap, int i,int dp) {
		super(context);
		
		
		 if(i==2)
	        {
	            alpha = 0.2f;
	        }
			else if(i==3)
	       {
	        	alpha = 0.3f;
	       }else if(i==4)
	       {
	        	alpha = 0.4f;
	       }else if(i==5)
	       {
	        	alpha = 0.5f;
	       }else if(i==6)
	       {
	        	alpha = 0.6f;
	       }	 
			else if(i==7)
	       {
	        	alpha = 0.7f;
	       }
			else if(i==1)
	       {
	        	alpha = 0.1f;
	       }			
		    else if(i==9)
	       {
	        	alpha = 0.9f;
	       }
	        else if(i==8)
	       {
	        	alpha = 0.8f;
	       }
	        else
	        {
	        	alpha=1.0f;
	        }
		this.bitmap=bitmap;
		index=0;
		
		setImageBitmap(bitmap);
		 bitmaps = new Bitmap[2]; 
			
		  bitmaps[0] = BitmapFactory.decodeResource(getResources(), R.drawable.p2);
		    
		  bitmaps[1] = BitmapFactory.decodeResource(getResources(), R.drawable.p1);
		    
		    
	        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	        // API 26 and later use TYPE_APPLICATION_OVERLAY, earlier versions TYPE_SYSTEM_OVERLAY,
	        // and both need the overlay permission. The window takes no touches or focus, and
	        // FLAG_LAYOUT_NO_LIMITS lets it extend past the screen edges.
	        layoutParams = new WindowManager.LayoutParams(
	                WindowManager.LayoutParams.WRAP_CONTENT,
	                WindowManager.LayoutParams.WRAP_CONTENT,
	                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
	                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
	                        : WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY,
	                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
	                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
	                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
	                PixelFormat.TRANSLUCENT
	        );

	        // With top-left gravity, x and y are pixel offsets from the screen's top-left corner.
	        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
	        layoutParams.windowAnimations = android.R.style.Animation_Toast;
	        
	        DisplayMetrics dm = getResources().getDisplayMetrics();
	         // x falls in 0 to widthPixels-1, for example 0 to 1079 on a 1080 pixel wide
	         // screen.
	         startX = new Random().nextInt(dm.widthPixels);
	         // y likewise falls in 0 to heightPixels-1.
	         startY = new Random().nextInt(dm.heightPixels);
	         // nextInt(4)+3 yields 3 to 6.
	         speed = new Random().nextInt(4)+3;
	        layoutParams.x = startX;
	        layoutParams.y = startY;
	        layoutParams.height=dp;
	        layoutParams.width=dp;
	        layoutParams.alpha=alpha;
	           layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN;
	        // The window is on screen as soon as the constructor returns.
	        windowManager.addView(this, layoutParams);
	        // currentParams is the same object as layoutParams, so updatePosition moves the window
	        // added above.
	        currentParams=layoutParams;
	}

	/**
	 * These constructors set no window manager or params, so removeView does nothing for such
	 * instances and updatePosition needs the four-argument constructor.
	 */
	public ValentineLiveScreenImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ValentineLiveScreenImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	public void removeView ()
	  {
	      if(windowManager!=null) {
	          windowManager.removeView(this);
	      }
	  }

	  public void updatePosition(){
		  // Re-sets the same bitmap on each call, while frame cycles through 1 to 5.
		  setImageBitmap(bitmap);
		  frame++;
		  if(frame>5){
			  frame=1;
		  }
	      currentParams.y += 3;
	     

	          // Past the bottom edge: restart above the top of the screen
	          if (getResources().getDisplayMetrics().heightPixels <= currentParams.y)
	          {
	        	  DisplayMetrics dm = getResources().getDisplayMetrics();
	              // For example, with a height of 1920, nextInt gives 0 to 1919, so y becomes
	              // -1920 to -1, above the top edge. Falling 3 pixels per call, it is back in view
	              // within 640 calls.
	              currentParams.y = ( new Random().nextInt(dm.heightPixels))-dm.heightPixels;
	          

	          }
	          // Applies the new y to the existing window, which must still be attached, so calls
	          // must stop once removeView has run.
	          windowManager.updateViewLayout(this, currentParams);

	  }
	
	

}
