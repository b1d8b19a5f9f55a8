/*
 * Screen for picking one of sixteen full-screen backgrounds, shown under a clock image chosen
 * earlier and saved in the "cube2settings" preferences. onCreate builds the layout, attaches a
 * banner ad, prepares an interstitial ad, then shows background n1 and the saved clock image.
 * After that, user actions drive the screen. right steps the background index, send saves that
 * index in the "pos" preferences, setwall loads the interstitial and asks about applying the live
 * wallpaper, and left opens this app's store page. The index lives only in this activity, so it
 * restarts at zero each time the screen is created.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class TBacks extends Activity {
    LinearLayout backgroundLayer;
    FrameLayout clockLayer;
    InterstitialAd interstitialAd = null;
    String appName = "";
    int count = 0;
    protected boolean enabled = true;
    protected int delayMs = 1000;
    private AdView bannerAd;
    String backgroundName = "bg31";
    String clockName = "clock31";
    /**
     * Position in the background cycle, 0 to 15, mapped to drawables n1 to n16; send saves it.
     */
    int index = 0;
    private View.OnClickListener clickListener = new TBacksCameraPrefsListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.tsun);
        appName = this.getString(R.string.app_name);

        backgroundLayer = (LinearLayout) findViewById(R.id.yearbg);
        clockLayer = (FrameLayout) findViewById(R.id.yearfg);

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdListener(new BannerAdListener(this));
        LinearLayout rootViewGroup = (LinearLayout) findViewById(R.id.rootViewGroup);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The banner becomes the last child of rootViewGroup, and its ad request starts at once.
        rootViewGroup.addView(bannerAd, params);
        bannerAd.loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(TBacks.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        // Only the ad unit and listener are set here; loading starts in setwall.
        interstitialAd.setAdListener(new BacksInterstitialListener(this, TBacks.this));

        SharedPreferences prefs = getSharedPreferences("cube2settings", MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // Only the clock key affects this screen; with nothing saved, "clock31" is used, which
        // maps to c1.
        backgroundName = prefs.getString("set_backgroundcock", "bg31");
        clockName = prefs.getString("set_clock", "clock31");

        // The background always starts at n1, matching index 0.
        backgroundLayer.setBackgroundResource(R.drawable.n1);

        // For Clock
        if (clockName.equals("clock31")) {
            clockLayer.setBackgroundResource(R.drawable.c1);
        }
        if (clockName.equals("clock32")) {
            clockLayer.setBackgroundResource(R.drawable.c2);
        }
        if (clockName.equals("clock33")) {
            clockLayer.setBackgroundResource(R.drawable.c3);
        }
        if (clockName.equals("clock34")) {
            clockLayer.setBackgroundResource(R.drawable.c4);
        }
        if (clockName.equals("clock35")) {
            clockLayer.setBackgroundResource(R.drawable.c5);
        }
        if (clockName.equals("clock36")) {
            clockLayer.setBackgroundResource(R.drawable.c6);
        }
        if (clockName.equals("clock37")) {
            clockLayer.setBackgroundResource(R.drawable.c7);
        }
        if (clockName.equals("clock38")) {
            clockLayer.setBackgroundResource(R.drawable.c8);
        }
        if (clockName.equals("clock39")) {
            clockLayer.setBackgroundResource(R.drawable.c9);
        }
        if (clockName.equals("clock310")) {
            clockLayer.setBackgroundResource(R.drawable.c10);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes this screen; every key returns false, so none is reported as handled, and
        // keys other than back get no handling here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    public void left(final View view) {

        String packageName = this.getPackageName().toString();
        try {
            String str = "market://details?id=" + packageName;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(str));
            startActivity(intent);
        } catch (Exception e) {
            String str = "https://play.google.com/store/apps/details?id=" + packageName;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(str));
            startActivity(intent);
        }
    }

    /**
     * The index is incremented before the drawable is chosen, so from 0 the first call shows n2,
     * and the call made at 15 resets to 0 and shows n1; the cycle runs n2, n3, ..., n16, n1, n2.
     */
    public void right(final View view) {

        if (index < 15) {
            index++;
            if (index == 0) {
                backgroundLayer.setBackgroundResource(R.drawable.n1);
            } else if (index == 1) {
                backgroundLayer.setBackgroundResource(R.drawable.n2);
            } else if (index == 2) {
                backgroundLayer.setBackgroundResource(R.drawable.n3);
            } else if (index == 3) {
                backgroundLayer.setBackgroundResource(R.drawable.n4);
            } else if (index == 4) {
                backgroundLayer.setBackgroundResource(R.drawable.n5);
            } else if (index == 5) {
                backgroundLayer.setBackgroundResource(R.drawable.n6);
            } else if (index == 6) {
                backgroundLayer.setBackgroundResource(R.drawable.n7);
            } else if (index == 7) {
                backgroundLayer.setBackgroundResource(R.drawable.n8);
            } else if (index == 8) {
                backgroundLayer.setBackgroundResource(R.drawable.n9);
            } else if (index == 9) {
                backgroundLayer.setBackgroundResource(R.drawable.n10);
            }

            if (index == 10) {
                backgroundLayer.setBackgroundResource(R.drawable.n11);
            } else if (index == 11) {
                backgroundLayer.setBackgroundResource(R.drawable.n12);
            }

            if (index == 12) {
                backgroundLayer.setBackgroundResource(R.drawable.n13);
            }

            if (index == 13) {
                backgroundLayer.setBackgroundResource(R.drawable.n14);
            }
            if (index == 14) {
                backgroundLayer.setBackgroundResource(R.drawable.n15);
            }
            if (index == 15) {
                backgroundLayer.setBackgroundResource(R.drawable.n16);
            }
        } else {
            index = 0;
            backgroundLayer.setBackgroundResource(R.drawable.n1);
        }
    }

    public void send(final View view) {

        // Saves the background index under "pos" as a decimal string, e.g. "7", and sets "is" to
        // false; commit writes synchronously before returning.
        SharedPreferences prefs = getSharedPreferences("pos", MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("is", false);
        edit.putString("pos", "" + index);
        edit.commit();
    }

    public void setwall(final View view) {

        // Loading starts before the dialog appears, so it runs while the user decides; each
        // button's effect is defined by TBacksWallpaperListener and TBacksCancelListener.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        // The title embeds the app_name string read in onCreate.
        builder1.setTitle("Do you want set this " + appName + " as live wallpaper");
        builder1.setPositiveButton("Yes", new TBacksWallpaperListener(this));
        builder1.setNegativeButton("No", new TBacksCancelListener(this));

        builder1.show();
    }

}
