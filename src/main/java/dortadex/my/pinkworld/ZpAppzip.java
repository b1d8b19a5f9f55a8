/*
 * Drives the app's main menu screen: it starts ZpMyService, adds a banner ad, prepares an
 * interstitial ad and wires three buttons to listener classes. The lock button's label comes from
 * the "set_backgroundzip" entry in the shared "cube2settings" preferences. The public methods that
 * take a View open ZpSelecttype, ZpStartActivity, a store page or a yes/no dialog, and most of
 * them first request a new interstitial ad. openStore supplies the store fallback they use.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ZpAppzip extends Activity {

	AdView bannerAd;
	private Button gestureButton;
	private Button imageMapButton;
	/**
	 * Created in onCreate; the click methods call loadAd on it, so they must not run before
	 * onCreate.
	 */
	InterstitialAd interstitialAd = null;
	Button lockButton;
	int mode = 1;
	int exitCode = 0;

	/**
	 * Tries the market: scheme first. If starting that intent throws, for example because no app
	 * handles market: links, it retries with the https store page; an exception from the second
	 * startActivity is not caught.
	 */
	void openStore(String pkg) {
		try {
			String url = "market://details?id=" + pkg;
			Intent intent0 = new Intent(Intent.ACTION_VIEW);
			intent0.setData(Uri.parse(url));
			startActivity(intent0);
		} catch (Exception e) {
			String url = "https://play.google.com/store/apps/details?id="
					+ pkg;
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since Android rejects window features requested after
		// the content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zpactivity_main);
		// Calling startService on a service that is already running only delivers another start
		// command, so recreating this screen does not create a second instance.
		startService(new Intent(this, ZpMyService.class));
		// Create a banner ad. The ad size and ad unit ID must be set before
		// calling loadAd.
		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		bannerAd.setAdSize(AdSize.BANNER);

		bannerAd.setAdListener(new BannerAdListener(this) );
		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		layout.addView(bannerAd, params);
		// Initiate a generic request to load it with an ad.
		AdRequest ad0rAdRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(ad0rAdRequest);

		interstitialAd = new InterstitialAd(this);
		// Set the adUnitId (defined in values/strings.xml)
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		// Set the AdListener to handle interstitial events
		interstitialAd.setAdListener(new AppzipInterstitialListener(this, this));

		SharedPreferences user2 = getSharedPreferences("cube2settings", MODE_PRIVATE);
		SharedPreferences.Editor cube2_editor = user2.edit();
		// A missing "set_backgroundzip" entry reads as "on".
		String background = user2.getString("set_backgroundzip", "on");
		gestureButton = (Button) findViewById(R.id.btn_gestureimage);
		lockButton = (Button) findViewById(R.id.more);
		// When the value is "on" it is written back, so the first run stores the default
		// explicitly; any other value only changes the button text.
		if (background.equals("on")) {
			lockButton.setText("Lock Screen Off");
			SharedPreferences.Editor setupg = user2.edit();
			setupg.putString("set_backgroundzip", "on");
			setupg.commit();
		} else
			lockButton.setText("Lock Screen On");
		View.OnClickListener gestureListener = new GestureClickListener(this);
		gestureButton.setOnClickListener(gestureListener);

		imageMapButton = (Button) findViewById(R.id.btn_imagemapgestureview);
		lockButton.setOnClickListener(new LockClickListener(this));
		imageMapButton.setOnClickListener(new ImageMapClickListener2(this));
	}

	@Override
	public boolean onKeyDown(int KeyCode, KeyEvent event) {
		// Returning false reports every key event as unhandled; Back still finishes the activity
		// first.
		if (KeyCode == KeyEvent.KEYCODE_BACK) {
			exitCode = 11;
			finish();
		}
		return false;
	}

	/**
	 * Requests an interstitial ad and opens ZpSelecttype. loadAd only starts a fetch, and what
	 * happens when it loads is left to AppzipInterstitialListener.
	 */
	public void rate(View v) {
		AdRequest ad2 = new AdRequest.Builder().build();
		interstitialAd.loadAd(ad2);
		Intent starti = new Intent().setClass(this, ZpSelecttype.class);
		startActivity(starti);
	}

	public void select(View v) {
		AdRequest ad2 = new AdRequest.Builder().build();
		interstitialAd.loadAd(ad2);
		Intent starti = new Intent().setClass(this, ZpSelecttype.class);
		startActivity(starti);
		Toast.makeText(getApplicationContext(), "Drag Zip top to bottom to unlock screen", Toast.LENGTH_SHORT)
				.show();
	}

	/**
	 * Only asks for confirmation; the answers are handled by WallpaperYesListener2 and
	 * WallpaperNoListener2.
	 */
	public void setwall(View v) {
		AlertDialog.Builder alertAdd = new AlertDialog.Builder(this);
		alertAdd.setTitle("Do you want set "+getString(R.string.app_name)+" as live wallpaper");
		alertAdd.setPositiveButton("Yes", new WallpaperYesListener2(this));
		alertAdd.setNegativeButton("No", new WallpaperNoListener2(this));
		alertAdd.show();
	}

	/**
	 * Requests an interstitial ad, then opens the store listing for a fixed package id through
	 * openStore's fallback.
	 */
	public void setzip(View v) {
		AdRequest ad2 = new AdRequest.Builder().build();
		interstitialAd.loadAd(ad2);
		openStore("dortadex.myphoto.zipper.lockscreen");
	}

	/**
	 * Same ad request as the other click methods, but opens ZpStartActivity.
	 */
	public void test(View v) {
		AdRequest ad2 = new AdRequest.Builder().build();
		interstitialAd.loadAd(ad2);
		Intent starti = new Intent().setClass(this, ZpStartActivity.class);
		startActivity(starti);
	}
}
