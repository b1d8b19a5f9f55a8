/*
 * Fills a grid with 40 bundled images, shows a banner ad added at run time, and holds an
 * interstitial ad that galery loads. The back key builds an exit dialog with four promo images and
 * buttons, whose listeners receive this activity and, except for the rate button's, the dialog.
 * Several public methods that take a View open store listings. Each tries the market scheme first
 * and falls back to a store web page when that throws.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class PaPatternActivity extends Activity {
    AdView adView;
    /**
     * Holds 39 labels: the first fifteen name features, and the last 24 repeat one label.
     */
    String[] gridTitles = new String[]{"Love Frames", "Make Love Letters and Greeting Card", "Love Clock", "Love Pstternlock",
            "Love Zipper Lock", "Love Calendar", "Love Floating", "Love College", "Touch Me Love U", "Love Keyboard",
            "Live Wallpaper", "My Creations", "Crop Love Shapes", "Ratings", "Transaprent Screen Launcher",
            "Touch Me Love U", "Touch Me Love U", "Touch Me Love U", "Touch Me Love U", "Touch Me Love U",
            "Touch Me Love U", "Touch Me Love U", "Touch Me Love U", "Touch Me Love U", "Touch Me Love U",
            "Touch Me Love U", "Touch Me Love U", "Touch Me Love U", "Touch Me Love U", "Touch Me Love U",
            "Touch Me Love U", "Touch Me Love U", "Touch Me Love U", "Touch Me Love U", "Touch Me Love U",
            "Touch Me Love U", "Touch Me Love U", "Touch Me Love U", "Touch Me Love U"};
    NoteListAdapter gridAdapter;
    GridView gridView;
    /**
     * Raw list of BitmapStringPair items filled in onCreate, 40 in all, each with an empty string.
     * The grid adapter is built over this list.
     */
    ArrayList gridItems;
    /**
     * These start null. The exit dialog puts one of them on an image view only when it is
     * non-null, so otherwise the image from the inflated layout stays.
     */
    Bitmap exitBackgroundBitmap;
    Bitmap exitImageBitmap1;
    Bitmap exitImageBitmap2;
    Bitmap exitImageBitmap3;
    Bitmap exitImageBitmap4;
    InterstitialAd interstitialAd;
    /**
     * 0 at construction, and set to 11 each time the back key builds the exit dialog.
     */
    int exitDialogState;
    String imageUrl1;
    String imageUrl2;
    String imageUrl3;
    String imageUrl4;
    String imageUrl5;
    /**
     * Thirteen drawable resource ids.
     */
    int[] gridIconIds;
    /**
     * In the exit dialog each of these is compared with this app's package name, and a match sends
     * the background bitmap to the fourth promo image.
     */
    String promoPackage1;
    String promoPackage2;
    String promoPackage3;
    String promoPackage4;
    String promoPackage5;

    public PaPatternActivity() {
        this.interstitialAd = null;
        this.exitDialogState = 0;
        this.gridItems = new ArrayList();
        this.gridIconIds = new int[]{R.drawable.loveframes, R.drawable.loveletters, R.drawable.loveclock, R.drawable.lovepattern, R.drawable.lovezip, R.drawable.lovecallendar2, R.drawable.lovefloating, R.drawable.lovecollege, R.drawable.icon, R.drawable.lovekeyboard, R.drawable.loveyouwallpaper, R.drawable.lovemycreaion, R.drawable.crophapes1};
        // With every promo package set to "h", the exit dialog's package checks match only if this
        // app's package name is "h".
        this.promoPackage1 = "h";
        this.promoPackage2 = "h";
        this.promoPackage3 = "h";
        this.promoPackage4 = "h";
        this.promoPackage5 = "h";
        this.imageUrl1 = "http://images.example/one.jpg";
        this.imageUrl2 = "http://images.example/two.jpg";
        this.imageUrl3 = "http://images.example/three.jpg";
        this.imageUrl4 = "http://images.example/four.jpg";
        this.imageUrl5 = "http://images.example/five.jpg";
    }

    void openAppInStore(String packagename) {
        // The market scheme is tried first, with the package name as the id parameter. If starting
        // it throws, for example ActivityNotFoundException when no app handles that scheme, the
        // same package opens as a store web page. That fallback call is not inside a try, so its
        // failure reaches the caller.
        try {
            String marketUri = "market://details?id=" + packagename;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(marketUri));
            this.startActivity(intent);
        } catch (Exception ex) {
            String url = "https://play.google.com/store/apps/details?id=" + packagename;
            Intent browseIntent = new Intent("android.intent.action.VIEW");
            browseIntent.setData(Uri.parse(url));
            this.startActivity(browseIntent);
        }

    }

    /**
     * Same steps as openAppInStore, exposed publicly.
     */
    public void openAppListing(String packagename) {
        try {
            String marketUri = "market://details?id=" + packagename;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(marketUri));
            this.startActivity(intent);
        } catch (Exception ex) {
            String url = "https://play.google.com/store/apps/details?id=" + packagename;
            Intent browseIntent = new Intent("android.intent.action.VIEW");
            browseIntent.setData(Uri.parse(url));
            this.startActivity(browseIntent);
        }

    }

    public void galery(View view) {
        try {
            // The interstitial is loaded here rather than in onCreate, and FrLoadTree opens right
            // after the load request without waiting for it. Only a missing activity is caught.
            this.interstitialAd.loadAd((new AdRequest.Builder()).build());
            this.startActivity((new Intent()).setClass(this, FrLoadTree.class));
        } catch (ActivityNotFoundException ex) {
        }

    }

    public void nave(View view) {
        try {
            // Opens the listing of one fixed package, with the same market-then-web fallback.
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse("market://details?id=wala.islamic.darwazalockscreen"));
            this.startActivity(marketIntent);
        } catch (Exception ex) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=wala.islamic.darwazalockscreen"));
            this.startActivity(intent);
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.pipactivity_main);
        // The banner is created in code and added to rootViewGroup at full width and content
        // height. It is loaded at once, and its unit id comes from a string resource.
        this.adView = new AdView(this);
        this.adView.setAdUnitId(this.getResources().getString(R.string.ad_unit_idb));
        this.adView.setAdSize(AdSize.BANNER);
        this.adView.setAdListener(new BannerAdListener(this));
        LinearLayout layout = (LinearLayout)this.findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(this.adView, params);
        this.adView.loadAd((new AdRequest.Builder()).build());
        // The interstitial uses a second unit id and a listener that receives this activity twice.
        // It is not loaded until galery runs.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(this.getResources().getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new InterstitialAdListener2(this, this));
        // All 40 images, p1 to p40, are decoded during creation before the grid exists. gridItems
        // keeps them for as long as this activity holds that list.
        Bitmap bitmap1 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p1);
        Bitmap bitmap2 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p2);
        Bitmap bitmap3 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p3);
        Bitmap bitmap4 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p4);
        Bitmap bitmap5 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p5);
        Bitmap bitmap6 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p6);
        Bitmap bitmap7 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p7);
        Bitmap bitmap8 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p8);
        Bitmap bitmap9 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p9);
        Bitmap bitmap10 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p10);
        Bitmap bitmap11 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p11);
        Bitmap bitmap12 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p12);
        Bitmap bitmap13 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p13);
        Bitmap bitmap14 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p14);
        Bitmap bitmap15 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p15);
        Bitmap bitmap16 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p16);
        Bitmap bitmap17 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p17);
        Bitmap bitmap18 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p18);
        Bitmap bitmap19 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p19);
        Bitmap bitmap20 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p20);
        Bitmap bitmap21 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p21);
        Bitmap bitmap22 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p22);
        Bitmap bitmap23 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p23);
        Bitmap bitmap24 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p24);
        Bitmap bitmap25 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p25);
        Bitmap bitmap26 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p26);
        Bitmap bitmap27 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p27);
        Bitmap bitmap28 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p28);
        Bitmap bitmap29 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p29);
        Bitmap bitmap30 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p30);
        Bitmap bitmap31 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p31);
        Bitmap bitmap32 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p32);
        Bitmap bitmap33 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p33);
        Bitmap bitmap34 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p34);
        Bitmap bitmap35 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p35);
        Bitmap bitmap36 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p36);
        Bitmap bitmap37 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p37);
        Bitmap bitmap38 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p38);
        Bitmap bitmap39 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p39);
        Bitmap bitmap40 = BitmapFactory.decodeResource(this.getResources(), R.drawable.p40);
        // Grid order follows p1 to p40, and each pair carries an empty string.
        this.gridItems.add(new BitmapStringPair(bitmap1, ""));
        this.gridItems.add(new BitmapStringPair(bitmap2, ""));
        this.gridItems.add(new BitmapStringPair(bitmap3, ""));
        this.gridItems.add(new BitmapStringPair(bitmap4, ""));
        this.gridItems.add(new BitmapStringPair(bitmap5, ""));
        this.gridItems.add(new BitmapStringPair(bitmap6, ""));
        this.gridItems.add(new BitmapStringPair(bitmap7, ""));
        this.gridItems.add(new BitmapStringPair(bitmap8, ""));
        this.gridItems.add(new BitmapStringPair(bitmap9, ""));
        this.gridItems.add(new BitmapStringPair(bitmap10, ""));
        this.gridItems.add(new BitmapStringPair(bitmap11, ""));
        this.gridItems.add(new BitmapStringPair(bitmap12, ""));
        this.gridItems.add(new BitmapStringPair(bitmap13, ""));
        this.gridItems.add(new BitmapStringPair(bitmap14, ""));
        this.gridItems.add(new BitmapStringPair(bitmap15, ""));
        this.gridItems.add(new BitmapStringPair(bitmap16, ""));
        this.gridItems.add(new BitmapStringPair(bitmap17, ""));
        this.gridItems.add(new BitmapStringPair(bitmap18, ""));
        this.gridItems.add(new BitmapStringPair(bitmap19, ""));
        this.gridItems.add(new BitmapStringPair(bitmap20, ""));
        this.gridItems.add(new BitmapStringPair(bitmap21, ""));
        this.gridItems.add(new BitmapStringPair(bitmap22, ""));
        this.gridItems.add(new BitmapStringPair(bitmap23, ""));
        this.gridItems.add(new BitmapStringPair(bitmap24, ""));
        this.gridItems.add(new BitmapStringPair(bitmap25, ""));
        this.gridItems.add(new BitmapStringPair(bitmap26, ""));
        this.gridItems.add(new BitmapStringPair(bitmap27, ""));
        this.gridItems.add(new BitmapStringPair(bitmap28, ""));
        this.gridItems.add(new BitmapStringPair(bitmap29, ""));
        this.gridItems.add(new BitmapStringPair(bitmap30, ""));
        this.gridItems.add(new BitmapStringPair(bitmap31, ""));
        this.gridItems.add(new BitmapStringPair(bitmap32, ""));
        this.gridItems.add(new BitmapStringPair(bitmap33, ""));
        this.gridItems.add(new BitmapStringPair(bitmap34, ""));
        this.gridItems.add(new BitmapStringPair(bitmap35, ""));
        this.gridItems.add(new BitmapStringPair(bitmap36, ""));
        this.gridItems.add(new BitmapStringPair(bitmap37, ""));
        this.gridItems.add(new BitmapStringPair(bitmap38, ""));
        this.gridItems.add(new BitmapStringPair(bitmap39, ""));
        this.gridItems.add(new BitmapStringPair(bitmap40, ""));
        this.gridView = (GridView)this.findViewById(R.id.grid);
        // row_grid is the layout for each cell. PatternItemClickListener handles taps and receives
        // this activity.
        this.gridAdapter = new NoteListAdapter(this, R.layout.row_grid, this.gridItems);
        this.gridView.setAdapter(this.gridAdapter);
        this.gridView.setOnItemClickListener(new PatternItemClickListener(this));
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 builds a fresh dialog on every press, and other keys do nothing here. Every
        // key returns false, so none is marked handled.
        if(keyCode == 4) {
            this.exitDialogState = 11;
            LayoutInflater inflater = LayoutInflater.from(this);
            View findView = inflater.inflate(R.layout.exitpage, null);
            AlertDialog.Builder myalertbuilder = new AlertDialog.Builder(this, R.style.NewDialog);
            myalertbuilder.setView(findView);
            myalertbuilder.setCancelable(true);
            final AlertDialog dialog = myalertbuilder.create();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            ImageView proimage1 = (ImageView)findView.findViewById(R.id.lefle11);
            ImageView proimage2 = (ImageView)findView.findViewById(R.id.lefle12);
            ImageView proimage3 = (ImageView)findView.findViewById(R.id.lefle13);
            ImageView proimage4 = (ImageView)findView.findViewById(R.id.lefle14);
            // Later writes win. Each slot first gets its exit bitmap if there is one, and every
            // package check writes the background bitmap into proimage4. Example: if promoPackage2
            // equals the app's package and exitBackgroundBitmap is set, proimage4 ends up showing
            // the background even when exitImageBitmap4 was set.
            if(this.exitImageBitmap4 != null) {
                proimage4.setImageBitmap(this.exitImageBitmap4);
            }

            if(this.promoPackage4.equals(this.getPackageName()) && this.exitBackgroundBitmap != null) {
                proimage4.setImageBitmap(this.exitBackgroundBitmap);
            }

            if(this.exitImageBitmap3 != null) {
                proimage3.setImageBitmap(this.exitImageBitmap3);
            }

            if(this.promoPackage3.equals(this.getPackageName()) && this.exitBackgroundBitmap != null) {
                proimage4.setImageBitmap(this.exitBackgroundBitmap);
            }

            if(this.exitImageBitmap2 != null) {
                proimage2.setImageBitmap(this.exitImageBitmap2);
            }

            if(this.promoPackage2.equals(this.getPackageName()) && this.exitBackgroundBitmap != null) {
                proimage4.setImageBitmap(this.exitBackgroundBitmap);
            }

            if(this.exitImageBitmap1 != null) {
                proimage1.setImageBitmap(this.exitImageBitmap1);
            }

            if(this.promoPackage1.equals(this.getPackageName()) && this.exitBackgroundBitmap != null) {
                proimage4.setImageBitmap(this.exitBackgroundBitmap);
            }

            // One Animation object loaded from R.anim.somet is started on all four images.
            Animation pro = AnimationUtils.loadAnimation(this, R.anim.somet);
            proimage1.startAnimation(pro);
            proimage2.startAnimation(pro);
            proimage3.startAnimation(pro);
            proimage4.startAnimation(pro);
            ImageView exitBtn = (ImageView)findView.findViewById(R.id.exit);
            ImageView cancelbtn = (ImageView)findView.findViewById(R.id.cancel);
            ImageView exitBtn4 = (ImageView)findView.findViewById(R.id.exit4);
            ImageView rateBtn = (ImageView)findView.findViewById(R.id.rate);
            // Each listener receives this activity, and all but the rate button's also receive the
            // dialog.
            exitBtn4.setOnClickListener(new CancelFinishListener(this, dialog));
            rateBtn.setOnClickListener(new EmptyClickListener(this));
            exitBtn.setOnClickListener(new FinishDialogListener(this, dialog));
            cancelbtn.setOnClickListener(new ResetPatternClickListener(this, dialog));
            proimage1.setOnClickListener(new ApplyTransparentThemeListener2(this, dialog));
            proimage2.setOnClickListener(new ApplyFileManagerThemeListener2(this, dialog));
            proimage3.setOnClickListener(new ApplyPdfScannerThemeListener2(this, dialog));
            proimage4.setOnClickListener(new ApplyLingamThemeListener2(this, dialog));
            // Clears only the flag bit with value 2 and keeps the rest. Gravity 17 sets where the
            // window is placed.
            wlp.flags &= -3;
            wlp.gravity = 17;
            // The show listener is attached before show() so that it runs when the dialog appears.
            dialog.setOnShowListener(new DividerHideOnShowListener(this, dialog));
            window.setAttributes(wlp);
            // Color 0 is fully transparent, so only the inflated exitpage layout is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
        }

        return false;
    }

    public void rates(View view) {
        // Builds the listing for this app's own package, with the same fallback as openAppInStore.
        String uriString = "market://details?id=" + this.getPackageName();

        try {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            marketIntent.setData(Uri.parse(uriString));
            this.startActivity(marketIntent);
        } catch (Exception ex) {
            String url = "https://play.google.com/store/apps/details?id=" + this.getPackageName();
            Intent browseIntent = new Intent("android.intent.action.VIEW");
            browseIntent.setData(Uri.parse(url));
            this.startActivity(browseIntent);
        }

    }

    public void world(View view) {
        // Delegates to openAppListing with one fixed package.
        this.openAppListing("com.wala.worldcup");
    }
}
