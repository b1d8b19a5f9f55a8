/*
 * Home screen activity. onCreate starts FFMyService, adds a banner ad to rootViewGroup, and wires
 * three buttons to listener classes that each receive this activity. The lock-screen button label
 * comes from "set_fly" in the "cube2settings" preferences, the same file the background picker
 * writes "set_fal" to. The interstitial ad is created in onCreate but is only asked to load by
 * test() and Theme(), just before they open another screen.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FalHunt3D extends Activity {

        /**
         * Assigned in onCreate; test() and Theme() call loadAd on it, so they must not run before
         * onCreate.
         */
        InterstitialAd interstitialAd = null;
        AdView bannerAd;

/** Called when the activity is first created. */
@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.falactivity_main);
        startService(new Intent(FalHunt3D.this, FFMyService.class));

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdListener(new BannerAdListener(this));
        LinearLayout rootLayout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // addView without an index appends, so the banner comes after whatever the layout already
        // holds. It starts loading at once.
        rootLayout.addView(bannerAd, params);
        bannerAd.loadAd(new AdRequest.Builder()
                .build());

        // loading ad screen
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialEventListener(this, this));

        SharedPreferences settingsl2;
        settingsl2 = getSharedPreferences("cube2settings",
                Context.MODE_PRIVATE);
        settingsl2.edit();

        // A missing entry reads as "on", so a fresh install takes the first branch below.
        String onoff = settingsl2.getString("set_fly", "on");

        gestureButton = (Button) findViewById(R.id.btn_gestureimage);
        moreButton = (Button) findViewById(R.id.more);

        // The label names the opposite of the stored state, so "on" shows "Lock Screen Off". The
        // "on" branch also writes the value back, which stores the default on first run; commit
        // writes synchronously.
        if (onoff.equals("on")) {

                moreButton.setText("Lock Screen Off");
                SharedPreferences.Editor prefsEditor2 = settingsl2.edit();
                prefsEditor2.putString("set_fly", "on");
                prefsEditor2.commit();
        } else {
                moreButton.setText("Lock Screen On");

        }

/** click listeners of buttons * */
        gestureButton.setOnClickListener(new GestureButtonListener(this));

        imageMapButton = (Button) findViewById(R.id.btn_imagemapgestureview);

        moreButton.setOnClickListener(new MoreButtonListener(this));

        imageMapButton
                .setOnClickListener(new ImageMapButtonListener(this));
}

/** overriding physical back key to finish the activity * */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

                finish();
        }
        // Back finishes the activity. Returning false for every key reports the event as not
        // consumed.
        return false;
}

int counter = 1;
private Button gestureButton;
private Button imageMapButton;
Button moreButton;

/**
 * Tries the market: scheme first. If startActivity throws, for example ActivityNotFoundException
 * when no app handles that scheme, the same listing is opened as a web URL.
 */
public void rate(View v) {
        String url2 = getPackageName().toString();
        try {
                String url = "market://details?id=" + url2;
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);

        } catch (Exception e) {
                String url = "https://play.google.com/store/apps/details?id=" + url2;
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
        }
}

public void setwall(View v)

{
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle("Do you want set " + getString(R.string.app_name) + " as live wallpaper");
        adb.setPositiveButton("Yes", new FalHuntWallpaperYesListener(
                this));

        adb.setNegativeButton("No", new FalHuntWallpaperNoListener(this));

        adb.show();

}

/**
 * The interstitial request is issued just before FFBase starts. What happens once the ad loads is
 * left to the listener set in onCreate.
 */
public void test(View v) {
        interstitialAd.loadAd(new AdRequest.Builder()
                .build());
        Intent it = new Intent().setClass(this, FFBase.class);
        startActivity(it);

}


/**
 * Same sequence as test(), but it opens the background picker.
 */
public void Theme(View v) {

        interstitialAd.loadAd(new AdRequest.Builder()
                .build());
        Intent it = new Intent().setClass(this, FalZpSelecttype.class);
        startActivity(it);
}
}
