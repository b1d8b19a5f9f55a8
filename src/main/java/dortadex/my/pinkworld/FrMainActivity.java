/*
 * Main screen that places a banner ad, prepares an interstitial ad, and on creation starts four
 * fetch tasks and four image download tasks, each in its own try block. Its buttons get listener
 * objects in onCreate, and the public methods taking a View have the shape of layout click
 * handlers that open store pages, another screen or a web address. The back key builds a custom
 * exit dialog that shows the exitImage fields that are already set, and whose buttons and images
 * get listener objects bound to that dialog. Activity results for request codes 2000 and 2003 are
 * passed on to SimpleActivity.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.garbevio.vlcamera.helper.TempImageUri;

public class FrMainActivity extends Activity {

    AdView adView;
    InterstitialAd interstitialAd = null;


    /**
     * Set to 11 whenever the back key opens the exit dialog; nothing else in this class reads or
     * changes it.
     */
    int exitState = 0;

    ProgressDialog progressDialogOne;
    ProgressDialog progressDialogTwo;
    ProgressDialog progressDialogThree;
    ProgressDialog progressDialogFour;

    String codeOne = "h";
    String codeTwo = "h";
    String codeThree = "h";
    String codeFour = "h";

    /**
     * Bitmaps for the four side images of the exit dialog; onKeyDown applies each one only when it
     * is non-null, so an unset image leaves the layout's own content in place.
     */
    Bitmap exitImageOne;
    Bitmap exitImageTwo;
    Bitmap exitImageThree;
    Bitmap exitImageFour;


    /**
     * Each address goes to one of the four ImageDownloadTask instances started in onCreate.
     */
    String imageUrlOne = "http://media.example/one.jpg";
    String imageUrlTwo = "http://media.example/two.jpg";
    String imageUrlThree = "http://media.example/three.jpg";
    String imageUrlFour = "http://media.example/four.jpg";


    /**
     * Each start method creates a new task bound to this activity and executes it with one
     * single-space argument.
     */
    final void startFirstTask() {
        new FetchTaskOne(FrMainActivity.this).execute(" ");
    }

    private void startSecondTask() {
        new FetchTaskTwo(FrMainActivity.this).execute(" ");
    }

    private void startThirdTask() {
        new FetchTaskThree(FrMainActivity.this).execute(" ");
    }

    private void startFourthTask() {
        new FetchTaskFour(FrMainActivity.this).execute(" ");
    }


    /**
     * Tries the market scheme first; when no app handles it, startActivity throws
     * ActivityNotFoundException, and the catch retries with the Play Store web address for the
     * same package.
     */
    void openStoreApp(String packageName) {
        try {
            String url = "market://details?id=" + packageName;
            Intent marketintent = new Intent(Intent.ACTION_VIEW);
            marketintent.setData(Uri.parse(url));
            FrMainActivity.this.startActivity(marketintent);
        } catch (Exception locError) {
            String url = "https://play.google.com/store/apps/details?id=" + packageName;
            Intent marketintent = new Intent(Intent.ACTION_VIEW);
            marketintent.setData(Uri.parse(url));
            FrMainActivity.this.startActivity(marketintent);
        }
    }

    /**
     * Same market-then-web lookup as openStoreApp, but public.
     */
    public void openStoreAppAlt(String packageName) {
        try {
            String url = "market://details?id=" + packageName;
            Intent marketintent = new Intent(Intent.ACTION_VIEW);
            marketintent.setData(Uri.parse(url));
            FrMainActivity.this.startActivity(marketintent);
        } catch (Exception locError) {
            String url = "https://play.google.com/store/apps/details?id=" + packageName;
            Intent marketintent = new Intent(Intent.ACTION_VIEW);
            marketintent.setData(Uri.parse(url));
            FrMainActivity.this.startActivity(marketintent);
        }
    }


    /**
     * Requests an interstitial ad, whose listener was attached in onCreate, then opens FrLoadTree;
     * interstitialAd must already have been created by onCreate. Only a missing target activity is
     * swallowed here.
     */
    public void galery(View view) {

        try {
            interstitialAd.loadAd(new AdRequest.Builder().build());
            Intent i = new Intent().setClass(FrMainActivity.this, FrLoadTree.class);
            startActivity(i);

        } catch (ActivityNotFoundException adf) {
        }
    }

    /**
     * Opens one fixed store listing, and falls back to its web page when the market scheme has no
     * handler.
     */
    public void nave(View view) {
        try {

            Intent marketintent = new Intent(Intent.ACTION_VIEW);
            marketintent.setData(Uri.parse("market://details?id=sampleapps.islamic.darwazalockscreen"));
            startActivity(marketintent);

        } catch (Exception e) {
            Intent marketintent = new Intent(Intent.ACTION_VIEW);
            marketintent.setData(Uri.parse("https://play.google.com/store/apps/details?id=sampleapps.islamic.darwazalockscreen"));
            startActivity(marketintent);
        }

    }

    /**
     * Request 2000 reads the captured image location from TempImageUri rather than from data; a
     * null location is thrown into the empty catch, so nothing opens. Request 2003 reuses the
     * returned intent itself, retargeted at SimpleActivity, so its data Uri and extras travel
     * along unchanged.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2000:
                if (resultCode != Activity.RESULT_CANCELED) {
                    try {
                        Uri cameraImageUri = TempImageUri.getTempImageUri(this);
                        if (cameraImageUri != null) {
                            Intent intent = new Intent(this, SimpleActivity.class);
                            intent.setData(cameraImageUri);
                            startActivity(intent);
                            // Zero resources turn off the enter and exit animations for this
                            // switch.
                            overridePendingTransition(0, 0);
                        } else {
                            throw new Exception();
                        }

                    } catch (Exception e) {
                    }
                }
                break;
            case 2003:
                if (data != null && data.getData() != null) {
                    data.setClass(FrMainActivity.this, SimpleActivity.class);
                    startActivity(data);
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fractivity_main);

        // The banner is built in code, appended to rootViewGroup and loaded at once; its listener
        // receives this activity.
        adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        adView.setAdSize(AdSize.BANNER);

        adView.setAdListener(new BannerAdListener(this));
        LinearLayout layout = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.addView(adView, rlp);
        adView.loadAd(new AdRequest.Builder().build());

        // The interstitial is only configured here; its ad is requested later, in galery.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialAdListener(FrMainActivity.this, this));

        // Each task start sits in its own try, so an exception from one does not stop the others
        // from starting.
        try {
            startFirstTask();
        } catch (Exception e) {
        }

        try {
            startSecondTask();
        } catch (Exception e) {
        }

        try {
            startThirdTask();
        } catch (Exception e) {
        }

        try {
            startFourthTask();
        } catch (Exception e) {
        }

        try {
            new ImageDownloadTaskOne(this).execute(imageUrlOne);
        } catch (Exception e) {
        }


        try {
            new ImageDownloadTaskTwo(this).execute(imageUrlTwo);
        } catch (Exception e) {
        }

        try {
            new ImageDownloadTaskThree(this).execute(imageUrlThree);
        } catch (Exception e) {
        }

        try {
            new ImageDownloadTaskFour(this).execute(imageUrlFour);
        } catch (Exception e) {
        }


        // Buttons are looked up only after setContentView, and each gets a listener object that
        // holds this activity.
        gestureImageButton = (Button) findViewById(R.id.btn_gestureimage);
        moreButton = (Button) findViewById(R.id.more);

        gestureImageButton.setOnClickListener(new LoadAdGalleryClickListener(this));

        imageMapButton = (Button) findViewById(R.id.btn_imagemapgestureview);
        moreButton.setOnClickListener(new LoadAdSimpleClickListener(this));
        imageMapButton.setOnClickListener(new ImageMapClickListener(this));
    }

    private Button gestureImageButton;
    private Button moreButton;
    private Button imageMapButton;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                exitState = 11;
                // The exit layout is inflated again on every back press, so each press builds a
                // new dialog with its own views and listeners.
                final View layout = LayoutInflater.from(this).inflate(R.layout.exitpage, null);
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(FrMainActivity.this, R.style.NewDialog);
                alertDialogBuilder.setView(layout);
                alertDialogBuilder.setCancelable(true);

                final AlertDialog alertDialog = alertDialogBuilder.create();

                final Window window = alertDialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                final ImageView leftIv1 = (ImageView) layout.findViewById(R.id.lefle11);
                final ImageView leftIv2 = (ImageView) layout.findViewById(R.id.lefle12);
                final ImageView leftIv3 = (ImageView) layout.findViewById(R.id.lefle13);
                final ImageView leftIv4 = (ImageView) layout.findViewById(R.id.lefle14);


                if (exitImageFour != null) {
                    leftIv4.setImageBitmap(exitImageFour);
                }
                if (exitImageThree != null) {
                    leftIv3.setImageBitmap(exitImageThree);
                }
                if (exitImageTwo != null) {
                    leftIv2.setImageBitmap(exitImageTwo);
                }

                if (exitImageOne != null) {
                    leftIv1.setImageBitmap(exitImageOne);
                }


                // One Animation object is shared by all four side images, so they run the same
                // animation.
                Animation slide_alpha = AnimationUtils.loadAnimation(FrMainActivity.this, R.anim.somet);
                leftIv1.startAnimation(slide_alpha);
                leftIv2.startAnimation(slide_alpha);
                leftIv3.startAnimation(slide_alpha);
                leftIv4.startAnimation(slide_alpha);

                final ImageView iew1 = (ImageView) layout.findViewById(R.id.exit);
                final ImageView iew2 = (ImageView) layout.findViewById(R.id.cancel);
                final ImageView iew3 = (ImageView) layout.findViewById(R.id.exit4);
                final ImageView iew4 = (ImageView) layout.findViewById(R.id.rate);


                // The dialog buttons and side images get listeners that receive the dialog as well
                // as the activity; the rate button's listener gets only the activity.
                iew3.setOnClickListener(new ExitDismissListener(FrMainActivity.this, alertDialog));
                iew4.setOnClickListener(new RateClickListener(FrMainActivity.this));


                iew1.setOnClickListener(new ExitClickListener2(this, alertDialog));

                iew2.setOnClickListener(new CancelClickListener(FrMainActivity.this, alertDialog));

                leftIv1.setOnClickListener(new ExitLeftOneListener(FrMainActivity.this, alertDialog));

                leftIv2.setOnClickListener(new OpenFileManagerClickListener(FrMainActivity.this, alertDialog));

                leftIv3.setOnClickListener(new OpenPdfScannerClickListener(FrMainActivity.this, alertDialog));

                leftIv4.setOnClickListener(new ExitLeftFourListener(FrMainActivity.this, alertDialog));


                // Clearing FLAG_DIM_BEHIND keeps the screen behind undimmed; the attributes are
                // written back with setAttributes before show, and the transparent background
                // leaves only the inflated layout visible.
                wlp.flags &= ~(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                wlp.gravity = Gravity.CENTER;
                alertDialog.setOnShowListener(new DialogShowListener(FrMainActivity.this, alertDialog));
                window.setAttributes(wlp);
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                alertDialog.show();
                break;
        }
        // Returns false for every key, including back after the dialog is shown, and
        // super.onKeyDown is never called.
        return false;
    }

    /**
     * Opens the store page of this app's own package from getPackageName, and falls back to the
     * web listing when the market scheme has no handler.
     */
    public void rates(View view) {

        String url = "market://details?id=" + getPackageName();
        try {
            Intent marketintent = new Intent(Intent.ACTION_VIEW);
            marketintent.setData(Uri.parse(url));
            startActivity(marketintent);
        } catch (Exception locError) {
            String urls = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent marketintent = new Intent(Intent.ACTION_VIEW);
            marketintent.setData(Uri.parse(urls));
            startActivity(marketintent);
        }
    }

    /**
     * Opens a fixed web address with ACTION_VIEW; unlike the store methods, it has no fallback
     * path.
     */
    public void uc(View view) {
        Intent marketintent = new Intent(Intent.ACTION_VIEW);
        marketintent.setData(Uri.parse("http://down3.ucweb.com/ucbrowser/en/v2/platform/android.php?bid=354&pub=PUBLISHER_ID&title=&link=&url=&subpub=&PHPSESSID=SESSION_ID"));
        startActivity(marketintent);
    }


    /**
     * Delegates to openStoreAppAlt with a fixed argument, so it gets the same market-then-web
     * fallback.
     */
    public void world(View view) {

        openStoreAppAlt("com.sampleapps.");
    }

}
