/*
 * Preference screen whose values are stored in the "cube2settings" file, the same file Guitar
 * reads "bgImagePref6" from. It registers itself as a change listener in onCreate and unregisters
 * in onDestroy. The listener body is empty, so changed values matter only where other code reads
 * them. Clicks on five preference keys are routed through onPreferenceClick. Each click opens
 * another screen, a store search page, or a share chooser.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.google.android.gms.ads.InterstitialAd;

public class KissWallpaperSettings extends PreferenceActivity
implements SharedPreferences.OnSharedPreferenceChangeListener,
Preference.OnPreferenceClickListener {


	InterstitialAd interstitialAd=null;

	String selectedPathA="";
	String selectedPathB="";
	String selectedPathC="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before addPreferencesFromResource so the inflated preferences read and write
		// "cube2settings" instead of the default file.
		getPreferenceManager()
		.setSharedPreferencesName("cube2settings");

		addPreferencesFromResource(R.xml.cube2_settings);


		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));


		interstitialAd.setAdListener(new SettingsInterstitialListener(this, this));



		getPreferenceManager().getSharedPreferences()
		.registerOnSharedPreferenceChangeListener(this);

		// Each of these keys must exist in cube2_settings; findPreference returns null for a
		// missing key and the call would fail.
		findPreference("bgImagePref").setOnPreferenceClickListener(this);
		findPreference("bgImagePref1").setOnPreferenceClickListener(this);
		findPreference("bgImagePref3").setOnPreferenceClickListener(this);
		findPreference("bgImagePrefS").setOnPreferenceClickListener(this);
		findPreference("bgImagePrefB").setOnPreferenceClickListener(this);
	}

	@Override
	protected void onDestroy() {
		getPreferenceManager().getSharedPreferences()
		.unregisterOnSharedPreferenceChangeListener(this);

		super.onDestroy();

	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		// The "S" and "B" keys use separate if blocks. After starting their screen they match
		// nothing below and return false, so the click is reported as unhandled.
		if(preference.getKey().equals("bgImagePrefS")){

			startActivity(new Intent().setClass(
					KissWallpaperSettings.this, laxmiselect.class));

		}

		if(preference.getKey().equals("bgImagePrefB")){

			startActivity(new Intent().setClass(
					KissWallpaperSettings.this, Select.class));

		}

		// The keys in this chain return true once their intent is started, which marks the click
		// as handled.
		if (preference.getKey().equals("bgImagePref")) {
			startActivity(new Intent().setClass(
					KissWallpaperSettings.this, MainActivity.class));

			return true;
			
		} else if (preference.getKey().equals("bgImagePref1")) {


			Intent intent2 = new Intent(Intent.ACTION_VIEW);
			intent2.setData(Uri
					.parse("https://play.google.com/store/search?q=Sample+Studio"));
			startActivity(intent2);

			return true;


		}

		else if (preference.getKey().equals("bgImagePref3")) {

			// Builds a text/html send intent carrying the store search link and subject, shown
			// through a chooser titled "Send Email".
			Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
			emailIntent.setType("text/html");
			emailIntent
			.putExtra(
					android.content.Intent.EXTRA_EMAIL,
					"https://play.google.com/store/search?q=Sample+Studio");
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					"Touch Me Love You & More apps by Sample Studio");
			emailIntent
			.putExtra(Intent.EXTRA_TEXT,
					"https://play.google.com/store/search?q=Sample+Studio.");
			startActivity(Intent
					.createChooser(emailIntent, "Send Email"));
			return true;

		}

		// Unlisted keys, and the "S" and "B" keys, fall through to false.
		return false;
	}
}
