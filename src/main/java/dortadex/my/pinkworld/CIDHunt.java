/*
 * Lets the user pick one of sixteen backgrounds, n1 to n16, and apply, save or share it. right()
 * cycles backgroundIndex and repaints frameLayout. edit, righton and setwall each store "back3"
 * followed by backgroundIndex+1 under "set_background" in "cube2settings" and request an
 * interstitial. Then edit opens the live-wallpaper screen for FlyWallpaper, while righton and
 * setwall close the screen. send() saves a snapshot of backgroundLayout as a JPEG and shares it,
 * and a touch on the screen runs startAnimation.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class  CIDHunt extends Activity{
	
	ImageView imageView;
	AnimationDrawable animation;
	FrameLayout frameLayout;
	LinearLayout backgroundLayout;
	
	
	
	InterstitialAd interstitialAd = null;
	
	int state = 0;
	
	AdView bannerAd ;
	
	String fileName;
	String shareText = "";
	String titleText = "";
	String noteText = "";
	File imageFile ;
	protected boolean enabled = true;
	protected int delayMillis = 1000;
	
	/**
	 * Index 0 to 15 of the background shown; index k uses drawable n(k+1), and the same +1 forms
	 * the saved name.
	 */
	int backgroundIndex = 0;
	
	
	private View.OnClickListener clickListener = new CamSelectListener(this);
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 
		
		super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
      
		
		setContentView(R.layout.cidnyear);
		// The banner is built in code, appended to rootViewGroup and loaded at once; the
		// interstitial is only configured here and loaded by the button handlers.
		bannerAd = new AdView(this);
		bannerAd.setAdUnitId( getResources().getString(R.string.ad_unit_idb) );
		bannerAd.setAdSize(AdSize.BANNER);
		bannerAd.setAdListener(new BannerAdListener(this));
		LinearLayout root = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
		RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		root.addView(bannerAd, rlp);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(adRequest);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId( getResources().getString(R.string.ad_unit_id) );
		interstitialAd.setAdListener(new CidInterstitialAdListener(this, this));
		
		backgroundLayout = (LinearLayout) findViewById(R.id.yearbg);
		// Both layers start on n1, which matches backgroundIndex 0.
		backgroundLayout.setBackgroundResource(R.drawable.n1);
		frameLayout = (FrameLayout) findViewById(R.id.yearfg);
		frameLayout.setBackgroundResource(R.drawable.n1);
		
		
		imageView = (ImageView) findViewById(R.id.imageview12);
		
		SharedPreferences settings=getSharedPreferences("cube2settings",MODE_PRIVATE);
		Editor ed3 = settings.edit();
		if ( (settings.getString("set_back", "on")).equals("on")) {
		}
	}
	/**
	 * Builds an empty AnimationDrawable, sets it on img1 and posts HuntStartRunnable to the view's
	 * message queue, so the runnable runs on the UI thread after this call returns; any exception
	 * is swallowed.
	 */
	protected void startAnimation() {
		
		try
		{
		animation = new AnimationDrawable()	;
		if(backgroundIndex == 0)
		{
		}
		
		if(backgroundIndex == 1)
		{
		}
		
		if(backgroundIndex == 2)
		{
		}
		
		if(backgroundIndex == 3)
		{
		}
		
		
		ImageView view = (ImageView) findViewById(R.id.img1);
		
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int height = dm.heightPixels;
		int width = dm.widthPixels;
		
		
		    view.setImageDrawable(animation);
		    view.post(new HuntStartRunnable(this));
		    
		}
		
		catch(Exception e)
		{}
	   
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			
				finish();
		}
		return false;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		int action = event.getAction();
		// Only ACTION_DOWN starts the animation; returning true claims the whole gesture, so later
		// move and up events also arrive here.
		if(action == MotionEvent.ACTION_DOWN)
		{
			try
			{
			startAnimation();
			}
			catch(Exception e)
			{}
		}
		return true;
	}
	
	
	
	/**
	 * Stores the name, e.g. backgroundIndex 4 gives "back3" + 5 = "back35" and index 15 gives
	 * "back316"; exceptions while saving are ignored, so the wallpaper screen still opens.
	 */
	public void edit(View v)
	{
		
		try
		{
			
			SharedPreferences sp12=getSharedPreferences("cube2settings",
			 		MODE_PRIVATE);
			 		Editor Ed12=sp12.edit();
			 		
			 		
					 		String selectedBackName = "back3";
					 		
					 		selectedBackName +=(backgroundIndex+1);
					 		
					         Ed12.putString("set_background",  selectedBackName);
					         
					         Ed12.commit();
			
		}
		catch(Exception e)
		{
			
		}
		
		
		
		// Starts loading the interstitial; what happens once it loads is up to the listener set in
		// onCreate.
		interstitialAd.loadAd(new AdRequest.Builder().build());
		
		Intent myintent = new Intent();
		try {

			// From API 16 the system screen for one specific live wallpaper opens with
			// FlyWallpaper preselected; the ComponentName uses this class's Java package as the
			// app package, so the two must match.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

				myintent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
				myintent.putExtra(
						WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
						new ComponentName(CIDHunt.class
								.getPackage().getName(),
								FlyWallpaper.class
										.getCanonicalName()));
				startActivityForResult(myintent, 0);

				myintent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			} else {
				// Older releases offer only the general chooser; if no activity handles it, the
				// exception is ignored and the toast is skipped.
				try {
					myintent = new Intent();
					myintent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivity(myintent);
					Toast.makeText(getApplicationContext(),
							"Set Live Wallpaper", Toast.LENGTH_SHORT).show();
				} catch (ActivityNotFoundException noStack) {
				}
			}

		} catch (Exception e) {

		}
	
		
		
	}
	
	public void left(View v)
	{
	
		
	}
	
	public void right(View v)
	{
		
		// Cycles 0 to 15 and back: below 15 the index is incremented and drawable n(index+1)
		// shown, e.g. 3 → 4 shows n5; at 15 it wraps to 0 and shows n1.
		if(backgroundIndex < 15)
		{
			backgroundIndex++;
			
			if(backgroundIndex == 0)
			{
				frameLayout.setBackgroundResource(R.drawable.n1);
			
			}
			
			else if(backgroundIndex == 1)
			{
				frameLayout.setBackgroundResource(R.drawable.n2);
				
			}
			
			else if(backgroundIndex == 2)
			{
				frameLayout.setBackgroundResource(R.drawable.n3);
				
			}
			
			else if(backgroundIndex == 3)
			{
				frameLayout.setBackgroundResource(R.drawable.n4);
				
			}
			
			else if(backgroundIndex == 4)
			{
				frameLayout.setBackgroundResource(R.drawable.n5);
				
			}
			
			else if(backgroundIndex == 5)
			{
				frameLayout.setBackgroundResource(R.drawable.n6);
				
			}
			
			else if(backgroundIndex == 6)
			{
				frameLayout.setBackgroundResource(R.drawable.n7);
				
			}
			
			else if(backgroundIndex == 7)
			{
				frameLayout.setBackgroundResource(R.drawable.n8);
				
			}
			
			else if(backgroundIndex == 8)
			{
				frameLayout.setBackgroundResource(R.drawable.n9);
				
			}
			
			else if(backgroundIndex == 9)
			{
				frameLayout.setBackgroundResource(R.drawable.n10);
				
			}
			
			else if(backgroundIndex == 10)
			{
				frameLayout.setBackgroundResource(R.drawable.n11);
				
			}
			
			else if(backgroundIndex == 11)
			{
				frameLayout.setBackgroundResource(R.drawable.n12);
				
			}
			
			else if(backgroundIndex == 12)
			{
				frameLayout.setBackgroundResource(R.drawable.n13);
				
			}
			
			else if(backgroundIndex == 13)
			{
				frameLayout.setBackgroundResource(R.drawable.n14);
				
			}
			
			else if(backgroundIndex == 14)
			{
				frameLayout.setBackgroundResource(R.drawable.n15);
				
			}
			
			else if(backgroundIndex == 15)
			{
				frameLayout.setBackgroundResource(R.drawable.n16);
				
			}
			
		}
		
		else
		{
			backgroundIndex = 0;
			
			frameLayout.setBackgroundResource(R.drawable.n1);
		}
		
		
	}
	
	/**
	 * Does the same save and ad request as edit, then closes the screen instead of opening the
	 * wallpaper screen.
	 */
	public void righton(View v)	{
		
		try
		{
			
			SharedPreferences sp12=getSharedPreferences("cube2settings",
			 		MODE_PRIVATE);
			 		Editor Ed12=sp12.edit();
			 		
			 		
					 		String selectedBackName = "back3";
					 		
					 		selectedBackName +=(backgroundIndex+1);
					 		
					         Ed12.putString("set_background",  selectedBackName);
					         
					         Ed12.commit();
			
		}
		catch(Exception e)
		{
			
		}
		
		
		
		interstitialAd.loadAd(new AdRequest.Builder().build());
		finish();
		
		
	}
	
	
	public void send(View v)
	{
		
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// frameLayout is hidden while the capture is taken and made visible again on each of the
		// three exit paths below.
		frameLayout.setVisibility(View.INVISIBLE);
			  
			  		backgroundLayout.setDrawingCacheEnabled(true);
			  		// getDrawingCache can return null, e.g. for a layout of zero size; b.compress
			  		// then throws NullPointerException, which the general handler at the end
			  		// catches and which restores both views.
			  		Bitmap b = backgroundLayout.getDrawingCache();
			  		//save b to your sd card
			  		
			  		
			  		try {
			  			// Writes to a fixed file name in an imagic folder on external storage, so
			  			// each call replaces the previous image; mkdirs() does nothing when the
			  			// folder already exists.
			  			File folder = new File(Environment.getExternalStorageDirectory() + "/imagic/");
			  			folder.mkdirs();
			  			fileName = "no";
			  			fileName = "imagic2014.jpg";
						
						imageFile = new File(folder, fileName);
						// Quality 100 is the highest JPEG setting; the finally block closes the
						// stream even if compress or flush throws.
						FileOutputStream m = new FileOutputStream(imageFile);
			  		try {
			  		b.compress(Bitmap.CompressFormat.JPEG, 100, m);

			  		m.flush();
			  		
			  		} finally {
			  		m.close();
			  		}
			  		
			  		
			  		
			  		
			  		// Also copies the image into the MediaStore gallery, using the file name as
			  		// both title and description.
			  		MediaStore.Images.Media.insertImage(getContentResolver(), imageFile.getAbsolutePath() , imageFile.getName() , imageFile.getName());
			  		
			  	backgroundLayout.setDrawingCacheEnabled(false);
			  	frameLayout.setVisibility(View.VISIBLE);
			  	
			  		Uri uri = Uri.fromFile(imageFile);
			  	    Intent sendIntent = new Intent(Intent.ACTION_SEND);
			  	    sendIntent.addCategory(Intent.CATEGORY_DEFAULT);  
		  			sendIntent.setType("image/*");  
		  			sendIntent.putExtra(Intent.EXTRA_STREAM, uri);  
		  			sendIntent.putExtra(Intent.EXTRA_SUBJECT, imageFile.toString());
		  			 
			  	    startActivity(Intent.createChooser(sendIntent, "Share via"));
			  		
			  	} catch (IOException e) {
			  		// Restores the hidden frame before printing the error.
			  		frameLayout.setVisibility(View.VISIBLE);
			  		e.printStackTrace();
					
			  		
				}
		catch (Exception e) {
			backgroundLayout.setDrawingCacheEnabled(false);
			frameLayout.setVisibility(View.VISIBLE);
			
			e.printStackTrace();
		}
	}
	
	/**
	 * Same as righton, except that the interstitial is requested before the save instead of after
	 * it.
	 */
	public void setwall(View v)	{
		
			interstitialAd.loadAd(new AdRequest.Builder().build());
			try
			{
				
				SharedPreferences sp12=getSharedPreferences("cube2settings",
				 		MODE_PRIVATE);
				 		Editor Ed12=sp12.edit();
				 		
				 		
						 		String selectedBackName = "back3";
						 		
						 		selectedBackName +=(backgroundIndex+1);
						 		
						         Ed12.putString("set_background",  selectedBackName);
						         
						         Ed12.commit();
				
			}
			catch(Exception e)
			{
				
			}
			
			finish();
	}
}
