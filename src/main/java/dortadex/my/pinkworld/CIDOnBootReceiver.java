/*
 * Starts CallService when it receives a broadcast, but only if the default preferences hold
 * "running" as true.
 */
package dortadex.my.pinkworld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class CIDOnBootReceiver extends BroadcastReceiver
{
    public static int NOT_SET = -2;
    boolean isRunning = false;

    @Override
    public void onReceive(Context context, Intent intent)
    {
        SharedPreferences settings =
                PreferenceManager.getDefaultSharedPreferences(context);

        // A missing "running" key reads as false, so nothing starts.
        if(settings.getBoolean("running", false))
        {
            context.startService(new Intent(context, CallService.class));
        }
    }
}
