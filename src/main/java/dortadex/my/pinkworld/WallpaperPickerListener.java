/*
 * Dialog button handler that sends the user to set FlyWallpaper as the live wallpaper. On API 16
 * and up it asks for that component directly through ACTION_CHANGE_LIVE_WALLPAPER with the
 * component extra. Below that it opens the general live wallpaper chooser and shows a toast. If
 * the first path throws, it falls back to the chooser, and a missing chooser is ignored.
 */
package dortadex.my.pinkworld;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

class WallpaperPickerListener implements DialogInterface.OnClickListener
{
    final FFHunt3D activity;

    WallpaperPickerListener(FFHunt3D activity)
    {
        this.activity = activity;
    }

    @Override public void onClick(DialogInterface dialog, int which)
    {
        Intent intent = new Intent();

        try
        {

            // ACTION_CHANGE_LIVE_WALLPAPER and its component extra exist from API 16 on, so older
            // devices take the chooser path.
            if (Build.VERSION.SDK_INT >= 16)

            {

                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);

                // The component is built from this app's package and FlyWallpaper's canonical
                // class name.
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,

                        new ComponentName(FFHunt3D.class.getPackage().getName(), FlyWallpaper.class.getCanonicalName()));

                activity.startActivityForResult(intent, 0);

                // Changing the action after the start call affects only this local intent, not the
                // one already sent.
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

            }

            else{

                //Launch default live wallpaper picker
                try {

                    intent = new Intent();



                    intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);



                    activity.startActivity(intent);



                    Toast.makeText(activity.getApplicationContext(),"Set Live Wallpaper" , Toast.LENGTH_SHORT).show();

                } catch (ActivityNotFoundException e) {
                }

            }

        }

        catch (Exception expos)

        {
            try {
                // Fallback for any exception from the paths above, for example when no activity
                // handles the direct wallpaper request.
                activity.startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
                Toast.makeText(activity.getApplicationContext(),"Set Live Wallpaper" , Toast.LENGTH_SHORT).show();
            } catch (ActivityNotFoundException e) {
            }



        }
    }
}
