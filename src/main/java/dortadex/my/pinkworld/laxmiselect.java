/*
 * Selection screen that shows a banner ad, preloads an interstitial and wires twenty-four buttons
 * to listener objects. onCreate inflates selectlaxmi2 without a title bar, appends a banner AdView
 * to rootViewGroup and requests ads. It then looks up buttons record_start_stop through
 * record_start_stop23 and gives each one a SaveLips or SetLips listener built with this activity.
 * Pressing back opens KissWallpaperSettings and finishes this screen.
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
import com.google.android.gms.ads.InterstitialAd;

public class laxmiselect extends Activity {
	String firstText = "";
	String secondText = "";
	String thirdText = "";
	/**
	 * Starts as null and is assigned in onCreate, where it is also passed, together with this
	 * activity, to InterstitialAdListener5.
	 */
	InterstitialAd interstitialAd = null;
	AdView adView;

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so back always goes to KissWallpaperSettings and this
		// activity is finished rather than simply popped.
		laxmiselect.this.startActivity(new Intent().setClass(laxmiselect.this, KissWallpaperSettings.class));
		laxmiselect.this.finish();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.selectlaxmi2);	
		// The banner is created in code and appended as the last child of rootViewGroup, at full
		// width and wrap-content height.
		adView = new AdView(laxmiselect.this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);

		adView.setAdListener(new BannerAdListener(laxmiselect.this));
		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		layout.addView(adView,layoutParams);
		adView.loadAd(new AdRequest.Builder().build());
		// The interstitial uses a different unit id string (ad_unit_id) from the banner's
		// (ad_unit_idb). Loading starts right away, and the listener is attached after the load
		// request.
		interstitialAd = new InterstitialAd(laxmiselect.this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new InterstitialAdListener5(laxmiselect.this, laxmiselect.this));
		
		// The id suffixes run one below the variable numbers: button1 is record_start_stop,
		// button2 is record_start_stop1, and so on up to button24 at record_start_stop23.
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
		Button button14 = (Button) findViewById(R.id.record_start_stop13);
		Button button15 = (Button) findViewById(R.id.record_start_stop14);
		Button button16 = (Button) findViewById(R.id.record_start_stop15);
		Button button17 = (Button) findViewById(R.id.record_start_stop16);
		Button button18 = (Button) findViewById(R.id.record_start_stop17);
		Button button19 = (Button) findViewById(R.id.record_start_stop18);
		Button button20 = (Button) findViewById(R.id.record_start_stop19);
		Button button21 = (Button) findViewById(R.id.record_start_stop20);
		Button button22 = (Button) findViewById(R.id.record_start_stop21);
		Button button23 = (Button) findViewById(R.id.record_start_stop22);
		Button button24 = (Button) findViewById(R.id.record_start_stop23);
		
		
		// Listeners are attached out of numeric order, but each of the twenty-four buttons gets
		// exactly one. Buttons 1, 2 and 4 to 9 take SaveLips listeners numbered to match.
		button1
		.setOnClickListener(new SaveLips1Listener(laxmiselect.this));
		button2
		.setOnClickListener(new SaveLips2Listener(laxmiselect.this));
		button4
		.setOnClickListener(new SaveLips4Listener(laxmiselect.this));
		button5
		.setOnClickListener(new SaveLips5Listener(laxmiselect.this));
		button6
		.setOnClickListener(new SaveLips6Listener(laxmiselect.this));
		button7
		.setOnClickListener(new SaveLips7Listener(laxmiselect.this));
		button8
		.setOnClickListener(new SaveLips8Listener(laxmiselect.this));
		button9
		.setOnClickListener(new SaveLips9Listener(laxmiselect.this));
		
		// Buttons 3, 10 to 12 and 14 to 19 take SetLips listeners whose number matches the button.
		button3
		.setOnClickListener(new SetLips3Listener(laxmiselect.this));
		
		button10
		.setOnClickListener(new SetLips10Listener(laxmiselect.this));
		button11
		.setOnClickListener(new SetLips11Listener(laxmiselect.this));
		button12
		.setOnClickListener(new SetLips12Listener(laxmiselect.this));
		button14
		.setOnClickListener(new SetLips14Listener(laxmiselect.this));
		button15
		.setOnClickListener(new SetLips15Listener(laxmiselect.this));
		button16
		.setOnClickListener(new SetLips16Listener(laxmiselect.this));
		button17
		.setOnClickListener(new SetLips17Listener(laxmiselect.this));		
		button18
		.setOnClickListener(new SetLips18Listener(laxmiselect.this));
		button19
		.setOnClickListener(new SetLips19Listener(laxmiselect.this));
		
		// Buttons 13 and 20 to 24 take SaveLips listeners, which completes the set.
		button13
		.setOnClickListener(new SaveLips13Listener(laxmiselect.this));
		button20
		.setOnClickListener(new SaveLips20Listener(laxmiselect.this));
		button21
		.setOnClickListener(new SaveLips21Listener(laxmiselect.this));
		button22
		.setOnClickListener(new SaveLips22Listener(laxmiselect.this));
		button23
		.setOnClickListener(new SaveLips23Listener(laxmiselect.this));
		button24
		.setOnClickListener(new SaveLips24Listener(laxmiselect.this));
	}

}
