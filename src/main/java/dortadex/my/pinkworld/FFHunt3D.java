/*
 * Main menu activity. On creation it starts FFMyService, adds a banner ad, prepares an
 * interstitial and labels the lock screen toggle from the stored set_fly setting. The button
 * handlers request an interstitial load and then open FFBase or the theme picker FFZpSelecttype.
 * Other handlers open the store page for rating or ask whether to set the live wallpaper. Separate
 * listener classes handle button clicks and receive this activity.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FFHunt3D extends Activity {
	Button moreButton;

	AdView bannerAd;
	/**
	 * Created in onCreate; test and Theme load a new ad into it on every call.
	 */
	InterstitialAd interstitialAd = null;
	private Button gestureButton;
	private Button imageMapButton;
	int mode=1;

	/**
	 * loadAd runs asynchronously, so FFBase is started without waiting for the ad.
	 */
	public void test(View view) {
		
		 interstitialAd.loadAd(new
		 AdRequest.Builder().build());
		 
		Intent intent = new Intent().setClass(this, FFBase.class);

		startActivity(intent);
	}

	public void Theme(View view) {

		 interstitialAd.loadAd(new
		 AdRequest.Builder().build());

		Intent intent = new Intent().setClass(this, FFZpSelecttype.class);

		startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ffactivity_main);
		Intent service = new Intent(this, FFMyService.class);
		startService(service);
		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		bannerAd.setAdSize(AdSize.BANNER);
		bannerAd.setAdListener(new BannerAdListener(this));

		LinearLayout rootLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		rootLayout.addView(bannerAd, adLayoutParams);

		bannerAd.loadAd(new AdRequest.Builder().build());

		// Create the interstitial.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new HuntInterstitialListener(this,this));


		
		SharedPreferences mSpref = getSharedPreferences("cube2settings",MODE_PRIVATE);
		mSpref.edit();
		// Defaults to "on" when nothing is stored.
		String flyy = mSpref.getString("set_fly", "on");
		
		
		gestureButton = (Button) findViewById(R.id.btn_gestureimage);
		
		moreButton=(Button) findViewById(R.id.more);
		
		

		// When the setting is on, the button offers to turn the lock screen off, and "on" is
		// written back so the default becomes stored.
		if(flyy.equals("on")){
			moreButton.setText("Lock Screen Off");
			
			SharedPreferences.Editor sedit = mSpref.edit();
			sedit.putString("set_fly", "on");
			sedit.commit();
		}
		else{
			
			moreButton.setText("Lock Screen On");
		}

		
		

		
		gestureButton.setOnClickListener(new BlankClickListener(this));

		imageMapButton = (Button) findViewById(R.id.btn_imagemapgestureview);
		moreButton.setOnClickListener(new LockScreenToggleListener(this));

		imageMapButton.setOnClickListener(new IdleClickListener(this));

	}

	/**
	 * Back finishes the activity; false is returned for every key, including back.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return false;
	}

	/**
	 * Tries the market: URI first; if no activity can handle it, startActivity throws and the
	 * https store page is opened instead.
	 */
	public void rate(View view) {
		final String app_package = this.getPackageName().toString();
		try {

			final String marketUrl = "market://details?id=" + app_package;
			final Intent myIntent = new Intent(Intent.ACTION_VIEW);
			myIntent.setData(Uri.parse(marketUrl));
			startActivity(myIntent);
		} catch (final Exception e) {
			final String url = "https://play.google.com/store/apps/details?id="
					+ app_package;
			final Intent myIntent = new Intent(Intent.ACTION_VIEW);
			myIntent.setData(Uri.parse(url));
			startActivity(myIntent);
		}
	}
	public void setwall(View view) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(FFHunt3D.this);
		dialog.setTitle("Do you want set " + getString(R.string.app_name)
				+ " as live wallpaper");

		dialog.setPositiveButton("Yes", new WallpaperPickerListener(this));

		dialog.setNegativeButton("No", new WallpaperCancelListener2(this));
		dialog.show();
	}

}
