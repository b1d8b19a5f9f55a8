/*
 * Menu screen. On creation it starts FFMyService, adds a banner ad to rootViewGroup and loads it.
 * It then labels the lock button from the "set_fly" preference in "cube2settings" and wires three
 * buttons to listeners that take this activity. The methods taking a View each open one thing: the
 * lock, the theme picker, the app's store page, or a dialog that asks before opening the wallpaper
 * chooser.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Aquarium Live Wall: the Fairy Fly lock's menu with the aquarium wallpaper. It starts the lock's
 * service; more switches the lock ("set_fly"), Theme picks the aquarium, test shows the lock and
 * setwall opens the aquarium wallpaper.
 */
public class AqHunt3D extends Activity {

	/** 0 while the lock is on, 1 while it is off. */
	int lockScreenState;
	Button lockStatusText;
	AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ffactivity_main);
		startService(new Intent(this, FFMyService.class));
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new BannerAdListener(this));
		((LinearLayout) findViewById(R.id.rootViewGroup)).addView(adView);
		adView.loadAd(new AdRequest.Builder().build());
		lockStatusText = (Button) findViewById(R.id.more);
		// A missing "set_fly" counts as "on", so the lock starts enabled; any other stored value
		// means off, state 1.
		boolean on = getSharedPreferences("cube2settings", Context.MODE_PRIVATE).getString("set_fly", "on").equals("on");
		lockScreenState = on ? 0 : 1;
		// The label names the action a press takes, so while the lock is on it offers "Lock Screen
		// Off".
		lockStatusText.setText(on ? "Lock Screen Off" : "Lock Screen On");
		lockStatusText.setOnClickListener(new LockScreenToggleListener2(this));
		findViewById(R.id.btn_gestureimage).setOnClickListener(new HuntClickListener(this));
		findViewById(R.id.btn_imagemapgestureview).setOnClickListener(new NoOpClickListener2(this));
	}

	public void test(View view) {
		startActivity(new Intent(this, FFBase.class));
	}

	public void Theme(View view) {
		startActivity(new Intent(this, AqZpSelecttype.class));
	}

	public void rate(View view) {
		startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + getPackageName())));
	}

	public void setwall(View view) {
		new AlertDialog.Builder(this).setTitle("Do you want set " + getString(R.string.app_name) + " as live wallpaper")
				.setPositiveButton("Yes", new WallpaperChooserListener(this)).setNegativeButton("No", null).show();
	}
}
