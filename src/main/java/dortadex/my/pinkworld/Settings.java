/*
 * Runs the settings screen of a keyboard app. It sets up a banner ad and an interstitial, starts
 * several image-loading tasks, and wires the camera, gallery and settings buttons to listener
 * classes. The chosen keyboard background is kept in the "Score" preferences: "new" holds 1 to 10
 * for a built-in background with an empty "path", or 11 for a picked or captured image whose file
 * path is in "path". Picture results come back through onActivityResult, which acts only while
 * pendingRequest is 1. Pressing back opens an exit dialog filled with whatever bitmaps the fields
 * hold at that moment.
 */
package dortadex.my.pinkworld;

import java.io.File;
import java.io.FileOutputStream;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Settings extends Activity {

	public  LatinKeyboardView keyboardView;
	public SoftKeyboard softKeyboard;
	
	
	/**
	 * Created and given its ad unit and listener in onCreate; click2 requests an ad into it, so
	 * click2 relies on onCreate having run first.
	 */
	InterstitialAd interstitialAd = null;

	AdView adView;
	
	/**
	 * Set to 11 each time the back key opens the exit dialog.
	 */
	int lastAction=0;
	ProgressDialog progressDialogOne; ProgressDialog progressDialogTwo;ProgressDialog progressDialogThree;
	ProgressDialog progressDialogFour; ProgressDialog progressDialogFive;
	
	/**
	 * Each is compared in onKeyDown with this app's package name; on a match, and only when
	 * fallbackBitmap is loaded, the matching exit-dialog image shows fallbackBitmap instead of its
	 * own bitmap.
	 */
	String packageCheck1="h"; String packageCheck2="h";String packageCheck3="h";
	String packageCheck4="h"; String packageCheck5="h";
	String imageUrlOne = "http://pictures.example/one.jpg";
	
	/**
	 * Shown in the four exit-dialog images when not null; onKeyDown reads them only when back is
	 * pressed, so a bitmap that arrives later shows the next time the dialog is built.
	 */
	Bitmap exitImage3Bitmap; Bitmap exitImage2Bitmap;
	Bitmap exitImage4Bitmap;
	Bitmap exitImage1Bitmap;
	/**
	 * Replaces any exit-dialog image whose packageCheck field equals this app's package name.
	 */
	Bitmap fallbackBitmap;

	String imageUrlTwo="http://pictures.example/two.jpg";
	String imageUrlThree="http://pictures.example/three.jpg";
	String imageUrlFour="http://pictures.example/four.jpg";
	String imageUrlFive="http://pictures.example/five.jpg";
	
	Button cameraButton;
	//results are only handled in onActivityResult while this is 1
	static int pendingRequest = 0;
	Button galleryButton; LinearLayout frameOne; LinearLayout frameTwo;

	//to retrieve bitmap used for keyboard background
	static BitmapDrawable backgroundDrawable;
	static boolean imagePicked = false;
	
	/**
	 * Starts a FirstImageTask with a single blank argument, exactly as loadSecondImage does;
	 * onCreate calls only the second.
	 */
	final void loadFirstImage()
	{
		          new FirstImageTask(this).execute(new String[] {
		                     " "
		           });
	}
	
	/**
	 * Called from onCreate; it starts the same FirstImageTask with the same one-blank-string
	 * argument as loadFirstImage.
	 */
	final void loadSecondImage()
	{
		          new FirstImageTask(this).execute(new String[] {
		                     " "
		           });
	}
	/**
	 * Called from onCreate inside its own try block, so a failure here does not stop the later
	 * tasks from starting; the fourth and fifth loaders follow the same pattern.
	 */
	private void loadThirdImage()
	{
		new ThirdImageTask(this).execute(new String[] {
				" "
		});
	}
	private void loadFourthImage()
	{
		new FourthImageTask(this).execute(new String[] {
				" "
		});
	}
	private void loadFifthImage()
	{
		new FifthImageTask(this).execute(new String[] {
				" "
		});
	}
	/**
	 * Resolves a content Uri to a file path by querying the MediaStore DATA column and reading it
	 * from the first row; a null cursor gives a null result. managedQuery hands the cursor's
	 * lifecycle to the activity, so it is not closed here. onActivityResult passes the returned
	 * path to BitmapFactory.decodeFile and stores it under "path".
	 */
	public String getPathFromUri(Uri u) 
	{
		String result = null;
		String [] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = managedQuery(u, projection, null, null, null);
		if( cursor != null ) 
		{
		// getColumnIndexOrThrow throws IllegalArgumentException if the provider has no DATA
		// column, rather than returning -1.
		int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		result = cursor.getString(index);
		}
		return result;
	} 
	
	
	
	
	

	Button settingsButton;
	/**
	 * Opens a store listing for the given package: the market scheme first, and if starting that
	 * throws (for example when no app handles it), the same listing over https in a browser. An
	 * exception from the second startActivity is not caught.
	 */
	void openPlayStoreListing(String appPackageName) {
		  try {
		    String url = "market://details?id=" + appPackageName;
		    Intent rateIntent = new Intent(Intent.ACTION_VIEW);
		    rateIntent.setData(Uri.parse(url));
		    startActivity(rateIntent);
		  }
		  catch (Exception e) {
		    String url = "https://play.google.com/store/apps/details?id=" + appPackageName;
		    Intent rateIntent = new Intent(Intent.ACTION_VIEW);
		    rateIntent.setData(Uri.parse(url));
		    startActivity(rateIntent);
		  }
		}
	
	
	  /**
	   * Click handler with the View-argument signature used by layout onClick attributes. It
	   * stores background choice 1 under "new" in the "Score" preferences, and b2 to b10 do the
	   * same with their own number.
	   */
	  @SuppressWarnings("deprecation")
	public void b1(View v) {  	      	
	      	SharedPreferences score=getSharedPreferences("Score", MODE_PRIVATE);
	      			SharedPreferences.Editor editor = score.edit();
	      				int new1 = score.getInt("new",0);
	      				
	      				SharedPreferences.Editor editor1 = score.edit();
	      				editor1.putInt("new", 1); 
	      			editor1.putString("path", "");
	      				 
	      				// commit writes synchronously and returns once the preferences are stored,
	      				// so the new choice is persisted before the toasts appear.
	      				editor1.commit();
	      				
	      				 
	 CharSequence text = "you have to restart phone or once change orientation for settings changes.";
	 int duration = 9;

	 Toast toast = Toast.makeText(getBaseContext(), text, duration);
	 toast.show();
	 CharSequence text1 = "you have to restart phone or once change orientation for settings changes.";
	 int duration1 = 9;

	 Toast toast1 = Toast.makeText(getBaseContext(), text1, duration1);
	 toast1.show();
	 
	  }

	  @SuppressWarnings("deprecation")
		public void b10(View v) {  	      	
		      	SharedPreferences score=getSharedPreferences("Score", MODE_PRIVATE);
		      			SharedPreferences.Editor editor = score.edit();
		      				int new1 = score.getInt("new",0);
		      				
		      				SharedPreferences.Editor editor1 = score.edit();
		      				editor1.putInt("new", 10); 
		      			editor1.putString("path", "");
		      				 
		      				editor1.commit();
		      				
		      				 
		 CharSequence text = "you have to restart phone or once change orientation for settings changes.";
		 int duration = 9;

		 Toast toast = Toast.makeText(getBaseContext(), text, duration);
		 toast.show();
		 CharSequence text1 = "you have to restart phone or once change orientation for settings changes.";
		 int duration1 = 9;

		 Toast toast1 = Toast.makeText(getBaseContext(), text1, duration1);
		 toast1.show();
		 
		  }

	@SuppressWarnings("deprecation")
	public void b2(View v) {  	      	
	      	SharedPreferences score=getSharedPreferences("Score", MODE_PRIVATE);
	      			SharedPreferences.Editor editor = score.edit();
	      				int new1 = score.getInt("new",0);
	      				
	      				SharedPreferences.Editor editor1 = score.edit();
	      				editor1.putInt("new", 2); 
	      			editor1.putString("path", "");
	      				 
	      				editor1.commit();
	      				
	      				 
	 CharSequence text = "you have to restart phone or once change orientation for settings changes.";
	 int duration = 9;

	 Toast toast = Toast.makeText(getBaseContext(), text, duration);
	 toast.show();
	 CharSequence text1 = "you have to restart phone or once change orientation for settings changes.";
	 int duration1 = 9;

	 Toast toast1 = Toast.makeText(getBaseContext(), text1, duration1);
	 toast1.show();
	 
	  }



	@SuppressWarnings("deprecation")
	public void b3(View v) {  	      	
	      	SharedPreferences score=getSharedPreferences("Score", MODE_PRIVATE);
	      			SharedPreferences.Editor editor = score.edit();
	      				int new1 = score.getInt("new",0);
	      				
	      				SharedPreferences.Editor editor1 = score.edit();
	      				editor1.putInt("new", 3); 
	      			editor1.putString("path", "");
	      				 
	      				editor1.commit();
	      				
	      				 
	 CharSequence text = "you have to restart phone or once change orientation for settings changes.";
	 int duration = 9;

	 Toast toast = Toast.makeText(getBaseContext(), text, duration);
	 toast.show();
	 CharSequence text1 = "you have to restart phone or once change orientation for settings changes.";
	 int duration1 = 9;

	 Toast toast1 = Toast.makeText(getBaseContext(), text1, duration1);
	 toast1.show();
	 
	  }
	@SuppressWarnings("deprecation")
	public void b4(View v) {  	      	
	      	SharedPreferences score=getSharedPreferences("Score", MODE_PRIVATE);
	      			SharedPreferences.Editor editor = score.edit();
	      				int new1 = score.getInt("new",0);
	      				
	      				SharedPreferences.Editor editor1 = score.edit();
	      				editor1.putInt("new", 4); 
	      			editor1.putString("path", "");
	      				 
	      				editor1.commit();
	      				
	      				 
	 CharSequence text = "you have to restart phone or once change orientation for settings changes.";
	 int duration = 9;

	 Toast toast = Toast.makeText(getBaseContext(), text, duration);
	 toast.show();
	 CharSequence text1 = "you have to restart phone or once change orientation for settings changes.";
	 int duration1 = 9;

	 Toast toast1 = Toast.makeText(getBaseContext(), text1, duration1);
	 toast1.show();
	 
	  }

	  @SuppressWarnings("deprecation")
		public void b5(View v) {  	      	
		      	SharedPreferences score=getSharedPreferences("Score", MODE_PRIVATE);
		      			SharedPreferences.Editor editor = score.edit();
		      				int new1 = score.getInt("new",0);
		      				
		      				SharedPreferences.Editor editor1 = score.edit();
		      				editor1.putInt("new", 5); 
		      			editor1.putString("path", "");
		      				 
		      				editor1.commit();
		      				
		      				 
		 CharSequence text = "you have to restart phone or once change orientation for settings changes.";
		 int duration = 9;

		 Toast toast = Toast.makeText(getBaseContext(), text, duration);
		 toast.show();
		 CharSequence text1 = "you have to restart phone or once change orientation for settings changes.";
		 int duration1 = 9;

		 Toast toast1 = Toast.makeText(getBaseContext(), text1, duration1);
		 toast1.show();
		 
		  }



	  @SuppressWarnings("deprecation")
	public void b6(View v) {  	      	
	      	SharedPreferences score=getSharedPreferences("Score", MODE_PRIVATE);
	      			SharedPreferences.Editor editor = score.edit();
	      				int new1 = score.getInt("new",0);
	      				
	      				SharedPreferences.Editor editor1 = score.edit();
	      				editor1.putInt("new", 6); 
	      			editor1.putString("path", "");
	      				 
	      				editor1.commit();
	      				
	      				 
	 CharSequence text = "you have to restart phone or once change orientation for settings changes.";
	 int duration = 9;

	 Toast toast = Toast.makeText(getBaseContext(), text, duration);
	 toast.show();
	 CharSequence text1 = "you have to restart phone or once change orientation for settings changes.";
	 int duration1 = 9;

	 Toast toast1 = Toast.makeText(getBaseContext(), text1, duration1);
	 toast1.show();
	 
	  }
	  @SuppressWarnings("deprecation")
		public void b7(View v) {  	      	
		      	SharedPreferences score=getSharedPreferences("Score", MODE_PRIVATE);
		      			SharedPreferences.Editor editor = score.edit();
		      				int new1 = score.getInt("new",0);
		      				
		      				SharedPreferences.Editor editor1 = score.edit();
		      				editor1.putInt("new", 7); 
		      			editor1.putString("path", "");
		      				 
		      				editor1.commit();
		      				
		      				 
		 CharSequence text = "you have to restart phone or once change orientation for settings changes.";
		 int duration = 9;

		 Toast toast = Toast.makeText(getBaseContext(), text, duration);
		 toast.show();
		 CharSequence text1 = "you have to restart phone or once change orientation for settings changes.";
		 int duration1 = 9;

		 Toast toast1 = Toast.makeText(getBaseContext(), text1, duration1);
		 toast1.show();
		 
		  }


	  @SuppressWarnings("deprecation")
	public void b8(View v) {  	      	
	      	SharedPreferences score=getSharedPreferences("Score", MODE_PRIVATE);
	      			SharedPreferences.Editor editor = score.edit();
	      				int new1 = score.getInt("new",0);
	      				
	      				SharedPreferences.Editor editor1 = score.edit();
	      				editor1.putInt("new", 8); 
	      			editor1.putString("path", "");
	      				 
	      				editor1.commit();
	      				
	      				 
	 CharSequence text = "you have to restart phone or once change orientation for settings changes.";
	 int duration = 9;

	 Toast toast = Toast.makeText(getBaseContext(), text, duration);
	 toast.show();
	 CharSequence text1 = "you have to restart phone or once change orientation for settings changes.";
	 int duration1 = 9;

	 Toast toast1 = Toast.makeText(getBaseContext(), text1, duration1);
	 toast1.show();
	 
	  }
	  @SuppressWarnings("deprecation")
		public void b9(View v) {  	      	
		      	SharedPreferences score=getSharedPreferences("Score", MODE_PRIVATE);
		      			SharedPreferences.Editor editor = score.edit();
		      				int new1 = score.getInt("new",0);
		      				
		      				SharedPreferences.Editor editor1 = score.edit();
		      				editor1.putInt("new", 9); 
		      			editor1.putString("path", "");
		      				 
		      				editor1.commit();
		      				
		      				 
		 CharSequence text = "you have to restart phone or once change orientation for settings changes.";
		 int duration = 9;

		 Toast toast = Toast.makeText(getBaseContext(), text, duration);
		 toast.show();
		 CharSequence text1 = "you have to restart phone or once change orientation for settings changes.";
		 int duration1 = 9;

		 Toast toast1 = Toast.makeText(getBaseContext(), text1, duration1);
		 toast1.show();
		 
		  }
	  
	  /**
	   * Starts loading an interstitial and opens MainActivity straight away, without waiting for
	   * the load to finish; what happens once the ad loads is left to the listener set in
	   * onCreate.
	   */
	  public void click2(View v) {
	    	
	    	  interstitialAd.loadAd(new AdRequest.Builder().build());
	        
	        Intent detailsIntent = new Intent(Settings.this, MainActivity.class);
			startActivity(detailsIntent);
	    
	   
	    }

	 /**
	  * Shows the system input method picker; if getting the service or showing the picker throws,
	  * the general system settings screen opens instead.
	  */
	 public void input(View v) {
		  try {
	            InputMethodManager imeManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	            imeManager.showInputMethodPicker();
	        } catch (Exception e) {
	            startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
	        }
	 }
	/**
	 * Opens the input method settings with request code 0, so the return passes through
	 * onActivityResult; if that fails, the general settings screen is opened without a result.
	 */
	public void keyboard(View v) {
        try {
            startActivityForResult(new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
        } catch (Exception e) {
            startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
        }
    }
   
  //if we get file after selecting image from gallery and opening camera
  	@Override
  	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
  	{
  		
  		
  		super.onActivityResult(requestCode, resultCode, data);
  		// pendingRequest is static, so its value outlives this activity instance and is shared by
  		// every instance of the class.
  		if (pendingRequest == 1) 
  		{
  			switch(requestCode) 
  		    {
  		        // Request code 0, the camera case: the picture arrives as a Bitmap parcelled in
  		        // the "data" extra rather than as a Uri, so it is written to a file to get a path.
  		        case 0:
  		                if(resultCode == RESULT_OK){  
  		                    Bitmap galleryPic = (Bitmap) data.getExtras().getParcelable("data");
  		                        Log.d("hi","hi");
  		                        backgroundDrawable = new BitmapDrawable(galleryPic);
  		                        // Kept as a file, under the same keys as a gallery pick, so the
  		                        // keyboard shows it.
  		                        saveCameraBackground(galleryPic);
  		                }
  		                break;
  		        // Request code 1, the gallery case: the returned Uri is turned into a file path so
  		        // that the path itself can be stored under "path".
  		        case 1:
  		                if(resultCode == RESULT_OK){  
  		                	Uri u = data.getData();
  		    				String p = getPathFromUri(u);
  		    				
  		    				Bitmap galleryPic = BitmapFactory.decodeFile(p);
  		                       backgroundDrawable = new BitmapDrawable(galleryPic); 
  		                	 // The static field on LatinKeyboardView is set directly, so a
  		                	 // keyboard view in this process that reads it afterwards sees the new
  		                	 // picture; the camera case sets only this class's backgroundDrawable.
  		                	 LatinKeyboardView.keyboardBackground = backgroundDrawable;
  		                	
  		                	
  		                	SharedPreferences score=getSharedPreferences("Score", MODE_PRIVATE);
  			      			SharedPreferences.Editor editor = score.edit();
  			      				int new1 = score.getInt("new",0);
  			      				
  			      				SharedPreferences.Editor editor1 = score.edit();
  			      				// 11 marks a custom image with p as its file; b1 to b10 reset
  			      				// "path" to empty when a built-in choice is made.
  			      				editor1.putInt("new", 11); 
  			      			editor1.putString("path", p);
  			      				 
  			      				editor1.commit();
  			      				
  			      				 
  			 CharSequence text = "you have to restart phone or once change orientation for settings changes.";
  			 int duration = 9;

  			 Toast toast = Toast.makeText(getBaseContext(), text, duration);
  			 toast.show();
  			 CharSequence text1 = "you have to restart phone or once change orientation for settings changes.";
  			 int duration1 = 9;

  			 Toast toast1 = Toast.makeText(getBaseContext(), text1, duration1);
  			 toast1.show();
  		                }
  		                break;
  		    }
  		}
  	}  // onActivityResult

	/**
	 * Writes the photo as a PNG named keyboard_camera.png in the app's private files directory,
	 * replacing any earlier capture, then records choice 11 and the file's absolute path. The
	 * preferences are written only after compress returns, inside the try; if opening the file or
	 * compressing throws, the exception is logged and the earlier preference values stay. PNG is
	 * lossless, so the quality argument 100 is ignored.
	 */
	private void saveCameraBackground(Bitmap photo) {
		File file = new File(getFilesDir(), "keyboard_camera.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
			getSharedPreferences("Score", MODE_PRIVATE).edit().putInt("new", 11)
					.putString("path", file.getAbsolutePath()).commit();
		} catch (Exception e) {
			Log.d("Exception", "camera background not saved");
		}
	}
    


    /**
     * Builds the screen in a fixed order: first the title bar is removed, then setContentView
     * runs, then ads are set up, image tasks are started and the buttons are wired.
     * requestWindowFeature must come before setContentView or Android throws. The default
     * background g1 is put into the static backgroundDrawable on every run, replacing any picture
     * an earlier instance set.
     */
    @Override
    protected void onCreate(Bundle icicle) 
	{
    	
        super.onCreate(icicle);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    	setContentView(R.layout.settingshome);
    	
    	 settingsButton= ((Button)findViewById(R.id.settings));
    	 
    	 adView = new AdView(this);
		    // The banner uses ad_unit_idb, while the interstitial below uses ad_unit_id.
		    adView.setAdUnitId(this.getResources().getString(R.string.ad_unit_idb)); 
		    adView.setAdSize(AdSize.BANNER);

		    // Add the AdView to the view hierarchy. The view will have no size
		    // until the ad is loaded.
		    LinearLayout layout = (LinearLayout)findViewById(R.id.rootViewGroup);
		    RelativeLayout.LayoutParams params = new   RelativeLayout.LayoutParams(
		     		   RelativeLayout.LayoutParams.MATCH_PARENT,
		     		   RelativeLayout.LayoutParams.WRAP_CONTENT);
		     
		     // The banner is appended to the end of rootViewGroup, after the views inflated from
		     // settingshome.
		     layout.addView(adView,params);
		    
		     adView.setAdListener(new BannerAdListener(this));

		    // Start loading the ad.
		     adView.loadAd(new AdRequest.Builder().build());
		     // Only configured here; its first load request is made in click2.
		     interstitialAd = new InterstitialAd(this);
		     
		     interstitialAd.setAdUnitId(this.getResources().getString(R.string.ad_unit_id));
		     interstitialAd.setAdListener(new InterstitialEventListener2(this, this));
    	
    	
    	
    	
    	
    	
    	// Each task start sits in its own try block with an empty catch, so a failure to start one
    	// is ignored and the next is still started.
    	try
			{
				this.loadSecondImage();
				
				
			}
			catch(Exception e44)
			{
				
			}
			
			try
			{
				this.loadThirdImage();
				
				
			}
			catch(Exception e444)
			{
				
			}
			
			
			try
			{
				this.loadFourthImage();
				
				
			}
			catch(Exception e4444)
			{
				
			}
			try
			{
				this.loadFifthImage();
				
				
			}
			catch(Exception e44444)
			{
				
			}
    	
    	
    	try
    	{
    		// Each of these four tasks is given one image address from the fields above.
    		new UrlImageTaskOne(this)
            
            .execute(imageUrlOne);
    		
    		
        }
        catch(Exception e)
    	{
    		
    	}
        
        try
    	{
    		new BitmapDownloadTaskU(this)
            
            .execute(imageUrlTwo);
    		
    		
        }
        catch(Exception exc)
    	{
    	}
        
        try
    	{
    		new BitmapDownloadTaskT(this)
            
            .execute(imageUrlThree );
    		
    		
        }
        catch(Exception exc)
    	{
    	}


        try
    	{
    		new BitmapDownloadTaskS(this)
            
            .execute(imageUrlFour);
    		
    		
        }
        catch(Exception exc)
    	{
    	}

    	
    	
    	
    	cameraButton = (Button) findViewById(R.id.came);
	     galleryButton = (Button) findViewById(R.id.galary);
	     
	     frameOne = (LinearLayout) findViewById(R.id.fram1);
	     frameTwo = (LinearLayout) findViewById(R.id.fram2);
         softKeyboard = new SoftKeyboard();
         keyboardView = new LatinKeyboardView(getApplicationContext(), null);
         // getDrawable(int) is the deprecated form; the cast to BitmapDrawable holds only while g1
         // is a bitmap resource and would throw ClassCastException for an XML or vector drawable.
         Drawable myDrawable = getResources().getDrawable(R.drawable.g1);
         Bitmap myLogo = ((BitmapDrawable) myDrawable).getBitmap();
     	 backgroundDrawable = new BitmapDrawable(myLogo);
     	 
     	 
     	// Listeners are attached last, after the views they depend on and the default background
     	// exist.
     	settingsButton.setOnClickListener(new ToggleLayoutVisibilityListener(this));
 		
         
         cameraButton.setOnClickListener(new CaptureClickListener(this));
         
         
     	galleryButton.setOnClickListener(new GalleryButtonListener(this));
    	
	}
    	
        
		/**
		 * On the back key, builds and shows an exit dialog instead of leaving. Every key, back
		 * included, returns false, and super.onKeyDown is never called.
		 */
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent msg) {
		    if (keyCode == KeyEvent.KEYCODE_BACK) {
		    	lastAction=11;
		    	
		    	// Inflated with a null parent, so the root layout parameters from exitpage are not
		    	// applied until the dialog adds the view.
		    	final View scrollView = LayoutInflater.from(this).inflate(R.layout.exitpage, null);
			       AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.NewDialog);
			       
			        builder.setView(scrollView);
			        builder.setCancelable(true);
			        final AlertDialog dialog = builder.create();
			        
			        Window window = ((AlertDialog)dialog).getWindow();
			        WindowManager.LayoutParams wlp = window.getAttributes();
			        
			        final ImageView im1 = (ImageView) scrollView.findViewById(R.id.lefle11);
			        final ImageView im2 = (ImageView) scrollView.findViewById(R.id.lefle12);
			        final  ImageView im3 = (ImageView) scrollView.findViewById(R.id.lefle13);
			        final ImageView im4 = (ImageView) scrollView.findViewById(R.id.lefle14);

			        // For each image the downloaded bitmap is set first and the fallback check
			        // second, so when both apply the fallback wins; when neither applies, the
			        // layout's own image stays.
			        if(exitImage4Bitmap != null)
			        {
			        	
			        	 im4.setImageBitmap(exitImage4Bitmap);
			        }
			        if(packageCheck4.equals(this.getPackageName()) && fallbackBitmap != null) {
			        		im4.setImageBitmap(fallbackBitmap);
			        }
			        
			        if(exitImage3Bitmap != null)
			        {
			        	 im3.setImageBitmap(exitImage3Bitmap);
			        }
			        if(packageCheck3.equals(this.getPackageName()) && fallbackBitmap != null) {
			        	im3.setImageBitmap(fallbackBitmap);
			        }
			        if(exitImage2Bitmap != null)
			      {
			        
			        	 im2.setImageBitmap(exitImage2Bitmap);
			      }
			        if(packageCheck2.equals(this.getPackageName()) && fallbackBitmap != null) {
			        	im2.setImageBitmap(fallbackBitmap);
			        }
			       if(exitImage1Bitmap != null )
			        {
			        	
			       	 im1.setImageBitmap(exitImage1Bitmap);
			        	
			        }
			       if(packageCheck1.equals(this.getPackageName()) && fallbackBitmap != null) {
				        	im1.setImageBitmap(fallbackBitmap);
				        }
			       
			       // One Animation instance is shared by all four views, so they animate in step.
			       Animation ani = AnimationUtils.loadAnimation(this, R.anim.somet);
			       im1.startAnimation(ani);
			       im2.startAnimation(ani);
			       im3.startAnimation(ani);
			       im4.startAnimation(ani);
			       
			        
			        final ImageView exit1 = (ImageView) scrollView.findViewById(R.id.exit);
			   
			        final ImageView can = (ImageView) scrollView.findViewById(R.id.cancel);
			        final ImageView pro = (ImageView) scrollView.findViewById(R.id.exit4);
			        final ImageView rate = (ImageView) scrollView.findViewById(R.id.rate);
			        // The exit4, exit, cancel and image listeners receive the dialog; the rate
			        // listener receives only the activity.
			        pro.setOnClickListener(new Exit4Listener(this, dialog));
			        
			   rate.setOnClickListener(new RateClickListener3(this));
			        
			        
			        exit1.setOnClickListener(new ExitClickListener3(this, dialog));
			        
			        can.setOnClickListener(new CancelClickListener2(this, dialog));
			        
			        im1.setOnClickListener(new Image1ClickListener(this, dialog));
			        im2.setOnClickListener(new Image2ClickListener(this, dialog));
			        im3.setOnClickListener(new Image3ClickListener(this, dialog));
			        im4.setOnClickListener(new Image4ClickListener(this, dialog));
			              
			        // Clearing FLAG_DIM_BEHIND keeps the screen behind undimmed; these attributes
			        // take effect through setAttributes below, before show.
			        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			        wlp.gravity = Gravity.CENTER;
			        
			        dialog.setOnShowListener(new DialogShowListener2(this, dialog));
			        
			        window.setAttributes(wlp);
			      
			        // The transparent window background leaves only the exitpage layout visible,
			        // without a dialog frame.
			        dialog.getWindow().setBackgroundDrawable(
		    		    new ColorDrawable(android.graphics.Color.TRANSPARENT));
			        

			        dialog.show();
		    }
		    return false;
		}
		
		/**
		 * Same market-then-https pattern as openPlayStoreListing, with a fixed package id.
		 */
		public void rate(View v) {
			try {
				Intent rate = new Intent(Intent.ACTION_VIEW); 
				rate.setData(Uri.parse("market://details?id=com.example.GalleryKeyBoard"));
				startActivity(rate);
			}
			catch(Exception e)
			{
				Intent yi = new Intent(Intent.ACTION_VIEW); 
				yi.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.GalleryKeyBoard"));
				startActivity(yi);
			}
		}
		/**
		 * Same market-then-https pattern again, for another fixed package id.
		 */
		public void ripple(View v) {
			try {
				Intent rate = new Intent(Intent.ACTION_VIEW); 
				rate.setData(Uri.parse("market://details?id=com.example.waterripple3dKeyBoard"));
				startActivity(rate);
			}
			catch(Exception e)
			{
				Intent yi = new Intent(Intent.ACTION_VIEW); 
				yi.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.waterripple3dKeyBoard"));
				startActivity(yi);
			}
		}
		
}
