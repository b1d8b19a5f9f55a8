/*
 * Background selection screen. onCreate inflates layout bg without a title bar, appends a banner
 * AdView to rootViewGroup, loads an ad and wires thirteen buttons to SaveBack listeners built with
 * this activity. Pressing back replaces the default behaviour by opening KissWallpaperSettings and
 * finishing this activity. Unlike a screen with an interstitial, only the banner ad is requested
 * here.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class laxmiselectbg extends Activity {
	String firstText = "";
	String secondText = "";
	String thirdText = "";
	AdView adView;

	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so the user always lands on KissWallpaperSettings
		// and this screen is finished.
		laxmiselectbg.this.startActivity(new Intent().setClass(laxmiselectbg.this, KissWallpaperSettings.class));
		laxmiselectbg.this.finish();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.bg);	

		// The banner is built in code with the ad_unit_idb unit id and the standard banner size.
		// It is added at full width and wrap-content height as the last child of rootViewGroup
		// before its ad is requested.
		adView = new AdView(laxmiselectbg.this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);

		adView.setAdListener(new BannerAdListener(laxmiselectbg.this));
		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layout.addView(adView,layoutParams);
		adView.loadAd(new AdRequest.Builder().build());
		
		
		// Thirteen buttons are looked up, with id suffixes one below the variable numbers: button1
		// is record_start_stop and button13 is record_start_stop12.
		Button button1 = (Button) findViewById(R.id.record_start_stop);
		Button button2 = (Button) findViewById(R.id.record_start_stop1);
		Button button3 = (Button) findViewById(R.id.record_start_stop2);
		Button button4 = (Button) findViewById(R.id.record_start_stop3);
		Button button5 = (Button) findViewById(R.id.record_start_stop4);
		Button button6 = (Button) findViewById(R.id.record_start_stop5);
		Button button7 = (Button) findViewById(R.id.record_start_stop6);
		Button button8 = (Button) findViewById(R.id.record_start_stop7);
		Button button9 = (Button) findViewById(R.id.record_start_stop8);
		Button button10 = (Button) findViewById(R.id.record_start_stop9);
		Button button11 = (Button) findViewById(R.id.record_start_stop10);
		Button button12 = (Button) findViewById(R.id.record_start_stop11);
		Button button13 = (Button) findViewById(R.id.record_start_stop12);
		
		
		// Each button takes the SaveBack listener with its own number. Attachment runs in the
		// order 1, 2, 4 to 9, 3, then 10 to 13, and all thirteen are covered.
		button1
		.setOnClickListener(new SaveBack1Listener(laxmiselectbg.this));
		button2
		.setOnClickListener(new SaveBack2Listener(laxmiselectbg.this));
		button4
		.setOnClickListener(new SaveBack4Listener(laxmiselectbg.this));
		button5
		.setOnClickListener(new SaveBack5Listener(laxmiselectbg.this));
		button6
		.setOnClickListener(new SaveBack6Listener(laxmiselectbg.this));
		button7
		.setOnClickListener(new SaveBack7Listener(laxmiselectbg.this));
		button8
		.setOnClickListener(new SaveBack8Listener(laxmiselectbg.this));
		button9
		.setOnClickListener(new SaveBack9Listener(laxmiselectbg.this));
		
		button3
		.setOnClickListener(new SaveBack3Listener(laxmiselectbg.this));
		
		button10
		.setOnClickListener(new SaveBack10Listener(laxmiselectbg.this));
		button11
		.setOnClickListener(new SaveBack11Listener(laxmiselectbg.this));
		button12
		.setOnClickListener(new SaveBack12Listener(laxmiselectbg.this));
		button13
		.setOnClickListener(new SaveBack13Listener(laxmiselectbg.this));
	}

}
