/*
 * Builds the settings screen. A banner ad is appended to the root layout and loaded at once, and
 * an interstitial ad is set up with its listener. The lock checkbox is restored from saved
 * preferences, and four buttons are each handed a listener that receives this activity.
 * savePreference and loadPreference keep the checkbox state, and the back key finishes the screen.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class PaSettings extends Activity {
	AdView adView;
	Button patternBgButton;
	Button patternButton;
	Button passwordResetButton;
	Button questionResetButton;
	InterstitialAd interstitialAd = null;
	int resultCode = 0;
	CheckBox checkBox = null;

	/**
	 * Writes the flag twice: under the given name in this activity's own preferences, which
	 * loadPreference reads, and under the fixed key "send" in the "New" preferences file, whatever
	 * name was passed.
	 */
	public void savePreference(boolean b, String name) {

		SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(name, b);
		editor.commit();

		SharedPreferences status = getSharedPreferences("New",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edt = status.edit();
		edt.putBoolean("send", b);
		edt.commit();
	}

	/**
	 * Returns false when the name was never saved.
	 */
	public boolean loadPreference(String name) {
		SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
		Boolean b = prefs.getBoolean(name, false);
		return b;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pasettings);

		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
	
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new BannerAdListener(this));
		LinearLayout linearLayout = (LinearLayout) findViewById(R.id.rootViewGroup);

		RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		linearLayout.addView(adView, adParams);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		interstitialAd
				.setAdListener(new InterstitialAdEventListener(this, this));

		checkBox = (CheckBox) findViewById(R.id.checkBox1);
		passwordResetButton = (Button) findViewById(R.id.passwordReset2);
		questionResetButton = (Button) findViewById(R.id.questionReset);
		patternButton = (Button) findViewById(R.id.pattern);
		patternBgButton = (Button) findViewById(R.id.patternbg);

		// The saved state is restored before the change listener is attached at the end of
		// onCreate, which keeps setChecked from firing that listener.
		Boolean status = loadPreference("isChecked");
		Log.i("start", status + "");
		checkBox.setChecked(status);

		passwordResetButton
				.setOnClickListener(new PasswordResetClickListener(this));

		questionResetButton
				.setOnClickListener(new VerificationResetClickListener(this));

		patternButton.setOnClickListener(new PatternClickListener(this));

		patternBgButton.setOnClickListener(new ExitDialogClickListener(this));

		checkBox.setOnCheckedChangeListener(new LockSwitchListener(this));

	}

	/**
	 * Back stores 11 in resultCode and finishes. Every key, back included, returns false, so no
	 * key event is reported as handled.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			resultCode = 11;
			finish();

		}
		return false;

	}

}
