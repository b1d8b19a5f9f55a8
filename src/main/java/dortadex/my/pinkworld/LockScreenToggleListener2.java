/*
 * Toggles the lock screen setting stored as set_fly in the cube2settings preferences, updating the
 * status text and showing a toast. The stored value decides the direction: on switches it off, and
 * anything else switches it on and starts FFBase. lockScreenState is rewritten from the preference
 * at the start of every click, so its earlier value is not consulted.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

class LockScreenToggleListener2 implements View.OnClickListener {
    final AqHunt3D activity;

    LockScreenToggleListener2(AqHunt3D act) {
        activity = act;
    }

    public void onClick(View v) {
        SharedPreferences pref = activity.getSharedPreferences("cube2settings",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // A missing key reads as on, so the first click turns the setting off.
        String sfly = pref.getString("set_fly", "on");
        if (sfly.equals("on")) {
            activity.lockScreenState = 0;
        } else {
            activity.lockScreenState = 1;
        }

        // For example, when set_fly is on the state becomes 0, and this branch stores off and
        // leaves the state at 1. The next click reads off and takes the else branch, which stores
        // on and starts FFBase.
        if (activity.lockScreenState == 0) {

            activity.lockStatusText.setText("Lock Screen ON");
            activity.lockScreenState = 1;
            activity.adView.loadAd(new AdRequest.Builder().build());
            Toast.makeText(activity.getApplicationContext(), "Lock Screen Stops", Toast.LENGTH_SHORT)
                    .show();
            SharedPreferences pre = activity.getSharedPreferences("cube2settings",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editr = pre.edit();
            editr.putString("set_fly", "off");
            // commit() writes synchronously, so the next click reads the new value.
            editr.commit();

        } else {
            activity.lockStatusText.setText("Lock Screen Off");

            SharedPreferences pre = activity.getSharedPreferences("cube2settings",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editr = pre.edit();
            editr.putString("set_fly", "on");
            editr.commit();

            // FFBase is started only when switching to on.
            Intent i = new Intent().setClass(activity, FFBase.class);
            activity.startActivity(i);
            activity.lockScreenState = 0;
            Toast.makeText(activity.getApplicationContext(), "Lock Screen Activate",
                    Toast.LENGTH_SHORT).show();
        }

    }
}
