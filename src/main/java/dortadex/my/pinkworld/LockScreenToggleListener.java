/*
 * Flips the lock screen between on and off on each button click, keeping the state as the string
 * set_fly in the cube2settings preferences. It reads the stored value into activity.mode, then
 * updates the moreButton label, shows a toast and commits the opposite value. Turning it off also
 * loads the interstitial ad, and turning it on starts FFBase.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

class LockScreenToggleListener implements View.OnClickListener
{
    final FFHunt3D activity;

    LockScreenToggleListener(FFHunt3D activity)
    {
        this.activity = activity;
    }

    @Override public void onClick(View v)
    {
        SharedPreferences settings = activity.getSharedPreferences("cube2settings",Context.MODE_PRIVATE);

        settings.edit();
        // A missing key reads as on, so on first use the lock screen counts as enabled. Any stored
        // value other than on maps to mode 1.
        String str = settings.getString("set_fly", "on");
        if(str.equals("on")){
            activity.mode = 0;
        }else{
            activity.mode = 1;
        }

        // Mode 0, stored on, means this click turns the lock screen off: label, ad load, toast,
        // then set_fly=off, leaving mode at 1.
        if(activity.mode == 0){
            activity.moreButton.setText("Lock Screen ON");
            activity.mode = 1;

            activity.interstitialAd.loadAd(new AdRequest.Builder().build());

            Toast.makeText(activity.getApplicationContext(),"Lock Screen Stops" , Toast.LENGTH_SHORT).show();
            SharedPreferences mPrefs = activity.getSharedPreferences("cube2settings",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor1 = mPrefs.edit();

            editor1.putString("set_fly", "off");
            // commit writes synchronously, so the next read of set_fly already sees off.
            editor1.commit();

        }else{

            activity.moreButton.setText("Lock Screen Off");

            SharedPreferences mPrefs = activity.getSharedPreferences("cube2settings",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor1 = mPrefs.edit();

            editor1.putString("set_fly", "on");
            editor1.commit();
            // Enabling starts FFBase right away, after set_fly has been committed as on.
            Intent myIntent = new Intent().setClass(activity, FFBase.class);

            activity.startActivity(myIntent);

            activity.mode = 0;
            Toast.makeText(activity.getApplicationContext(),"Lock Screen Activate" , Toast.LENGTH_SHORT).show();
        }
    }
}
