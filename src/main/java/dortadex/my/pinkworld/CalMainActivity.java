/*
 * The app's menu screen. It appends a banner ad, prepares an interstitial, and wires the other
 * buttons to listener classes. The lock button's label follows the "set_back" value in
 * "cube2settings" and names the opposite action, so the stored "on" shows "Lock Screen Off".
 * righton flips that value and relabels the button. Only when switching to "on" does it load the
 * interstitial and open CalMainActivityLock.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class CalMainActivity extends Activity {

	InterstitialAd interstitialAd = null;
	AdView adView;
	private Button moreButton;
	private Button imageMapButton;
Button lockButton;
	int exitCode = 0;
	
	private Button gestureButton;

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.calactivity_main);

		  adView = new AdView(this);
		 adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		  adView.setAdSize(AdSize.BANNER);
		  adView.setAdListener(new BannerAdListener(this));
		  LinearLayout layout = (LinearLayout)findViewById(R.id.rootViewGroup);
		  RelativeLayout.LayoutParams params =new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
		  layout.addView(adView, params);
		  
		  adView.loadAd(new AdRequest.Builder().build());
		  
		

		interstitialAd = new InterstitialAd(this);
		interstitialAd
		.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new MainInterstitialListener(this,this));
		
		
		lockButton = (Button) findViewById(R.id.imagecal);
		
		SharedPreferences pref = getSharedPreferences(
				"cube2settings", Context.MODE_PRIVATE);
		pref.edit();
		
		// A missing value counts as "on", so the first launch shows "Lock Screen Off".
		final String 	ext =pref.getString("set_back", "on");
		
			

		if (ext.equals("on")) {
			lockButton.setText("Lock Screen Off");
		} else {
			lockButton.setText("Lock Screen On");
		}

		gestureButton = (Button) findViewById(R.id.btn_gestureimage);
		
		
		moreButton = (Button) findViewById(R.id.more);

		gestureButton.setOnClickListener(new OpenCalBacksListener(this));

		imageMapButton = (Button) findViewById(R.id.btn_imagemapgestureview);
		
		moreButton.setOnClickListener(new LiveWallpaperClickListener(this));
		

	
		imageMapButton.setOnClickListener(new OpenCalClockListener(this));
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// exitCode is set just before finishing and is not read in this class.
			exitCode = 11;
			finish();
		}
		return false;
	}

	/**
	 * Rereads the value on every tap, so it works from the stored state rather than the button
	 * text. Example: stored "off" leads to the label "Lock Screen Off", "on" is written, the
	 * interstitial starts loading and CalMainActivityLock is started.
	 */
	public void righton(View view) {
		SharedPreferences pref = getSharedPreferences(
				"cube2settings", Context.MODE_PRIVATE);
		pref.edit();
		
		final String 	ext =pref.getString("set_back", "on");
	
		if (ext.equals("on")) {
			
			lockButton.setText("Lock Screen On");
			SharedPreferences.Editor editor1 = pref.edit();
			editor1.putString("set_back", "off");
			// commit writes synchronously, so the new value is stored before this method returns.
			editor1.commit();
			

		} else {
			lockButton.setText("Lock Screen Off");
			interstitialAd.loadAd(new AdRequest.Builder().build());
			SharedPreferences.Editor editor1 = pref.edit();
			editor1.putString("set_back", "on");
			editor1.commit();
			Intent wantsIntent = new Intent(this, CalMainActivityLock.class);
			startActivity(wantsIntent);	
			
		}
	}

}
