/*
 * Background picker. right() steps a 1-based index through drawables n1 to n19 and shows each one
 * on the background layout. apply() saves the index as the "set_fal" string in "cube2settings",
 * and onCreate restores it, so the screen reopens on the last applied background. The screen also
 * carries a banner ad, a store link in left(), and a live-wallpaper prompt in setwall().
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
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class FalZpSelecttype extends Activity {

	AdView bannerAd;

	int count = 0;

	protected boolean autoAdvance = true;

	protected int delayMs = 1000;

	int exitCode = 0;

	/**
	 * After onCreate this holds the "set_fal" string. onCreate parses it, so it must be a decimal
	 * number or Integer.parseInt throws NumberFormatException.
	 */
	String backgroundName = "bg31";

	String clockName = "clock31";

	/**
	 * This index is 1-based and stays in 1..19, because right() wraps after 19. It starts at 1, and
	 * onCreate then moves it to the saved index.
	 */
	int selectedIndex = 1;

	LinearLayout backgroundLayout;
	FrameLayout foregroundLayout;

	private View.OnClickListener clickListener = new SelectTypeClickListener(this);

	/**
	 * Stores the index as text, so index 7 is saved as "7" and the screen next reopens on n7.
	 */
	public void apply(View view) {
		SharedPreferences prefs2 = getSharedPreferences("cube2settings", MODE_PRIVATE);
		SharedPreferences.Editor editor2 = prefs2.edit();
		editor2.putString("set_fal", selectedIndex+"");
		editor2.commit();
	}

	/**
	 * Opens this app's store listing: the market: scheme first, then the web URL if startActivity
	 * throws.
	 */
	public void left(View view) {
		try {
			String url = "market://details?id=" + getPackageName();
			final Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
		} catch (Exception e) {
			String url = "https://play.google.com/store/apps/details?id="
					+ getPackageName();
			final Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
		}
	}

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
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		rootLayout.addView(bannerAd, params);
		bannerAd.loadAd(new AdRequest.Builder()
				.build());
		SharedPreferences settingsl2;
		settingsl2 = getSharedPreferences("cube2settings",
				Context.MODE_PRIVATE);
		settingsl2.edit();
		// The saved value lands in backgroundName. The index and the shown background are then
		// moved to it by stepping once from the index before it.
		backgroundName = settingsl2.getString("set_fal", "1");
		// Example: a saved "5" gives 4 here, and right() raises it to 5 and shows n5. A missing
		// entry reads "1", gives 0, and right() ends on n1.
		selectedIndex = Integer.parseInt(backgroundName) - 1;

		// This stays visible only when right() lands on an index no branch matches. For example, a
		// saved "0" gives -1 here, and right() raises it to 0.
		backgroundLayout.setBackgroundResource(R.drawable.n1);
		// right() never reads its View argument, so passing null is accepted.
		right(null);
	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			// The back key finishes the screen. Returning false leaves every key event reported as
			// not consumed.
			exitCode = 100;
		}
		return false;
	}

	/**
	 * Steps forward one position, wrapping at the end. 5 becomes 6 and shows n6, while 19, or any
	 * larger value, goes to 1 and shows n1. If the increment lands on 0 or less, no branch matches
	 * and the background is left as it was.
	 */
	public void right(View view) {
		if (selectedIndex < 19) {
			selectedIndex++;
			if (selectedIndex == 1) {
				backgroundLayout.setBackgroundResource(R.drawable.n1);
			} else if (selectedIndex == 2) {
				backgroundLayout.setBackgroundResource(R.drawable.n2);
			} else if (selectedIndex == 3) {
				backgroundLayout.setBackgroundResource(R.drawable.n3);
			} else if (selectedIndex == 4) {
				backgroundLayout.setBackgroundResource(R.drawable.n4);
			} else if (selectedIndex == 5) {
				backgroundLayout.setBackgroundResource(R.drawable.n5);
			} else if (selectedIndex == 6) {
				backgroundLayout.setBackgroundResource(R.drawable.n6);
			} else if (selectedIndex == 7) {
				backgroundLayout.setBackgroundResource(R.drawable.n7);
			} else if (selectedIndex == 8) {
				backgroundLayout.setBackgroundResource(R.drawable.n8);
			} else if (selectedIndex == 9) {
				backgroundLayout.setBackgroundResource(R.drawable.n9);
			} else if (selectedIndex == 10) {
				backgroundLayout.setBackgroundResource(R.drawable.n10);
			} else if (selectedIndex == 11) {
				backgroundLayout.setBackgroundResource(R.drawable.n11);
			} else if (selectedIndex == 12) {
				backgroundLayout.setBackgroundResource(R.drawable.n12);
			} else if (selectedIndex == 13) {
				backgroundLayout.setBackgroundResource(R.drawable.n13);
			} else if (selectedIndex == 14) {
				backgroundLayout.setBackgroundResource(R.drawable.n14);
			} else if (selectedIndex == 15) {
				backgroundLayout.setBackgroundResource(R.drawable.n15);
			} else if (selectedIndex == 16) {
				backgroundLayout.setBackgroundResource(R.drawable.n16);
			} else if (selectedIndex == 17) {
				backgroundLayout.setBackgroundResource(R.drawable.n17);
			} else if (selectedIndex == 18) {
				backgroundLayout.setBackgroundResource(R.drawable.n18);
			} else if (selectedIndex == 19) {
				backgroundLayout.setBackgroundResource(R.drawable.n19);
			} else if (selectedIndex == 20) {
				backgroundLayout.setBackgroundResource(R.drawable.n20);

			}

		} else {
			selectedIndex = 1;
			backgroundLayout.setBackgroundResource(R.drawable.n1);
		}
	}

	public void setwall(View v) {

		AlertDialog.Builder adb = new AlertDialog.Builder(this);
		adb.setTitle("Do you want set " + getString(R.string.app_name) + " as live wallpaper");
		// The Yes and No listener classes decide what each answer does. This method only builds
		// and shows the dialog.
		adb.setPositiveButton("Yes", new LiveWallpaperPickListener(this));

		adb.setNegativeButton("No", new NoOpDialogListener(this));

		adb.show();

	}
}
