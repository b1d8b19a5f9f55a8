/*
 * Calendar screen that shows a banner ad, prepares an interstitial and fills three image areas
 * from the current local date: a month picture, a day-of-month picture d1 to d31 and a weekday
 * picture. The year foreground starts at cal1 and right() cycles it through cal1 to cal10 using
 * pageIndex, which send() saves as text under "pos" in the "pos" preferences alongside "is" set to
 * false. left() opens a store listing, and setwall() starts loading the interstitial before asking
 * in a dialog whether to set the wallpaper.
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
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CalBacks extends Activity
{
    /**
     * Month picture, chosen in onCreate from getMonth.
     */
    LinearLayout yearBackground;
    /**
     * Foreground picture cycled by right(); onCreate starts it at cal1, matching pageIndex 0.
     */
    FrameLayout yearForeground;
    /**
     * Day-of-month picture, d1 to d31.
     */
    LinearLayout dateBackground;
    /**
     * Weekday picture.
     */
    LinearLayout dayBackground;
    private AdView bannerAd;
    InterstitialAd interstitialAd = null;
    /**
     * Filled from app_name in onCreate and shown in the wallpaper dialog title.
     */
    String appName = "";
    int selectedIndex = 0;
    protected boolean autoAdvance = true;
    protected int delayMillis = 1000;
    /**
     * Both keys are replaced in onCreate from "set_backgroundcal" and "set_clock" in
     * cube2settings, with these same values as defaults when a key is missing.
     */
    String backgroundKey = "bg31";
    String clockKey = "clock31";
    /**
     * Index of the foreground picture; right() keeps it between 0 and 9 and send() persists it.
     */
    int pageIndex = 0;
    private View.OnClickListener clickListener = null;

    /**
     * The image click listener is built at construction time with this activity.
     */
    public CalBacks() {
        clickListener = new CalBacksImageClickListener(this);
    }
    /**
     * Opens the store listing through a market: URI; if starting that activity throws, for example
     * ActivityNotFoundException when nothing handles market: links, it retries with the web
     * address of the same listing, and that second attempt is not caught.
     */
    public void left(View view)
    {
        try
        {
            String url = "market://details?id=" + "sampleapps" + "." + "Eastercalendar";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
        catch (Exception e)
        {
            String str = "https://play.google.com/store/apps/details?id=" + "sampleapps" + "." + "Eastercalendar";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(str));
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; requesting one afterwards
        // throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.calsun);
        appName = getString(R.string.app_name);
        yearBackground = (LinearLayout)findViewById(R.id.yearbg);
        yearForeground = (FrameLayout)findViewById(R.id.yearfg);
        dateBackground = (LinearLayout)findViewById(R.id.imageviewdate);
        dayBackground = (LinearLayout)findViewById(R.id.imageviewday);
        // The banner is built in code with ad_unit_idb, added at full width to the end of the root
        // LinearLayout, then requested.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdListener(new AdListenerImpl(this));
        LinearLayout layout = (LinearLayout)findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(bannerAd, lp);
        bannerAd.loadAd(new AdRequest.Builder().build());
        // The interstitial uses ad_unit_id and is only configured here; setwall requests its ad.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new CalendarInterstitialAdListener(this, this));
        SharedPreferences settings = getSharedPreferences("cube2settings", MODE_PRIVATE);
        // The editor from edit() is discarded, so this step writes nothing; only the two reads
        // below matter.
        settings.edit();
        backgroundKey = settings.getString("set_backgroundcal", "bg31");
        clockKey = settings.getString("set_clock", "clock31");
        yearForeground.setBackgroundResource(R.drawable.cal1);

        // Gets the current date and time
        Date date = new Date();
        // The deprecated Date getters return local-time fields: getMonth is 0 to 11, getDate is 1
        // to 31, getDay is 0 for Sunday to 6 for Saturday. Only month, digit and weekDay are used.
        int hourOfDay = date.getHours();
        int minute = date.getMinutes();
        int second = date.getSeconds();
        int digit = date.getDate();
        int weekDay = date.getDay();
        int month = date.getMonth();
        int year = date.getYear();
        // The month pictures apply only when the four-digit year equals the single year string
        // checked below; any other year shows decb.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        String formatedDate = simpleDateFormat.format(new Date());

        if (formatedDate.equals("2016"))
        {
            // Example: in that year month 3 selects apr and month 11 selects dec.
            if (month == 0)
            {
                yearBackground.setBackgroundResource(R.drawable.jan);
            }
            if (month == 1)
            {
                yearBackground.setBackgroundResource(R.drawable.feb);
            }
            if (month == 2)
            {
                yearBackground.setBackgroundResource(R.drawable.mar);
            }
            if (month == 3)
            {
                yearBackground.setBackgroundResource(R.drawable.apr);
            }
            if (month == 4)
            {
                yearBackground.setBackgroundResource(R.drawable.may);
            }
            if (month == 5)
            {
                yearBackground.setBackgroundResource(R.drawable.jun);
            }
            if (month == 6)
            {
                yearBackground.setBackgroundResource(R.drawable.jul);
            }
            if (month == 7)
            {
                yearBackground.setBackgroundResource(R.drawable.aug);
            }
            if (month == 8)
            {
                yearBackground.setBackgroundResource(R.drawable.sep);
            }
            if (month == 9)
            {
                yearBackground.setBackgroundResource(R.drawable.oct);
            }
            if (month == 10)
            {
                yearBackground.setBackgroundResource(R.drawable.nov);
            }
            if (month == 11)
            {
                yearBackground.setBackgroundResource(R.drawable.dec);
            }
        } else
        {
            yearBackground.setBackgroundResource(R.drawable.decb);
        }

        // d1 is set first as a default, then the day is shifted to 0-based so day N maps to
        // drawable dN. Example: the 15th gives digit 14 and d15; the 31st gives digit 30 and d31.
        dateBackground.setBackgroundResource(R.drawable.d1);
        digit = digit - 1;

        if (digit == 0)
        {
            dateBackground.setBackgroundResource(R.drawable.d1);
        }
        if (digit == 1)
        {
            dateBackground.setBackgroundResource(R.drawable.d2);
        }
        if (digit == 2)
        {
            dateBackground.setBackgroundResource(R.drawable.d3);
        }
        if (digit == 3)
        {
            dateBackground.setBackgroundResource(R.drawable.d4);
        }
        if (digit == 4)
        {
            dateBackground.setBackgroundResource(R.drawable.d5);
        }
        if (digit == 5)
        {
            dateBackground.setBackgroundResource(R.drawable.d6);
        }
        if (digit == 6)
        {
            dateBackground.setBackgroundResource(R.drawable.d7);
        }
        if (digit == 7)
        {
            dateBackground.setBackgroundResource(R.drawable.d8);
        }
        if (digit == 8)
        {
            dateBackground.setBackgroundResource(R.drawable.d9);
        }
        if (digit == 9)
        {
            dateBackground.setBackgroundResource(R.drawable.d10);
        }
        if (digit == 10)
        {
            dateBackground.setBackgroundResource(R.drawable.d11);
        }
        if (digit == 11)
        {
            dateBackground.setBackgroundResource(R.drawable.d12);
        }
        if (digit == 12)
        {
            dateBackground.setBackgroundResource(R.drawable.d13);
        }
        if (digit == 13)
        {
            dateBackground.setBackgroundResource(R.drawable.d14);
        }
        if (digit == 14)
        {
            dateBackground.setBackgroundResource(R.drawable.d15);
        }
        if (digit == 15)
        {
            dateBackground.setBackgroundResource(R.drawable.d16);
        }
        if (digit == 16)
        {
            dateBackground.setBackgroundResource(R.drawable.d17);
        }
        if (digit == 17)
        {
            dateBackground.setBackgroundResource(R.drawable.d18);
        }
        if (digit == 18)
        {
            dateBackground.setBackgroundResource(R.drawable.d19);
        }
        if (digit == 19)
        {
            dateBackground.setBackgroundResource(R.drawable.d20);
        }
        if (digit == 20)
        {
            dateBackground.setBackgroundResource(R.drawable.d21);
        }
        if (digit == 21)
        {
            dateBackground.setBackgroundResource(R.drawable.d22);
        }
        if (digit == 22)
        {
            dateBackground.setBackgroundResource(R.drawable.d23);
        }
        if (digit == 23)
        {
            dateBackground.setBackgroundResource(R.drawable.d24);
        }
        if (digit == 24)
        {
            dateBackground.setBackgroundResource(R.drawable.d25);
        }
        if (digit == 25)
        {
            dateBackground.setBackgroundResource(R.drawable.d26);
        }
        if (digit == 26)
        {
            dateBackground.setBackgroundResource(R.drawable.d27);
        }
        if (digit == 27)
        {
            dateBackground.setBackgroundResource(R.drawable.d28);
        }
        if (digit == 28)
        {
            dateBackground.setBackgroundResource(R.drawable.d29);
        }
        if (digit == 29)
        {
            dateBackground.setBackgroundResource(R.drawable.d30);
        }
        if (digit == 30)
        {
            dateBackground.setBackgroundResource(R.drawable.d31);
        }

        // Sunday is 0 and maps to sun; 1 to 6 map Monday to Saturday.
        weekDay = date.getDay();

        if (weekDay == 1)
        {
            dayBackground.setBackgroundResource(R.drawable.mon);
        }
        if (weekDay == 2)
        {
            dayBackground.setBackgroundResource(R.drawable.tue);
        }
        if (weekDay == 3)
        {
            dayBackground.setBackgroundResource(R.drawable.wed);
        }
        if (weekDay == 4)
        {
            dayBackground.setBackgroundResource(R.drawable.thu);
        }
        if (weekDay == 5)
        {
            dayBackground.setBackgroundResource(R.drawable.fri);
        }
        if (weekDay == 6)
        {
            dayBackground.setBackgroundResource(R.drawable.sat);
        }
        if (weekDay == 7)
        {
            dayBackground.setBackgroundResource(R.drawable.sun);
        }
        if (weekDay == 0)
        {
            dayBackground.setBackgroundResource(R.drawable.sun);
        }
    }

    @Override
    public boolean onKeyDown(int KeyümCode, KeyEvent event)
    {
        // Back finishes the screen; false is returned for every key, so none is reported as
        // consumed.
        if((KeyümCode == KeyEvent.KEYCODE_BACK))
        {
            finish();
        }
        return false;
    }





    /**
     * Advances pageIndex and shows cal(pageIndex + 1); at 9 it wraps to 0 and cal1 instead.
     * Because the increment only runs below 9, pageIndex stays within 0 to 9. Example: from 3 it
     * becomes 4 and shows cal5; from 9 it resets to 0 and shows cal1.
     */
    public void right(View view)
    {
        if (pageIndex < 9)
        {
            pageIndex++;

            if (pageIndex == 0)
            {
                yearForeground.setBackgroundResource(R.drawable.cal1);
            }
            else if (pageIndex == 1)
            {
                yearForeground.setBackgroundResource(R.drawable.cal2);
            }
            else if (pageIndex == 2)
            {
                yearForeground.setBackgroundResource(R.drawable.cal3);
            }
            else if (pageIndex == 3)
            {
                yearForeground.setBackgroundResource(R.drawable.cal4);
            }
            else if (pageIndex == 4)
            {
                yearForeground.setBackgroundResource(R.drawable.cal5);
            }
            else if (pageIndex == 5)
            {
                yearForeground.setBackgroundResource(R.drawable.cal6);
            }
            else if (pageIndex == 6)
            {
                yearForeground.setBackgroundResource(R.drawable.cal7);
            }
            else if (pageIndex == 7)
            {
                yearForeground.setBackgroundResource(R.drawable.cal8);
            }
            else if (pageIndex == 8)
            {
                yearForeground.setBackgroundResource(R.drawable.cal9);
            }
            else if (pageIndex == 9)
            {
                yearForeground.setBackgroundResource(R.drawable.cal10);
            }

            if (pageIndex == 10)
            {
                yearForeground.setBackgroundResource(R.drawable.cal1);
            }

            else if (pageIndex == 11)
            {
                yearForeground.setBackgroundResource(R.drawable.cal2);
            }

            if (pageIndex == 12)
            {
                yearForeground.setBackgroundResource(R.drawable.cal3);
            }

            if (pageIndex == 13)
            {
                yearForeground.setBackgroundResource(R.drawable.cal4);
            }

            if (pageIndex == 14)
            {
                yearForeground.setBackgroundResource(R.drawable.cal5);
            }

            if (pageIndex == 15)
            {
                yearForeground.setBackgroundResource(R.drawable.cal5);
            }
        }
        else
        {
            pageIndex = 0;
            yearForeground.setBackgroundResource(R.drawable.cal1);
        }
    }

    /**
     * Saves pageIndex as a string, so page 4 is stored as "4", together with is=false; commit
     * writes synchronously before returning.
     */
    public void send(View view)
    {
        SharedPreferences settings = getSharedPreferences("pos", MODE_PRIVATE);
        SharedPreferences.Editor settingsEditor = settings.edit();
        settingsEditor.putBoolean("is", false);
        settingsEditor.putString("pos", "" + pageIndex);
        settingsEditor.commit();
    }

    /**
     * Starts an asynchronous interstitial load, then shows a Yes/No dialog whose title includes
     * appName without waiting for the ad. Yes goes to CalBacksWallpaperDialogListener and No to
     * CalBacksEmptyDialogListener, each given this activity.
     */
    public void setwall(View view)
    {
        interstitialAd.loadAd(new AdRequest.Builder().build());
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle("Do you want set This " + appName + " as live wallpaper");
        adb.setPositiveButton("Yes", new CalBacksWallpaperDialogListener(this));
        adb.setNegativeButton("No", new CalBacksEmptyDialogListener(this));
        adb.show();
    }
}
