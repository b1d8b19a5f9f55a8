/*
 * Home screen that shows a banner ad, prepares an interstitial ad and gives each of three buttons
 * its own click listener. Pressing back does not close the screen directly. Instead, onKeyDown
 * builds an exit dialog from the exitpage layout, with a transparent background, no dimming and
 * centred placement. It animates four images in that dialog and attaches a listener to each of the
 * dialog's eight images. The actions behind those images are defined in the listener classes,
 * seven of which are given the dialog along with this activity.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class TMainActivity extends Activity {
    private Button gestureButton;
    private Button moreButton;
    private Button imageMapButton;

    InterstitialAd interstitialAd = null;
    /**
     * Set to 11 on every back press.
     */
    int exitState = 0;

    AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tactivity_main);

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

        interstitialAd = new InterstitialAd(TMainActivity.this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new MainInterstitialListener2(this, TMainActivity.this));

        gestureButton = (Button) findViewById(R.id.btn_gestureimage);
        moreButton = (Button) findViewById(R.id.more);
        // Each listener object is built with this activity; what a click does is defined in
        // BacksLaunchClickListener, LiveWallpaperClickListener2 and ClockLaunchClickListener.
        gestureButton.setOnClickListener(new BacksLaunchClickListener(this));

        imageMapButton = (Button) findViewById(R.id.btn_imagemapgestureview);
        moreButton.setOnClickListener(new LiveWallpaperClickListener2(this));
        imageMapButton.setOnClickListener(new ClockLaunchClickListener(this));

    }

    /**
     * Opens the store listing for the given package through the market scheme; if starting that
     * intent throws, for example when nothing handles it, the same listing opens as a
     * play.google.com web address.
     */
    void openStore(String packageName) {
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Each back press builds a fresh inflated view and dialog, so the animations and
            // listeners below are set up again every time.
            exitState = 11;
            final LayoutInflater li = LayoutInflater.from(this);
            // Inflated with a null parent, so the dialog becomes its container and no parent
            // applies the root element's layout attributes.
            final View dialogView = li.inflate(R.layout.exitpage, null);
            final AlertDialog.Builder builder1 = new AlertDialog.Builder(this,
                    R.style.NewDialog);
            builder1.setView(dialogView);
            // Cancelable, so pressing back while it shows closes it without going through any
            // image's listener.
            builder1.setCancelable(true);

            final AlertDialog dialog = builder1.create();
            Window window = dialog.getWindow();
            // wlp is the dialog window's attribute object; the edits below reach the window only
            // through setAttributes.
            WindowManager.LayoutParams wlp = window.getAttributes();

            final ImageView left = (ImageView) (dialogView
                    .findViewById(R.id.lefle11));

            final ImageView left1 = (ImageView) (dialogView
                    .findViewById(R.id.lefle12));

            final ImageView left2 = (ImageView) (dialogView
                    .findViewById(R.id.lefle13));

            final ImageView left3 = (ImageView) (dialogView
                    .findViewById(R.id.lefle14));

            // A single Animation object is started on all four images.
            Animation anim = AnimationUtils.loadAnimation(this,
                    R.anim.somet);
            left.startAnimation(anim);
            left1.startAnimation(anim);
            left2.startAnimation(anim);
            left3.startAnimation(anim);

            final ImageView exitu = (ImageView) (dialogView
                    .findViewById(R.id.exit));

            final ImageView cancel = (ImageView) (dialogView
                    .findViewById(R.id.cancel));

            final ImageView exit4 = (ImageView) (dialogView
                    .findViewById(R.id.exit4));

            final ImageView rate = (ImageView) (dialogView
                    .findViewById(R.id.rate));

            // The rate listener is the only one built without the dialog.
            exit4.setOnClickListener(new FinishActivityClickListener(this, dialog));
            rate.setOnClickListener(new NoOpClickListener4(this));
            exitu.setOnClickListener(new ExitAppDialogClickListener(this, dialog));
            cancel.setOnClickListener(new DismissDialogClickListener2(this, dialog));
            left.setOnClickListener(new TransparentThemeDialogClickListener(
                    this, dialog));

            left1.setOnClickListener(new ThemeFileManagerClickListener(this,
                    dialog));

            left2.setOnClickListener(new PdfScannerDialogClickListener(this,
                    dialog));

            left3.setOnClickListener(new LingamDialogClickListener(this,
                    dialog));

            // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed, and centre
            // gravity places the dialog in the middle.
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            wlp.gravity = Gravity.CENTER;
            // The show listener is registered before show() so it runs for this showing.
            dialog.setOnShowListener(new DialogTitleDividerShowListener(this, dialog));
            window.setAttributes(wlp);
            // A transparent window background leaves only the exitpage layout visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                    Color.TRANSPARENT));
            dialog.show();
        }
        // Returns false for every key, including back after the dialog is shown, so no key is
        // reported as handled.
        return false;
    }
}
