/*
 * Lets the user step through a fixed sequence of images and save the chosen index. onCreate sets
 * up the banner and interstitial ads, reads the stored "set_zip" value and shows the y6
 * background. Each call to right advances position, decodes the matching drawable and combines it
 * with the z4 mask and y4 phone images through BitmapTrimmer.maskWithBitmap to fill the
 * background. setwall then stores the index in "cube2settings" and opens ZpStartActivity. The
 * fields position and offsetFlag carry the selection between those two calls.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ZpSelecttype extends Activity {
	AdView bannerAd;

	protected boolean enabled = true;
	protected int delay = 1000;

	InterstitialAd interstitialAd = null;
	int exitCode = 0;
	int pressCount = 0;

	/**
	 * Starts as n20 in onCreate and is replaced by each forward step in right.
	 */
	Bitmap currentBitmap;
	private View.OnClickListener clickListener = new SelectClickListener(this);
	FrameLayout foregroundLayout;
	LinearLayout backgroundLayout;
	/**
	 * Replaced in onCreate by the stored "set_zip" value, or "0" when nothing is saved.
	 */
	String backgroundName = "bg31";
	String clockName = "clock31";
	/**
	 * Index of the image shown, from 0 to 14; 0 also follows a wrap-around, when the plain y4
	 * background is shown.
	 */
	int position = 0;
	/**
	 * 23 after any forward step, and 0 at start and after a wrap-around; setwall stores position +
	 * 1 whenever it is non-zero.
	 */
	int offsetFlag = 0;

	/**
	 * Opens this app's own store listing, with the same market: to https fallback as
	 * ZpAppzip.openStore.
	 */
	public void left(View v) {
		String pkg = getPackageName();
		try {
			String url = "market://details?id=" + pkg;
			Intent intent0 = new Intent(Intent.ACTION_VIEW);
			intent0.setData(Uri.parse(url));
			startActivity(intent0);
		} catch (Exception e) {
			String url = "https://play.google.com/store/apps/details?id=" + pkg;
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zpselect);

		backgroundLayout = (LinearLayout) findViewById(R.id.yearbg);
		foregroundLayout = (FrameLayout) findViewById(R.id.yearfg);

		currentBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.n20);

		// Create a banner ad. The ad size and ad unit ID must be set before
		// calling loadAd.
		bannerAd = new AdView(this);
		bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		bannerAd.setAdSize(AdSize.BANNER);

		bannerAd.setAdListener(new BannerAdListener(this));

		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		layout.addView(bannerAd, params);
		AdRequest ad0rAdRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(ad0rAdRequest);

		interstitialAd = new InterstitialAd(this);
		// Set the adUnitId (defined in values/strings.xml)
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		// Set the AdListener to handle interstitial events
		interstitialAd.setAdListener(new SelectInterstitialListener2(this, this));

		SharedPreferences cube2 = getSharedPreferences("cube2settings", MODE_PRIVATE);
		SharedPreferences.Editor cube2_editor = cube2.edit();
		// Defaults to "0" when nothing has been saved yet; the value is kept in backgroundName,
		// but the background set below is always y6.
		backgroundName = cube2.getString("set_zip", "0");

		backgroundLayout.setBackgroundResource(R.drawable.y6);

	}

	@Override
	public boolean onKeyDown(int KeyCode, KeyEvent event) {
		if (KeyCode == KeyEvent.KEYCODE_BACK) {
			// The activity is finished before exitCode is set; returning false leaves every key
			// event unhandled.
			finish();
			exitCode = 100;
		}
		return false;
	}

	/**
	 * Moves one step forward through the images and wraps after the last. From position 0 a call
	 * makes it 1 and shows n12; from 13 it becomes 14 and shows fry2; from 14 the else branch
	 * resets position and offsetFlag to 0 and shows plain y4.
	 */
	public void right(View v) {
		offsetFlag = 23;
		if (position < 14) {
			position++;

			// Because of the increment, position is between 1 and 14 here, so n12 through fry2 are
			// the images reached.
			if (position == 0)
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n11);
			else if (position == 1)
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n12);
			else if (position == 2)
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n13);
			else if (position == 3)
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n14);
			else if (position == 4)
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n2);
			else if (position == 5)
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n16);
			else if (position == 6)
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n17);
			else if (position == 7)
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n18);
			else if (position == 8)
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n19);
			else if (position == 9)
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n20);
			else if (position == 9)
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n20);
			else if (position == 10)
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n4);
			else if (position == 11)
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n6);
			else if (position == 12)
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.n7);
			else if (position == 13)
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.fry1);
			else if (position == 14)
				currentBitmap = BitmapFactory.decodeResource(getResources(),
						R.drawable.fry2);
			// The mask
			Bitmap mask = BitmapFactory.decodeResource(getResources(),
					R.drawable.z4);
			Bitmap phone = BitmapFactory.decodeResource(getResources(),
					R.drawable.y4);
			// Passes the chosen image, the phone frame and the mask together with the layout's
			// current width and height; the returned bitmap becomes the background.
			Bitmap result = BitmapTrimmer.maskWithBitmap(currentBitmap, phone, mask,
					backgroundLayout.getWidth(), backgroundLayout.getHeight());
			BitmapDrawable d = new BitmapDrawable(getResources(), result);
			backgroundLayout.setBackground(d);
		} else {

			// Resetting offsetFlag too makes setwall store "0" for this wrapped state.
			position = 0;
			offsetFlag = 0;
			backgroundLayout.setBackgroundResource(R.drawable.y4);
		}

	}

	public void setwall(View v) {
		AdRequest ad2 = new AdRequest.Builder().build();
		interstitialAd.loadAd(ad2);
		SharedPreferences user3 = getSharedPreferences("cube2settings",
				MODE_PRIVATE);
		SharedPreferences.Editor myeditor3 = user3.edit();
		// Stores position when offsetFlag is 0 and position + 1 otherwise. After two taps of
		// right, position is 2 and offsetFlag is 23, so "3" is saved; with no taps, or right after
		// a wrap-around, "0" is saved.
		if (offsetFlag == 0)
			myeditor3.putString("set_zip", position + "");
		else
			myeditor3.putString("set_zip", (position + 1) + "");
		// commit writes synchronously, so the new value is stored before ZpStartActivity starts
		// and reads the settings.
		myeditor3.commit();
		Intent starti = new Intent().setClass(this, ZpStartActivity.class);
		startActivity(starti);
		Toast.makeText(getApplicationContext(), "Drag Zip top to bottom to unlock screen", Toast.LENGTH_SHORT)
				.show();
	}
}
