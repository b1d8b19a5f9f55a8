/*
 * Runs a menu screen with a banner ad and an interstitial ad. The interstitial is asked to load
 * each time a button handler starts another activity. When pickerMode is 1, onActivityResult takes
 * a picked image and stores it in the static backgroundDrawable. For request code 1 it also pushes
 * that image to LatinKeyboardView and saves "new"=11 plus the file path in the "Score"
 * preferences. LatinKeyboardView reads and listens to those preferences.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Images;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class KeyMainActivity extends Activity {

	private Button gestureImageButton;
	private Button imageMapButton;
	private Button moreButton;
	/**
	 * Static, so one value is shared by every instance. onActivityResult ignores all results
	 * unless it is 1.
	 */
	static int pickerMode = 0;

	AdView adView;

	InterstitialAd interstitialAd=null;

	/**
	 * Static, so the picked image outlives this activity instance.
	 */
	static BitmapDrawable backgroundDrawable;

	/**
	 * Returns the MediaStore DATA column (file path) of the first row, or null when the query
	 * gives no cursor, no row or no such column.
	 */
	public String getImagePathFromUri(Uri uri) {
		String image = null;
		Cursor cursor = managedQuery(uri, new String[] { Images.Media.DATA },
				null, null, null);
		if (cursor != null) {
			int index = cursor.getColumnIndex(Images.Media.DATA);
			if (index >= 0 && cursor.moveToFirst()) {
				image = cursor.getString(index);
			}
		}
		return image;
	}

	void openStoreListing(String pageName) {
		try {
			Intent goToMarket = null;
			goToMarket = new Intent(Intent.ACTION_VIEW);
			String url = "market://details?id=" + pageName;
			goToMarket.setData(Uri.parse(url));

			startActivity(goToMarket);
		} catch (Exception e) {
			String url = "https://play.google.com/store/apps/details?id="
					+ pageName;
			Intent goToMarket = null;
			goToMarket = new Intent(Intent.ACTION_VIEW);

			goToMarket.setData(Uri.parse(url));

			startActivity(goToMarket);
		}
	}

	public void crops(View view)
	{

		// The interstitial is created in onCreate, so these handlers depend on onCreate having run
		// first.
		interstitialAd.loadAd(new AdRequest.Builder().build());

		Intent i = new Intent(KeyMainActivity.this,CropActivity.class);
		startActivity(i);

	}

	public void font(View view)
	{

		interstitialAd.loadAd(new AdRequest.Builder().build());

		Intent in = new Intent(KeyMainActivity.this,Settings.class);
		startActivity(in);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (pickerMode == 1) {
			switch (requestCode) {
			// Request 0 reads a Bitmap from the "data" extra. It only replaces backgroundDrawable
			// and is not saved.
			case 0:
				if (resultCode == RESULT_OK) {
					Bundle chk = intent.getExtras();
					Bitmap myaa = chk
							.getParcelable("data");

					Log.d("hi", "hi");
					backgroundDrawable = new BitmapDrawable(myaa);
					return;
				}
				return;

			case 1:
				// Request 1 resolves the returned content URI to a file path and decodes it. The
				// keyboard's static background is updated directly, and the choice is saved so it
				// survives restarts.
				if (resultCode == RESULT_OK) {

					String path=getImagePathFromUri(intent.getData());
					Bitmap x = BitmapFactory.decodeFile (path);

					backgroundDrawable = new BitmapDrawable(x);
					LatinKeyboardView.keyboardBackground =backgroundDrawable;


					SharedPreferences score = getSharedPreferences("Score",Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = score.edit();
					// A value of 11 makes LatinKeyboardView load the image at "path" instead of a
					// built-in drawable. commit writes synchronously, so that view's change
					// listener sees both values.
					editor.putInt("new", 11);
					editor.putString("path", path);

					editor.commit();

					Toast.makeText(getBaseContext(),"you have to restart phone or once change orientation for settings changes.", 9).show();

					Toast.makeText(getBaseContext(),"you have to restart phone or once change orientation for settings changes.", 9).show();
					// If the preview screen is not declared, the failure is ignored and the result
					// is still consumed.
					try{
						startActivity(new Intent(KeyMainActivity.this, Previewkeyboard.class));
					}catch (ActivityNotFoundException e) {

					}

					return;
				}
				return;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.keyactivity_main);

		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
		adView.setAdSize(AdSize.BANNER);
		adView.setAdListener(new BannerAdListener(this));

		LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		layout.addView(adView, params);

		AdRequest adRequest = new AdRequest.Builder().build();
		
		// Start loading the ad in the background.
		adView.loadAd(adRequest);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));


		interstitialAd.setAdListener(new KeyInterstitialListener(this, this));


		gestureImageButton = (Button) findViewById(R.id.btn_gestureimage);
		moreButton=(Button)findViewById(R.id.more);

		gestureImageButton.setOnClickListener(new GalleryAdClickListener(this));


		imageMapButton = (Button) findViewById(R.id.btn_imagemapgestureview);
		moreButton.setOnClickListener(new PreviewAdClickListener(this));

		imageMapButton.setOnClickListener(new GalleryLinkClickListener(this));


	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity. The method returns false for every key, so each event is
		// reported as not handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {


			finish();  

		}
		return false;
	}

	/**
	 * Does the same as font: loads an interstitial and opens Settings.
	 */
	public void style(View view)
	{

		interstitialAd.loadAd(new AdRequest.Builder().build());

		Intent in = new Intent(KeyMainActivity.this,Settings.class);
		startActivity(in);
	}

}
