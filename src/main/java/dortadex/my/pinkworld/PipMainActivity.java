/*
 * Runs a launcher screen with a banner ad, an interstitial ad, a grid of thirty image-and-caption
 * tiles and a custom exit dialog on the back key. onCreate attaches the banner, configures the
 * interstitial, starts four link-fetch tasks and four bitmap-load tasks, then decodes drawables
 * into galleryItems and binds them to the grid through NoteListAdapter, with MainMenuClickListener
 * handling taps. The exit dialog built in onKeyDown reads the exitImageBitmap fields, keeping the
 * layout's own images while they are null. It also compares the packageKey fields with the running
 * package name to choose the fourth tile's image. The other handlers either open store listings,
 * trying the market: scheme first and the web store page second, or start FrLoadTree.
 */
package dortadex.my.pinkworld;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class PipMainActivity extends Activity{
	/**
	 * Banner created in onCreate and appended to rootViewGroup; it is null before onCreate runs.
	 */
	AdView adView;
	/**
	 * Stays null until onCreate builds it, and galery calls loadAd on it, so galery relies on
	 * onCreate having run first.
	 */
	InterstitialAd interstitialAd = null;
    ProgressDialog loadingDialogOne;
    ProgressDialog loadingDialogTwo;
    ProgressDialog loadingDialogThree;
    ProgressDialog loadingDialogFour;
	/**
	 * Backing list for the grid adapter, filled once in onCreate; insertion order is the tile
	 * order.
	 */
	ArrayList<BitmapStringPair> galleryItems = new ArrayList<BitmapStringPair>();
    NoteListAdapter gridAdapter;
    GridView          gridView;
    int clickCount=0;
    String[] itemTitles = { "Love Frames", "Make Love Letters and Greeting Card", "Love Clock",
    		"Love Pstternlock", "Love Zipper Lock", "Love Calendar", "Love Floating","Love College",
    		 "Touch Me Love U",
    		"Love Keyboard", "Live Wallpaper", "My Creations", "Crop Love Shapes","Ratings",
    		"Transaprent Screen Launcher",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U",
          "Touch Me Love U" };
    int[] itemImageResIds = { R.drawable.loveframes, R.drawable.loveletters,
    		R.drawable.loveclock,  R.drawable.lovepattern, R.drawable.lovezip,
    		 R.drawable.lovecallendar2,  R.drawable.lovefloating,
    		 R.drawable.lovecollege,  R.drawable.icon,
    		 R.drawable.lovekeyboard,  R.drawable.loveyouwallpaper,
    		 R.drawable.lovemycreaion,  R.drawable.crophapes1};
    /**
     * Each key is compared with getPackageName() in onKeyDown; a match lets exitImageBitmapV
     * replace the fourth exit tile's image.
     */
    String packageKeyH = "h";
    String packageKeyI = "h";
    String packageKeyJ = "h";
    String packageKeyK = "h";
    String packageKeyL = "h";
    /**
     * Passed to LoadBitmapTaskOne in onCreate; the Two, Three and Four addresses go to the
     * matching numbered tasks.
     */
    String imageUrlOne = "http://images.example/one.jpg";
    String imageUrlTwo = "http://images.example/two.jpg";
    String imageUrlThree = "http://images.example/three.jpg";
    String imageUrlFour = "http://images.example/four.jpg";
    String imageUrlFive = "http://images.example/five.jpg";
    /**
     * Images for the exit dialog tiles; onKeyDown checks each for null and keeps the layout's
     * default image when one is unset. V can override W on the fourth tile.
     */
    Bitmap exitImageBitmapW;
    Bitmap exitImageBitmapX;
    Bitmap exitImageBitmapY;
    Bitmap exitImageBitmapZ;
    Bitmap exitImageBitmapV;
    /**
     * The loaders start the FetchLink tasks in reverse numbering, so loadTaskOne starts the Four
     * task and loadTaskFour starts the One task; each is given a single one-space string argument.
     */
    private void loadTaskOne(){
    	new FetchLinkFourTask(PipMainActivity.this).execute(new String[]{" "});
    }
    private void loadTaskTwo(){
    	new FetchLinkThreeTask(PipMainActivity.this).execute(new String[]{" "});
    }
    private void loadTaskThree(){
    	new FetchLinkTwoTask(PipMainActivity.this).execute(new String[]{" "});
    }
    private void loadTaskFour(){
    	new FetchLinkOneTask(PipMainActivity.this).execute(new String[]{" "});
    }
    /**
     * Tries the store app through a market: URI; if that startActivity throws, for example when no
     * installed app handles the scheme, it retries with the https store page. The fallback call
     * has no guard, so a second failure propagates to the caller.
     */
    void openAppInStore(String appPackageName){
        try {

            Intent i = new Intent(Intent.ACTION_VIEW);
            Uri u = Uri.parse("market://details?id="+appPackageName);
            i.setData(u);
            startActivity(i);
        } catch (Exception e) {
            Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id="+appPackageName);
            Intent myIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            startActivity(myIntent);
        }

    }
    /**
     * Same market-then-web fallback as openAppInStore, but public; world delegates here.
     */
    public void openAppInStoreById(String appPackageName){
          try {

              Intent i = new Intent(Intent.ACTION_VIEW);
              Uri u = Uri.parse("market://details?id="+appPackageName);
              i.setData(u);
              startActivity(i);
          } catch (Exception e) {
              Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id="+appPackageName);
              Intent myIntent = new Intent(Intent.ACTION_VIEW, marketUri);
              startActivity(myIntent);
          }

      }
      /**
       * Requests a fresh interstitial, then opens FrLoadTree. Only ActivityNotFoundException is
       * caught, and it is dropped silently, so other exceptions from either call reach the caller.
       */
      public void galery(View v){
          try {
              //Prepare our interstitialAd
          	  interstitialAd.loadAd(new AdRequest.Builder().build());
    	  startActivity(new Intent().setClass(this, FrLoadTree.class));
      		}catch(ActivityNotFoundException anfe){

      		}
      }
      /**
       * Same market-then-web fallback as openAppInStore, with a fixed package id in place of a
       * parameter.
       */
      public void nave(View v){
          try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                Uri u = Uri.parse("market://details?id="+"wala.islamic.darwazalockscreen");
                i.setData(u);
                startActivity(i);
            } catch (Exception e) {
                Uri marketUri = Uri.parse("https://play.google.com/store/apps/details?id="+"wala.islamic.darwazalockscreen");
                Intent myIntent = new Intent(Intent.ACTION_VIEW, marketUri);
                startActivity(myIntent);
            }
      }
	 /**
	  * setContentView has to run before the findViewById calls for rootViewGroup and grid, or both
	  * lookups return null and the later calls on them throw.
	  */
	 @Override
  	public void onCreate(Bundle savedInstanceState) {
  		super.onCreate(savedInstanceState);
  		
  		setContentView(R.layout.pipactivity_main);
  		 adView = new AdView(PipMainActivity.this);
     	    adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
     	    adView.setAdSize(AdSize.BANNER);
     	    adView.setAdListener(new AdListenerImpl(this));
     	    LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
     	    RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
    	            RelativeLayout.LayoutParams.MATCH_PARENT,
    	            RelativeLayout.LayoutParams.WRAP_CONTENT);
     	    layout.addView(adView,adParams);
     	    adView.loadAd(new AdRequest.Builder().build());
     	    // The interstitial is configured here but not loaded; in this class its loads happen
     	    // in galery.
     	    interstitialAd  = new InterstitialAd(PipMainActivity.this);
     	    interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
     	    interstitialAd.setAdListener(new InterstitialAdListener3(this,PipMainActivity.this));
     	    // Each background start has its own try, so an exception from one does not stop the
     	    // rest from starting; caught exceptions are discarded.
     	    try {
    	           	loadTaskOne();
    	           	} catch (Exception e) {

    	       		}
       	    try {
     	           	loadTaskTwo();
     	           	} catch (Exception e) {

     	       		}
        	    try {
      	           	loadTaskThree();
      	           	} catch (Exception e) {

      	       		}
         	    try {
       	           	loadTaskFour();
       	           	} catch (Exception e) {

       	       		}
         	   try {
       	    	   new LoadBitmapTaskOne(this).execute(imageUrlOne);
       		        } catch (Exception e) {

       		       }
       	         try {
       	        	   new LoadBitmapTaskTwo(this).execute(imageUrlTwo);
       		        } catch (Exception e) {

       		       }
       	         try {
       	        	   new LoadBitmapTaskThree(this).execute(imageUrlThree);
       		        } catch (Exception e) {

       		       }
       	         try {
       	        	   new LoadBitmapTaskFour(this).execute(imageUrlFour);
       		        } catch (Exception e) {

       		       }
    	         // Decodes each drawable into a full bitmap on the calling thread; bitmapN becomes
    	         // tile N in the list below.
    	         Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.loveframes);
    	         Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), R.drawable.loveletters);
    	         Bitmap bitmap3 = BitmapFactory.decodeResource(getResources(), R.drawable.loveclock);
    	         Bitmap bitmap4 = BitmapFactory.decodeResource(getResources(), R.drawable.lovepattern);
    	         Bitmap bitmap5 = BitmapFactory.decodeResource(getResources(), R.drawable.lovezip);
    	         Bitmap bitmap6 = BitmapFactory.decodeResource(getResources(), R.drawable.lovecallendar2);
    	         Bitmap bitmap7 = BitmapFactory.decodeResource(getResources(), R.drawable.lovefloating);
    	         Bitmap bitmap8 = BitmapFactory.decodeResource(getResources(), R.drawable.lovecollege);
    	         Bitmap bitmap9 = BitmapFactory.decodeResource(getResources(), R.drawable.p6);
    	         Bitmap bitmap10 = BitmapFactory.decodeResource(getResources(), R.drawable.lovekeyboard);
    	         Bitmap bitmap11 = BitmapFactory.decodeResource(getResources(), R.drawable.loveyouwallpaper);
    	         Bitmap bitmap12 = BitmapFactory.decodeResource(getResources(), R.drawable.lovemycreaion);
    	         Bitmap bitmap13 = BitmapFactory.decodeResource(getResources(), R.drawable.crophapes1);
    	         Bitmap bitmap14 = BitmapFactory.decodeResource(getResources(), R.drawable.rate2);
    	         Bitmap bitmap15 = BitmapFactory.decodeResource(getResources(), R.drawable.pipgallery);
    	         Bitmap bitmap16 = BitmapFactory.decodeResource(getResources(), R.drawable.flybutter);
    	         Bitmap bitmap17 = BitmapFactory.decodeResource(getResources(), R.drawable.glowpaint);
    	         Bitmap bitmap18 = BitmapFactory.decodeResource(getResources(), R.drawable.p7);
    	         Bitmap bitmap19 = BitmapFactory.decodeResource(getResources(), R.drawable.dairy);
    	         Bitmap bitmap20 = BitmapFactory.decodeResource(getResources(), R.drawable.firefly);
    	         Bitmap bitmap21 = BitmapFactory.decodeResource(getResources(), R.drawable.p13);
    	         Bitmap bitmap22 = BitmapFactory.decodeResource(getResources(), R.drawable.linedraw);
    	         Bitmap bitmap23 = BitmapFactory.decodeResource(getResources(), R.drawable.petaalsfall);
    	         Bitmap bitmap24 = BitmapFactory.decodeResource(getResources(), R.drawable.shoot);
    	         Bitmap bitmap25 = BitmapFactory.decodeResource(getResources(), R.drawable.cid);
    	         Bitmap bitmap26 = BitmapFactory.decodeResource(getResources(), R.drawable.p32);
    	         Bitmap bitmap27 = BitmapFactory.decodeResource(getResources(), R.drawable.mehandi);
    	         Bitmap bitmap28 = BitmapFactory.decodeResource(getResources(), R.drawable.makup);
    	         Bitmap bitmap29 = BitmapFactory.decodeResource(getResources(), R.drawable.tips);
    	         Bitmap bitmap30 = BitmapFactory.decodeResource(getResources(), R.drawable.p34);
    	         BitmapFactory.decodeResource(getResources(), R.drawable.p32);
    	         BitmapFactory.decodeResource(getResources(), R.drawable.tips);
    	      	// Insertion order fixes the tile order: index 0 is "Love Photo Frames", index 13
    	      	// is "Ratings" and index 29 is the birthday card tile.
    	      	galleryItems.add(new BitmapStringPair(bitmap1, "Love Photo Frames"));
    			galleryItems.add(new BitmapStringPair(bitmap2, "Love Letters and Greeting Card"));
    			galleryItems.add(new BitmapStringPair(bitmap3, "Love Clock"));
    			galleryItems.add(new BitmapStringPair(bitmap4, "Love Pattern Lock"));
    			galleryItems.add(new BitmapStringPair(bitmap5, "Zippper Lockscreen"));
    			galleryItems.add(new BitmapStringPair(bitmap6, "Love Calendar Themes"));
    			galleryItems.add(new BitmapStringPair(bitmap7, "Love Floating on Screen"));
    			galleryItems.add(new BitmapStringPair(bitmap8, "Love College"));
    			galleryItems.add(new BitmapStringPair(bitmap9, "Touch Me Love U"));
    			galleryItems.add(new BitmapStringPair(bitmap10, "Love Keyboard"));
    			galleryItems.add(new BitmapStringPair(bitmap11, "Live Waallpapers"));
    			galleryItems.add(new BitmapStringPair(bitmap12, "My Creations"));
    			galleryItems.add(new BitmapStringPair(bitmap13, "Crop Love shapes"));
    			galleryItems.add(new BitmapStringPair(bitmap14, "Ratings"));
    			galleryItems.add(new BitmapStringPair(bitmap15, "Photo in Photo Cam"));
    			galleryItems.add(new BitmapStringPair(bitmap16, "Butterfly Live Wallpaper"));
    			galleryItems.add(new BitmapStringPair(bitmap17, "Glow Painting and Paint on Photo"));
    			galleryItems.add(new BitmapStringPair(bitmap18, "Guitar Screen"));
    			galleryItems.add(new BitmapStringPair(bitmap19, "Pink Dairy"));
    			galleryItems.add(new BitmapStringPair(bitmap20, "Fairy Fly Lock Screen"));
    			galleryItems.add(new BitmapStringPair(bitmap21, "Aquarium Live Wall"));
    			galleryItems.add(new BitmapStringPair(bitmap22, "Magic Line Drawing"));
    			galleryItems.add(new BitmapStringPair(bitmap23, "Pink Pettals Fall"));
    			galleryItems.add(new BitmapStringPair(bitmap24, "Photo Shoot for Saries,Suits and Mermid Getup's"));
    			galleryItems.add(new BitmapStringPair(bitmap25, "Caller ID"));
    			galleryItems.add(new BitmapStringPair(bitmap26, "Photo Editor"));
    			galleryItems.add(new BitmapStringPair(bitmap27, "Mehandi, Nail Art and Eye makup designs"));
    			galleryItems.add(new BitmapStringPair(bitmap28, "Makup"));
    			galleryItems.add(new BitmapStringPair(bitmap29, "Beauty Tips"));
    			galleryItems.add(new BitmapStringPair(bitmap30, "Birthday Greeting Card Maker"));
    	      	gridView = (GridView) findViewById(R.id.grid);
    	      	// The adapter inflates each tile from row_grid and is given galleryItems.
    	      	gridAdapter = new NoteListAdapter(this, R.layout.row_grid, galleryItems);
    	    	gridView.setAdapter(gridAdapter);
    	    	
    	    	gridView.setOnItemClickListener(new MainMenuClickListener(PipMainActivity.this));
  	}
	 
	 /**
	  * Only the back key builds and shows the exit dialog; every key, back included, returns false
	  * and super.onKeyDown is never called.
	  */
	 @SuppressLint("InflateParams")
		public boolean onKeyDown(int keyCode, KeyEvent event){
	    		if(keyCode == KeyEvent.KEYCODE_BACK){
	    			 LayoutInflater li = LayoutInflater.from(this);
	    			    // Inflated with no parent, which is why the InflateParams lint warning is
	    			    // suppressed; the dialog becomes the view's host once setView is applied.
	    			    View promptsView = li.inflate(R.layout.exitpage, null);
	    			    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
	    			            this,R.style.NewDialog);
	    			    // set exit page layout to alertdialog builder
	    			    alertDialogBuilder.setView(promptsView);
	    			    alertDialogBuilder.setCancelable(true);
	    			    final AlertDialog alertDialog = alertDialogBuilder.create();
	    			    Window window = alertDialog.getWindow();
	    		    	// The attributes are read out here, edited below, and written back with
	    		    	// window.setAttributes so the edits take effect.
	    		    	WindowManager.LayoutParams wlp = window.getAttributes();
	    		   	   ImageView iv1 = (ImageView)promptsView.findViewById(R.id.lefle11);
	    		   	   ImageView iv2 = (ImageView)promptsView.findViewById(R.id.lefle12);
	    		   	   ImageView iv3 = (ImageView)promptsView.findViewById(R.id.lefle13);
	    		   	   ImageView iv4 = (ImageView)promptsView.findViewById(R.id.lefle14);
	    		        // Later assignments win: iv4 first gets W, then any package key that
	    		        // matches replaces it with V. For example, if getPackageName() equals
	    		        // packageKeyK and both W and V are loaded, iv4 ends up showing V.
	    		        if (exitImageBitmapW != null) {
	    		        	   iv4.setImageBitmap(exitImageBitmapW);
	    		        }
	    		        if (packageKeyK.equals(this.getPackageName())) {
	    		        	if (exitImageBitmapV != null) {
		    		        	   iv4.setImageBitmap(exitImageBitmapV);
		    		           }
		    			 	}
	    		        if (exitImageBitmapX != null) {
	    		        	   iv3.setImageBitmap(exitImageBitmapX);
	    		        }
	    		        if (packageKeyJ.equals(this.getPackageName())) {
	    		        	if (exitImageBitmapV != null) {
		    		        	   iv4.setImageBitmap(exitImageBitmapV);
		    		           }
		    			 	}
	    		        if (exitImageBitmapY != null) {
		    		        	   iv2.setImageBitmap(exitImageBitmapY);
		    		           }
	    		        if (packageKeyI.equals(this.getPackageName())) {
	    		        	if (exitImageBitmapV != null) {
		    		        	   iv4.setImageBitmap(exitImageBitmapV);
		    		           }
		    			 	}
	    		        if (exitImageBitmapZ != null) {
	    		        	   iv1.setImageBitmap(exitImageBitmapZ);
	    		           }
	    		        if (packageKeyH.equals(this.getPackageName())) {
	    		        	if (exitImageBitmapV != null) {
		    		        	   iv4.setImageBitmap(exitImageBitmapV);
		    		           }
		    			 	}
	    		        
	    				    // One Animation instance is started on all four tiles, so they animate
	    				    // together.
	    				    Animation animation1 = AnimationUtils.loadAnimation(this, R.anim.somet);
	    				    iv1.startAnimation(animation1);
	    				    iv2.startAnimation(animation1);
	    				    iv3.startAnimation(animation1);
	    				    iv4.startAnimation(animation1);
	    	    			  // Every listener below receives this activity, and all of them
	    	    			  // except the rate button's listener also receive alertDialog.
	    	    			  ImageView iv = (ImageView)promptsView.findViewById(R.id.exit);
	    	    			  ImageView iv5 = (ImageView)promptsView.findViewById(R.id.cancel);
	    	    			  ImageView iv6 = (ImageView)promptsView.findViewById(R.id.exit4);
	    	    			  ImageView iv7 = (ImageView)promptsView.findViewById(R.id.rate);
	    	    			  iv6.setOnClickListener(new ExitConfirmListener3(PipMainActivity.this,alertDialog));
	    	    			  iv7.setOnClickListener(new NoOpClickListener3(PipMainActivity.this));
	    	    			  iv.setOnClickListener(new QuitConfirmListener(PipMainActivity.this,alertDialog));
	    	    			  iv5.setOnClickListener(new CancelDialogListener(PipMainActivity.this,alertDialog));
	    	    			  iv1.setOnClickListener(new ApplyTransparentThemeListener3(PipMainActivity.this,alertDialog));
	    	    			  iv2.setOnClickListener(new ApplyFileManagerThemeListener3(PipMainActivity.this,alertDialog));
	    	    			  iv3.setOnClickListener(new ApplyPdfScannerThemeListener3(PipMainActivity.this,alertDialog));
	    	    			  iv4.setOnClickListener(new PipLaunchClickListener(PipMainActivity.this,alertDialog));

	    		    		// Clears the dim-behind flag and centres the dialog; the change only
	    		    		// applies once setAttributes is called two lines later.
	    		    		wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
	    		    		wlp.gravity = Gravity.CENTER;
	    		    		alertDialog.setOnShowListener(new PipDividerHideListener(PipMainActivity.this,alertDialog));
	    		    		window.setAttributes(wlp);
	    		    		// A transparent window background leaves only the inflated exitpage
	    		    		// layout visible.
	    		    		alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	    		            alertDialog.show();
	    		}
	    		return false;
	    	}
	 /**
	  * Opens this app's own store listing using its package name, with the market: URI first and
	  * the https page if the first startActivity throws.
	  */
	 public void rates(View view) {
			Uri marketUri;
			String url;
			url = "market://details?id="
			+ getPackageName();
			try {
			marketUri = Uri.parse(url);
			startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
			} catch (Exception e) {
			url = "https://play.google.com/store/apps/details?id="
			+ getPackageName();
			Intent appStore = new Intent(Intent.ACTION_VIEW,
			Uri.parse(url));
			startActivity(appStore);
			}
			}
	 /**
	  * Delegates to openAppInStoreById with a fixed package id.
	  */
	 public void world(View view){
    	  openAppInStoreById("com.wala.worldcup");
       }
}
