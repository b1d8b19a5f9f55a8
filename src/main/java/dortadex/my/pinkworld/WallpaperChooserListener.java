/*
 * Dialog button handler on AqHunt3D that sends the user to set this app's live wallpaper. On API
 * 16 and above it asks the system to preview KissWallpaperchep directly. If no activity accepts
 * that request, it falls back to the general live-wallpaper chooser. Older versions open the
 * chooser with a hint toast. The clicked button index is ignored, and any other exception is
 * swallowed.
 */
package dortadex.my.pinkworld;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

class WallpaperChooserListener
    implements android.content.DialogInterface.OnClickListener
{

    final AqHunt3D activity;

    WallpaperChooserListener(AqHunt3D aqhunt3d)
    {
        activity = aqhunt3d;
    }

    public void onClick(DialogInterface dialoginterface, int i)
    {
        Intent intent = new Intent();
        try
        {
            if(Build.VERSION.SDK_INT >= 16)
            {
                intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                // The component's package comes from AqHunt3D's Java package, so it resolves only
                // while that equals the application id.
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(AqHunt3D.class.getPackage().getName(), KissWallpaperchep.class.getCanonicalName()));
                try
                {
                    activity.startActivityForResult(intent, 0);
                }
                catch(ActivityNotFoundException activitynotfoundexception)
                {
                    // The same intent is reused, so the component extra stays attached when
                    // switching to the chooser action.
                    intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                    activity.startActivity(intent);
                }
            } else
            {
                try
                {
                    Intent intent1 = new Intent();
                    intent1.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                    activity.startActivity(intent1);
                    Toast.makeText(activity.getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
                }
                catch(ActivityNotFoundException activitynotfoundexception) { }
            }
        }
        catch(Exception exception) { }
    }
}
