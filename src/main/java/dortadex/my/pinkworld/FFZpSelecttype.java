/*
 * Theme picker activity. It shows a banner ad and a preview background, and right cycles a
 * selection index through 0, 1 and 2. apply stores that choice as set_zip before opening FFBase.
 * FFGame reads set_zip to pick its background, so the values written here, "1" to "3", are the
 * ones it checks. left opens the store page, and setwall asks about the live wallpaper.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FFZpSelecttype extends Activity {

	AdView bannerAd;
	InterstitialAd interstitialAd = null;
	LinearLayout backgroundLayout;
	FrameLayout foregroundLayout;
	int counter = 0;
	protected boolean enabled = true;
	protected int delayMs = 1000;

	int exitCode = 0;

	String backgroundName = "bg31";
	String clockName = "clock31";
	/**
	 * Index of the previewed theme, 0 to 2; it starts at 0 on every creation, whatever set_zip
	 * holds.
	 */
	int selectedIndex = 0;
	private View.OnClickListener clickListener = new SelectTypeClickListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ffzpselect);

		backgroundLayout = (LinearLayout) findViewById(R.id.yearbg);

		foregroundLayout = (FrameLayout) findViewById(R.id.yearfg);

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
		interstitialAd.setAdListener(new SelectInterstitialListener(this,this));

		SharedPreferences mSpref = getSharedPreferences("cube2settings",
				MODE_PRIVATE);
		mSpref.edit();
		// Only backgroundName receives the stored value; the selection and preview still start at
		// index 0.
		backgroundName = mSpref.getString("set_zip", "1");

		backgroundLayout.setBackgroundResource(R.drawable.sbg);

	}

	/**
	 * Same store opening as rate in FFHunt3D: the market: URI first, and the https page if that
	 * throws.
	 */
	public void left(View view) {

		try {

			final String marketUrl = "market://details?id="
					+ this.getPackageName().toString();
			final Intent myIntent = new Intent(Intent.ACTION_VIEW);
			myIntent.setData(Uri.parse(marketUrl));
			startActivity(myIntent);
		} catch (final Exception e) {
			final String url = "https://play.google.com/store/apps/details?id="
					+ this.getPackageName().toString();
			final Intent myIntent = new Intent(Intent.ACTION_VIEW);
			myIntent.setData(Uri.parse(url));
			startActivity(myIntent);
		}
	}

	/**
	 * Cycles 0, 1, 2, then back to 0. Below 2 it increments, and index 1 is the only one with a
	 * distinct preview, sbg2; at 2 it wraps to 0 with sbg.
	 */
	public void right(View view) {

		if (selectedIndex < 2) {

			selectedIndex++;
			if (selectedIndex == 0) {
				backgroundLayout.setBackgroundResource(R.drawable.sbg);

			} else if (selectedIndex == 1) {

				backgroundLayout.setBackgroundResource(R.drawable.sbg2);
			}

			else if (selectedIndex == 2) {

				backgroundLayout.setBackgroundResource(R.drawable.sbg);

			}

			else if (selectedIndex == 3) {

				backgroundLayout.setBackgroundResource(R.drawable.sbg);

			}

		} else {
			selectedIndex = 0;
			backgroundLayout.setBackgroundResource(R.drawable.sbg);

		}

	}

	/**
	 * Writes selectedIndex + 1, so index 1 stores "2", which FFGame maps to fry2; commit writes
	 * synchronously before FFBase is started.
	 */
	public void apply(View view) {

		 interstitialAd.loadAd(new
		 AdRequest.Builder().build());
		
		SharedPreferences mSpref = getSharedPreferences("cube2settings",
				MODE_PRIVATE);
		SharedPreferences.Editor sEdit = mSpref.edit();

		sEdit.putString("set_zip", "" + (selectedIndex + 1));
		sEdit.commit();

		Intent intent = new Intent().setClass(this, FFBase.class);

		startActivity(intent);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			finish();
			// finish only schedules closing, so the assignment after it still runs.
			exitCode = 100;
		}
		// false is returned for every key, including back.
		return false;
	}

	public void setwall(View view) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(FFZpSelecttype.this);
		dialog.setTitle("Do you want set " + getString(R.string.app_name)
				+ " as live wallpaper");

		dialog.setPositiveButton("Yes", new SelectYesListener(this));

		dialog.setNegativeButton("No", new SelectNoListener(this));
		dialog.show();
	}

}
