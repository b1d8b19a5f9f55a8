/*
 * Dialog button handler holding an FFHunt3D activity; its onClick does nothing with the click.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

class WallpaperCancelListener2 implements DialogInterface.OnClickListener
{
    final FFHunt3D activity;

    WallpaperCancelListener2(FFHunt3D activity)
    {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which)
    {
    }
}
