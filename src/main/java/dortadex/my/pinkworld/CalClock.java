/*
 * Shows a calendar screen with a month picture, today's date and weekday images, a bottom banner
 * ad and a background chosen from saved settings. onCreate builds everything once: it inflates the
 * layout, adds and loads the banner, prepares an interstitial without loading it, then picks
 * drawables from the "cube2settings" preferences and the current date. Button handlers then act on
 * the shared fields. right steps monthIndex through the month pictures, send saves that index,
 * left opens the store listing, and setwall loads the interstitial and asks whether to set the
 * live wallpaper. Dialog and ad callbacks are separate listener classes that are given this
 * activity.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Date;

public class CalClock extends Activity {
	LinearLayout yearBackground;
	FrameLayout yearForeground;
	int counter = 0;
	protected boolean enabled = true;

	protected int delay = 1000;

	InterstitialAd interstitialAd = null;
	String appName = "";

	private AdView adView;
	
	/**
	 * Holds the default only until onCreate replaces it with the saved "set_backgroundcal" value.
	 */
	String backgroundKey = "bg31";
	String clockKey = "clock31";
	
    LinearLayout dateImage;
	LinearLayout dayImage;

	/**
	 * Index of the month picture in yearBackground. right keeps it in 0..12 and send stores it.
	 */
	int monthIndex = 0;
	
	private View.OnClickListener clickListener = new CalClockImageClickListener(
			this);
	
	/**
	 * Tries the store app's market: URI first. If starting that activity throws, for example
	 * because nothing handles the scheme, it opens the https listing page instead.
	 */
	public void left(View v) {

		String str = "market://details?id="+"exampledev."+"applecalendar";
		  
		try{
		        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
		        intent.setData(Uri.parse(str));
		        startActivity(intent);
		} catch(Exception e){
		        // The fallback start runs outside any try, so an exception here propagates to the
		        // caller.
		        str = "https://play.google.com/store/apps/details?id="+"exampledev."+"applecalendar";

		        Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
		        intent.setData(Uri.parse(str));
		        startActivity(intent);                                
		}
		
		
	}

	/**
	 * Runs all setup in one pass. The ad views must exist before their loads start, and each view
	 * lookup must follow setContentView, or findViewById returns null.
	 */
	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		// Must run before setContentView, because requesting a window feature after content is set
		// throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.calsun);
        
		appName= getString(R.string.app_name);
		
		yearBackground = (LinearLayout) findViewById(R.id.yearbg);
	    dateImage =(LinearLayout) findViewById(R.id.imageviewdate);
		dayImage = (LinearLayout) findViewById(R.id.imageviewday);
		yearForeground = (FrameLayout) findViewById(R.id.yearfg);
		
		
        // The banner is built in code and appended to rootViewGroup, so it appears after the
        // layout's own children.
        adView = new AdView(this);
		  adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		  adView.setAdSize(AdSize.BANNER);
		  adView.setAdListener(new BannerAdListener(this));
		  LinearLayout layout = (LinearLayout)findViewById(R.id.rootViewGroup);
		  RelativeLayout.LayoutParams params =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		  layout.addView(adView, params);		 
		  // loadAd is asynchronous, and its outcome goes to the BannerAdListener set above.
		  adView.loadAd(new AdRequest.Builder().build());
	
		// Only configured here. Loading starts in setwall, and the result is handled by
		// InterstitialListener.
		interstitialAd = new InterstitialAd(this);
		interstitialAd
		.setAdUnitId(getResources().getString(R.string.ad_unit_id));
    interstitialAd.setAdListener(new InterstitialListener(this,this));
    
    // This is the same preferences file that CalMainActivity reads for its lock-screen setting.
    SharedPreferences pref = getSharedPreferences(
			"cube2settings", Context.MODE_PRIVATE);
	pref.edit();
	backgroundKey= pref.getString("set_backgroundcal","bg31");
	clockKey= pref.getString("set_clock","clock31");
	
	// Only one of these independent checks can match, since the keys are distinct. Keys bg311 to
	// bg316 reuse cal1 to cal6, so "bg313" shows cal3. An unknown key leaves the layout's own
	// background.
	if(backgroundKey.equals("bg31")){
		yearForeground.setBackgroundResource(R.drawable.cal1);
	}

	if(backgroundKey.equals("bg32")){
		yearForeground.setBackgroundResource(R.drawable.cal2);
	}
	if(backgroundKey.equals("bg33")){
		yearForeground.setBackgroundResource(R.drawable.cal3);
	}
	if(backgroundKey.equals("bg34")){
		yearForeground.setBackgroundResource(R.drawable.cal4);
	}
	if(backgroundKey.equals("bg35")){
		yearForeground.setBackgroundResource(R.drawable.cal5);
	}
	if(backgroundKey.equals("bg36")){
		yearForeground.setBackgroundResource(R.drawable.cal6);
	}
	if(backgroundKey.equals("bg37")){
		yearForeground.setBackgroundResource(R.drawable.cal7);
	}
	if(backgroundKey.equals("bg38")){
		yearForeground.setBackgroundResource(R.drawable.cal8);
	}
	if(backgroundKey.equals("bg39")){
		yearForeground.setBackgroundResource(R.drawable.cal9);
	}
	if(backgroundKey.equals("bg310")){
		yearForeground.setBackgroundResource(R.drawable.cal10);
	}
	
	if(backgroundKey.equals("bg311")){
		
		yearForeground.setBackgroundResource(R.drawable.cal1);

	}

	if(backgroundKey.equals("bg312")){

		yearForeground.setBackgroundResource(R.drawable.cal2);

	}
	if(backgroundKey.equals("bg313")){
		yearForeground.setBackgroundResource(R.drawable.cal3);
	}
	if(backgroundKey.equals("bg314")){
		yearForeground.setBackgroundResource(R.drawable.cal4);
	}
	if(backgroundKey.equals("bg315")){
		yearForeground.setBackgroundResource(R.drawable.cal5);
	}
	if(backgroundKey.equals("bg316")){
		yearForeground.setBackgroundResource(R.drawable.cal6);
	}
	
	// Always starts on the January picture, which matches monthIndex 0, whatever the current month
	// is.
	yearBackground.setBackgroundResource(R.drawable.jan);
	
	// The getters on Date are deprecated but still work. getDate gives the day of the month from 1
	// to 31, and getDay gives the weekday with Sunday as 0.
	Date d = new Date();
	int h = d.getHours();
	int m = d.getMinutes();
	int s = d.getSeconds();
	
	int dt = d.getDate();
	int day = d.getDay();
	int month = d.getMonth();
	int year = d.getYear();
	
	// d1 is set as the default. The checks below compare the zero-based day, so the 15th gives
	// dt-1 = 14 and shows d15.
	dateImage.setBackgroundResource(R.drawable.d1);
	
	if (dt-1 == 0) {
		dateImage.setBackgroundResource(R.drawable.d1);
	}
	if (dt-1 == 1) {
		dateImage.setBackgroundResource(R.drawable.d2);
	}
	if (dt-1 == 2) {
		dateImage.setBackgroundResource(R.drawable.d3);
	}
	if (dt-1 == 3) {
		dateImage.setBackgroundResource(R.drawable.d4);
	}
	if (dt-1 == 4) {
		dateImage.setBackgroundResource(R.drawable.d5);
	}
	if (dt-1 == 5) {
		dateImage.setBackgroundResource(R.drawable.d6);
	}
	if (dt-1 == 6) {
		dateImage.setBackgroundResource(R.drawable.d7);
	}
	
	
	if (dt-1 == 7) {
		dateImage.setBackgroundResource(R.drawable.d8);
	}
	if (dt-1 == 8) {
		dateImage.setBackgroundResource(R.drawable.d9);
	}
	if (dt-1 == 9) {
		dateImage.setBackgroundResource(R.drawable.d10);
	}
	if (dt-1 == 10) {
		dateImage.setBackgroundResource(R.drawable.d11);
	}
	if (dt-1 == 11) {
		dateImage.setBackgroundResource(R.drawable.d12);
	}
	if (dt-1 == 12) {
		dateImage.setBackgroundResource(R.drawable.d13);
	}
	if (dt-1 == 13) {
		dateImage.setBackgroundResource(R.drawable.d14);
	}
	
	if (dt-1 == 14) {
		dateImage.setBackgroundResource(R.drawable.d15);
	}
	if (dt-1 == 15) {
		dateImage.setBackgroundResource(R.drawable.d16);
	}
	if (dt-1 == 16) {
		dateImage.setBackgroundResource(R.drawable.d17);
	}
	if (dt-1 == 17) {
		dateImage.setBackgroundResource(R.drawable.d18);
	}
	if (dt-1 == 18) {
		dateImage.setBackgroundResource(R.drawable.d19);
	}
	if (dt-1 == 19) {
		dateImage.setBackgroundResource(R.drawable.d20);
	}
	if (dt-1 == 20) {
		dateImage.setBackgroundResource(R.drawable.d21);
	}
	
	if (dt-1 == 21) {
		dateImage.setBackgroundResource(R.drawable.d22);
	}
	if (dt-1 == 22) {
		dateImage.setBackgroundResource(R.drawable.d23);
	}
	if (dt-1 == 23) {
		dateImage.setBackgroundResource(R.drawable.d24);
	}
	if (dt-1 == 24) {
		dateImage.setBackgroundResource(R.drawable.d25);
	}
	if (dt-1 == 25) {
		dateImage.setBackgroundResource(R.drawable.d26);
	}
	if (dt-1 == 26) {
		dateImage.setBackgroundResource(R.drawable.d27);
	}
	if (dt-1 == 27) {
		dateImage.setBackgroundResource(R.drawable.d28);
	}
	
	if (dt-1 == 28) {
		dateImage.setBackgroundResource(R.drawable.d29);
	}
	if (dt-1 == 29) {
		dateImage.setBackgroundResource(R.drawable.d30);
	}
	if (dt-1 == 30) {
		dateImage.setBackgroundResource(R.drawable.d31);
	}
	
	
	if (day == 1) {
		dayImage.setBackgroundResource(R.drawable.mon);
	}
	if (day == 2) {
		dayImage.setBackgroundResource(R.drawable.tue);
	}
	if (day == 3) {
		dayImage.setBackgroundResource(R.drawable.wed);
	}
	
	if (day == 4) {
		dayImage.setBackgroundResource(R.drawable.thu);
	}
	if (day == 5) {
		dayImage.setBackgroundResource(R.drawable.fri);
	}
	if (day == 6) {
		dayImage.setBackgroundResource(R.drawable.sat);
	}
	if (day == 7) {
		dayImage.setBackgroundResource(R.drawable.sun);
	}
	// getDay reports Sunday as 0, so this branch shows the sun picture.
	if (day == 0) {
		dayImage.setBackgroundResource(R.drawable.sun);
	}
	
	
	}
	/**
	 * Back closes the screen. Returning false for every key reports the event as unhandled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return false;
	}

	/**
	 * Releases the banner before the activity tears down. The null check covers the case where
	 * onCreate did not reach its creation.
	 */
	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	/**
	 * Increments first, then picks the picture. From 0 the first tap shows feb, index 11 shows
	 * dec, and index 12 shows decb. A tap while at 12 takes the else branch and resets to 0 with
	 * jan.
	 */
	public void right(View v) {
		if (monthIndex <12) {
			monthIndex = monthIndex + 1;
			if (monthIndex == 0) {
				yearBackground.setBackgroundResource(R.drawable.jan);
			} else if (monthIndex == 1) {
				yearBackground.setBackgroundResource(R.drawable.feb);
			} else if (monthIndex == 2) {
				yearBackground.setBackgroundResource(R.drawable.mar);
			} else if (monthIndex == 3) {
				yearBackground.setBackgroundResource(R.drawable.apr);
			} else if (monthIndex == 4) {
				yearBackground.setBackgroundResource(R.drawable.may);
			} else if (monthIndex == 5) {
				yearBackground.setBackgroundResource(R.drawable.jun);
			} else if (monthIndex == 6) {

				yearBackground.setBackgroundResource(R.drawable.jul);

			} else if (monthIndex == 7) {
				yearBackground.setBackgroundResource(R.drawable.aug);
			} else if (monthIndex == 8) {

				yearBackground.setBackgroundResource(R.drawable.sep);
			}

			else if (monthIndex == 9) {
				yearBackground.setBackgroundResource(R.drawable.oct);
			}

			if (monthIndex == 10) {

				yearBackground.setBackgroundResource(R.drawable.nov);

			}

			else if (monthIndex == 11) {
				yearBackground.setBackgroundResource(R.drawable.dec);
			}
			
			if (monthIndex == 12) {
				yearBackground.setBackgroundResource(R.drawable.decb);
			}
		} else {
			monthIndex = 0;
			yearBackground.setBackgroundResource(R.drawable.jan);
		}
	
	}
	/**
	 * Writes the current month index to the "pos" preferences file, with flag "is" set to false.
	 */
	public void send(View v) {

		String prefsName = "pos";
		String updatestringkey = "pos";
		String isturag = "is";

		@SuppressWarnings("deprecation")
		SharedPreferences pref = getSharedPreferences(prefsName,
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();

		editor.putBoolean(isturag, false);
		// Stored as text, so monthIndex 3 becomes "3" and any reader has to parse it. commit
		// writes synchronously before returning.
		editor.putString(updatestringkey, "" + monthIndex);
		editor.commit();


	}
	/**
	 * Starts the interstitial load, then shows a Yes/No dialog. Yes goes to
	 * CalClockWallpaperDialogListener and No goes to CalClockEmptyDialogListener.
	 */
	public void setwall(View v) {
		interstitialAd.loadAd(new AdRequest.Builder().build());
		AlertDialog.Builder adb=new AlertDialog.Builder(this);
		adb.setTitle("Do you want set This"+appName+" as live wallpaper");
	
		  
		    adb.setPositiveButton("Yes", new CalClockWallpaperDialogListener(this));
		    adb.setNegativeButton("No", new CalClockEmptyDialogListener(this));
		    adb.show();
	}
}
