/*
 * Shows one of sixteen backgrounds, n1 to n16, on the yearbg layout, and left and right step
 * through them with wraparound. A banner ad sits in rootViewGroup, and the interstitial is loaded
 * in onCreate and again on each send or setwall. pos holds the current 1-based index and starts at
 * 1, matching the n1 background set at the end of onCreate. send saves pos as a string in the
 * "pos" preferences before opening FingerPaint, and setwall asks for confirmation through Yes and
 * No listeners.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Select extends Activity{	
	LinearLayout bg;
	int index = 0;
	/**
	 * Current background index, kept within 1 to 16 by left and right; send stores it.
	 */
	int pos = 1;
	String firstText = "";
	String secondText = "";
	String thirdText = "";
	AdView adView;
	InterstitialAd interstitialAd = null;
	protected boolean mAutoRotateWishlist = true;
	protected int mAutoRotationDelay = 1000;
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.nyear);
		bg = (LinearLayout)findViewById(R.id.yearbg);
    	 adView = new AdView(Select.this);
  	    adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
  	    adView.setAdSize(AdSize.BANNER);
  	    adView.setAdListener(new AdListenerImpl(this));
  	    LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
  	    RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
  	            RelativeLayout.LayoutParams.MATCH_PARENT,
  	            RelativeLayout.LayoutParams.WRAP_CONTENT);
  	    layout.addView(adView,adParams);
  	    adView.loadAd(new AdRequest.Builder().build());
  	    interstitialAd  = new InterstitialAd(Select.this);
  	    interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
  	    interstitialAd.loadAd(new AdRequest.Builder().build());
  	    interstitialAd.setAdListener(new SelectInterstitialAdListener(this,Select.this));
		bg.setBackgroundResource(R.drawable.n1);
	
}
	/**
	 * Back finishes the activity; every key returns false, and super.onKeyDown is never called.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event){
		if(keyCode == KeyEvent.KEYCODE_BACK){
			finish();
		}
		return false;
	}
	/**
	 * Example: with pos 3 the "pos" preferences file gets "pos" set to "3" and "is" set to false.
	 * commit writes synchronously before FingerPaint starts, so the new activity reads the updated
	 * values.
	 */
	public void send(View v){
		interstitialAd.loadAd(new AdRequest.Builder().build());
		SharedPreferences prefss = getSharedPreferences("pos",Context.MODE_PRIVATE);
		SharedPreferences.Editor editorb = prefss.edit();	
		editorb.putBoolean("is", false);
			String colox = ""+pos;
		    editorb.putString("pos", colox);
			editorb.commit();
			startActivity(new Intent().setClass(this, FingerPaint.class));
    	
	}
	/**
	 * Yes and No are handled by WallpaperYesListener and WallpaperNoListener, both constructed
	 * with this activity.
	 */
	public void setwall(View v){
		interstitialAd.loadAd(new AdRequest.Builder().build());
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);		
 		alertDialogBuilder.setTitle("Do you want set this as live wallpaper");
 		
 		alertDialogBuilder.setPositiveButton("Yes",
     			new WallpaperYesListener(this));
 		
 		alertDialogBuilder.setNegativeButton("No",new WallpaperNoListener(this));
 		 alertDialogBuilder.show();
 		
 	
 	
	}
	private View.OnClickListener mClickListener = new SelectClickListener2(this);
	/**
	 * Steps back one image, and at pos 1 it wraps to 16 and shows n16. Example: pos 5 becomes 4
	 * and shows n4. The branches form two chains split at 11, and pos matches at most one branch
	 * across both.
	 */
	public void left(View v){
		if (pos > 1) {
		--pos;
		
		
		if (pos == 1) {
			bg.setBackgroundResource(R.drawable.n1);
		}
		else if (pos == 2) {
			bg.setBackgroundResource(R.drawable.n2);
		}
		else if (pos == 3) {
			bg.setBackgroundResource(R.drawable.n3);
		}
		else if (pos == 4) {
			bg.setBackgroundResource(R.drawable.n4);
		}
		else if (pos == 5) {
			bg.setBackgroundResource(R.drawable.n5);
		}
		else if (pos == 6) {
			bg.setBackgroundResource(R.drawable.n6);
		}
		else if (pos == 7) {
			bg.setBackgroundResource(R.drawable.n7);
		}
		else if (pos == 8) {
			bg.setBackgroundResource(R.drawable.n8);
		}
		else if (pos == 9) {
			bg.setBackgroundResource(R.drawable.n9);
		}
		else if (pos == 10) {
			bg.setBackgroundResource(R.drawable.n10);
		}
		if (pos ==  11) {
			bg.setBackgroundResource(R.drawable.n11);
		}
		else if (pos == 12) {
			bg.setBackgroundResource(R.drawable.n12);
		}
		else if (pos == 13) {
			bg.setBackgroundResource(R.drawable.n13);
		}
		else if (pos == 14) {
			bg.setBackgroundResource(R.drawable.n14);
		}
		else if (pos == 15) {
			bg.setBackgroundResource(R.drawable.n15);
		}
		else if (pos == 16) {
			bg.setBackgroundResource(R.drawable.n16);
		}
	}else{
		pos=16;
		bg.setBackgroundResource(R.drawable.n16);
	}
		 
	}
	
	int currentState = 0;
	/**
	 * Steps forward one image, and at pos 16 it wraps to 1 and shows n1. Example: pos 10 becomes
	 * 11 and shows n11. currentState is set to 10 only on a forward step that does not wrap.
	 */
	public void right(View v){
		if (pos < 16) {
		++pos;
		
		if (pos == 1) {
			bg.setBackgroundResource(R.drawable.n1);
		}
		else if (pos == 2) {
			bg.setBackgroundResource(R.drawable.n2);
		}
		else if (pos == 3) {
			bg.setBackgroundResource(R.drawable.n3);
		}
		else if (pos == 4) {
			bg.setBackgroundResource(R.drawable.n4);
		}
		else if (pos == 5) {
			bg.setBackgroundResource(R.drawable.n5);
		}
		else if (pos == 6) {
			bg.setBackgroundResource(R.drawable.n6);
		}
		else if (pos == 7) {
			bg.setBackgroundResource(R.drawable.n7);
		}
		else if (pos == 8) {
			bg.setBackgroundResource(R.drawable.n8);
		}
		else if (pos == 9) {
			bg.setBackgroundResource(R.drawable.n9);
		}
		else if (pos == 10) {
			bg.setBackgroundResource(R.drawable.n10);
		}
		if (pos ==  11) {
			bg.setBackgroundResource(R.drawable.n11);
		}
		else if (pos == 12) {
			bg.setBackgroundResource(R.drawable.n12);
		}
		else if (pos == 13) {
			bg.setBackgroundResource(R.drawable.n13);
		}
		else if (pos == 14) {
			bg.setBackgroundResource(R.drawable.n14);
		}
		else if (pos == 15) {
			bg.setBackgroundResource(R.drawable.n15);
		}
		else if (pos == 16) {
			bg.setBackgroundResource(R.drawable.n16);
		}
		
		currentState  = 10;
	}else{
		pos = 1;
		bg.setBackgroundResource(R.drawable.n1);
	}
		
	}
}
