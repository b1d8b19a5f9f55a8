/*
 * Once PipMainActivity's dialog is shown, looks up the platform title divider by name and makes it
 * transparent. When the platform has no such view, the null check leaves the dialog unchanged.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

class PipDividerHideListener
    implements android.content.DialogInterface.OnShowListener
{

    final PipMainActivity activity;
    final AlertDialog dialog;

    PipDividerHideListener(PipMainActivity pipmainactivity, AlertDialog alertdialog)
    {
        activity = pipmainactivity;
        dialog = alertdialog;
    }

    public void onShow(DialogInterface dialoginterface)
    {
        int i = activity.getResources().getIdentifier("titleDivider", "id", "android");
        View view = dialog.findViewById(i);
        if(view != null)
            view.setBackgroundColor(0);
    }
}
