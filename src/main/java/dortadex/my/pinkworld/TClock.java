/*
 * Screen for picking one of ten clock faces, shown over a background chosen earlier and saved in
 * the "cube2settings" preferences. onCreate builds the layout, attaches a banner ad, prepares an
 * interstitial ad, restores the saved background and starts the clock at c1. right steps through
 * the clock faces, send saves the current clock index in the "pos" preferences, setwall loads the
 * interstitial and asks about applying the live wallpaper, and left opens this app's store page.
 * The clock index lives only in this activity and restarts at zero whenever the screen is created.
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

public class TClock extends Activity {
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
     * Position in the clock cycle, 0 to 9, mapped to drawables c1 to c10; send saves it.
     */
    int index = 0;
    private View.OnClickListener clickListener = new TClockCameraPrefsListener(this);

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

        interstitialAd = new InterstitialAd(TClock.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        // Only the ad unit and listener are set here; loading starts in setwall.
        interstitialAd.setAdListener(new ClockInterstitialListener(this, TClock.this));

        SharedPreferences prefs = getSharedPreferences("cube2settings", MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        // Only the background key affects this screen; with nothing saved, "bg31" is used, which
        // maps to n1.
        backgroundName = prefs.getString("set_backgroundcock", "bg31");
        clockName = prefs.getString("set_clock", "clock31");

        // For Background

        if (backgroundName.equals("bg31")) {
            backgroundLayer.setBackgroundResource(R.drawable.n1);
        }
        if (backgroundName.equals("bg32")) {
            backgroundLayer.setBackgroundResource(R.drawable.n2);
        }
        if (backgroundName.equals("bg33")) {
            backgroundLayer.setBackgroundResource(R.drawable.n3);
        }
        if (backgroundName.equals("bg34")) {
            backgroundLayer.setBackgroundResource(R.drawable.n4);
        }
        if (backgroundName.equals("bg35")) {
            backgroundLayer.setBackgroundResource(R.drawable.n5);
        }
        if (backgroundName.equals("bg36")) {
            backgroundLayer.setBackgroundResource(R.drawable.n6);
        }
        if (backgroundName.equals("bg37")) {
            backgroundLayer.setBackgroundResource(R.drawable.n7);
        }
        if (backgroundName.equals("bg38")) {
            backgroundLayer.setBackgroundResource(R.drawable.n8);
        }
        if (backgroundName.equals("bg39")) {
            backgroundLayer.setBackgroundResource(R.drawable.n9);
        }
        if (backgroundName.equals("bg310")) {
            backgroundLayer.setBackgroundResource(R.drawable.n10);
        }
        if (backgroundName.equals("bg311")) {
            backgroundLayer.setBackgroundResource(R.drawable.n11);
        }
        if (backgroundName.equals("bg312")) {
            backgroundLayer.setBackgroundResource(R.drawable.n12);
        }
        if (backgroundName.equals("bg313")) {
            backgroundLayer.setBackgroundResource(R.drawable.n13);
        }
        if (backgroundName.equals("bg314")) {
            backgroundLayer.setBackgroundResource(R.drawable.n14);
        }
        if (backgroundName.equals("bg315")) {
            backgroundLayer.setBackgroundResource(R.drawable.n15);
        }
        if (backgroundName.equals("bg316")) {
            backgroundLayer.setBackgroundResource(R.drawable.n16);
        }

        // The clock face always starts at c1, matching index 0.
        clockLayer.setBackgroundResource(R.drawable.c1);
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

    /**
     * Opens this app's store listing through the market scheme; if starting that intent throws,
     * for example when nothing handles it, the same listing opens as a play.google.com web
     * address.
     */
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
     * The index is incremented before the drawable is chosen, so from 0 the first call shows c2,
     * and the call made at 9 resets to 0 and shows c1; the cycle runs c2, c3, ..., c10, c1, c2.
     */
    public void right(final View view) {

        if (index < 9) {
            index++;
            if (index == 0) {
                clockLayer.setBackgroundResource(R.drawable.c1);
            } else if (index == 1) {
                clockLayer.setBackgroundResource(R.drawable.c2);
            } else if (index == 2) {
                clockLayer.setBackgroundResource(R.drawable.c3);
            } else if (index == 3) {
                clockLayer.setBackgroundResource(R.drawable.c4);
            } else if (index == 4) {
                clockLayer.setBackgroundResource(R.drawable.c5);
            } else if (index == 5) {
                clockLayer.setBackgroundResource(R.drawable.c6);
            } else if (index == 6) {
                clockLayer.setBackgroundResource(R.drawable.c7);
            } else if (index == 7) {
                clockLayer.setBackgroundResource(R.drawable.c8);
            } else if (index == 8) {
                clockLayer.setBackgroundResource(R.drawable.c9);
            } else if (index == 9) {
                clockLayer.setBackgroundResource(R.drawable.c10);
            }

        } else {
            index = 0;
            clockLayer.setBackgroundResource(R.drawable.c1);
        }
    }

    public void send(final View view) {

        // Saves the clock index under "pos" as a decimal string, e.g. "4", and sets "is" to false;
        // commit writes synchronously.
        SharedPreferences prefs = getSharedPreferences("pos", MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean("is", false);
        edit.putString("pos", "" + index);
        edit.commit();
    }

    public void setwall(final View view) {

        // Loading starts before the dialog appears; each button's effect is defined by
        // TClockWallpaperListener and TClockCancelListener.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("Do you want set this " + appName + " as live wallpaper");
        builder1.setPositiveButton("Yes", new TClockWallpaperListener(this));
        builder1.setNegativeButton("No", new TClockCancelListener(this));

        builder1.show();
    }
}
