/*
 * Lets the user switch between two aqua backgrounds and save the choice. right() advances aquaType
 * and swaps the backgroundLayout drawable. apply() writes aquaType to the "cube2settings"
 * preferences under "set_aqu", and onCreate reads that key back. The screen also shows a banner
 * ad, sets up an interstitial, and offers a store link and a live-wallpaper prompt.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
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

public class AqZpSelecttype extends Activity {
	
	
	LinearLayout backgroundLayout;
	FrameLayout foregroundLayout;
	AdView bannerAd;
	int state = 0;
	protected boolean enabled = true;
	protected int delay = 1000;
	InterstitialAd interstitialAd = null;
	int exitResult = 0;
	
	String backgroundName = "bg31";
	String clockName = "clock31";
	int aquaType = 1;
	
	
	
	private View.OnClickListener clickListener = new CameraSelectClickListener(this);
	
	
	public void apply(View v)
	{
		
		// The value is stored as a string, e.g. aquaType 2 becomes "2"; commit() writes to disk
		// before it returns.
		SharedPreferences sp1=getSharedPreferences("cube2settings",
				 		MODE_PRIVATE);
				 		Editor Ed1=sp1.edit();
				 		
				         Ed1.putString("set_aqu",   aquaType+"");
				         Ed1.commit();
	}
	
	public void left(View v)
	{
		try
		{
		// The market: scheme opens the store app; if no activity handles it, startActivity throws
		// ActivityNotFoundException and the catch below retries with the web address.
		String url = "market://details?id=" + getPackageName();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		startActivity(intent);
		}
		catch(Exception e)
		{
			// Fallback web page for the same package id; an exception thrown here goes up to the
			// caller.
			String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(url));
			startActivity(intent);
		}
		
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) { 
		
		super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ffzpselect);
		
		backgroundLayout = (LinearLayout) findViewById(R.id.yearbg);
		foregroundLayout = (FrameLayout) findViewById(R.id.yearfg);
		// The banner is built in code, appended to rootViewGroup and loaded at once.
		bannerAd = new AdView(this);
		bannerAd.setAdUnitId( getResources().getString(R.string.ad_unit_idb) );
		bannerAd.setAdSize(AdSize.BANNER);
		bannerAd.setAdListener(new BannerAdListener(this));
		LinearLayout root = (LinearLayout) findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
		RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		root.addView(bannerAd, rlp);
		AdRequest adRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(adRequest);
		// The interstitial is only configured here; nothing in this class requests an ad for it.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId( getResources().getString(R.string.ad_unit_id) );
		interstitialAd.setAdListener(new InterstitialAdListener4(this, this));
		
		
		
		
		SharedPreferences sp1=getSharedPreferences("cube2settings",
		 		MODE_PRIVATE);
		 	 Editor Ed1=sp1.edit();
		 	 
		         // Reads the stored choice, defaulting to "1", into backgroundName; aquaType keeps
		         // its field value 1, and the screen always opens on aqua1 because of the fixed
		         // line below.
		         backgroundName =sp1.getString("set_aqu","1");
		
		
		backgroundLayout.setBackgroundResource(R.drawable.aqua1);
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// finish() only marks the activity to close, so the assignment of 100 after it still runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				exitResult = 100;
		}
		return false;
	}
	
	
	public void right(View v)
	{
		
		
		// Cycles aquaType 1 → 2 → 1: from 1 it increments to 2 and shows aqua2; from 2 the else
		// branch resets it to 1 and shows aqua1.
		if(aquaType < 2)
		{
			aquaType++;
			if(aquaType == 1)
			{
				backgroundLayout.setBackgroundResource(R.drawable.aqua1);
			}
			
			else if(aquaType == 2)
			{
				backgroundLayout.setBackgroundResource(R.drawable.aqua2);
			}
			
			else if(aquaType == 3)
			{
				backgroundLayout.setBackgroundResource(R.drawable.aqua1);
			}
			
			

		}
		
		else
		{
			aquaType = 1;
			
			backgroundLayout.setBackgroundResource(R.drawable.aqua1);
		}
		
		
	}
	
	
	/**
	 * Asks for confirmation; both answers are handled by listener objects that are given this
	 * activity.
	 */
	public void setwall(View v)	{
		
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("Do you want set "+ getString(R.string.app_name) + " as live wallpaper");
		dialog.setPositiveButton("Yes", new SetLiveWallpaperListener(this));
		dialog.setNegativeButton("No", new NoOpDialogListener2(this));
		
		
		dialog.show();
	}
}
