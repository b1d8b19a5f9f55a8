/*
 * Dialog click handler that opens a store page chosen from PipMainActivity's package keys, then
 * dismisses the dialog even when opening fails with an exception.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class PipLaunchClickListener
    implements android.view.View.OnClickListener
{

    final PipMainActivity activity;
    final AlertDialog dialog;

    PipLaunchClickListener(PipMainActivity pipmainactivity, AlertDialog alertdialog)
    {
        activity = pipmainactivity;
        dialog = alertdialog;
    }

    public void onClick(View view)
    {
        try
        {
            // A key of six characters or fewer, for example "abc", selects a fixed fallback
            // package. A longer key equal to this app's own package is replaced by packageKeyL, so
            // the app does not link to itself.
            if(activity.packageKeyK.length() > 6)
            {
                if(activity.packageKeyK.equals(activity.getPackageName()))
                    activity.openAppInStore(activity.packageKeyL);
                else
                    activity.openAppInStore(activity.packageKeyK);
            } else
            {
                activity.openAppInStore("appshunt.shiva3d.lingam");
            }
        }
        catch(Exception exception) { }
        dialog.dismiss();
    }
}
