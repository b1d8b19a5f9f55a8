/*
 * Handles the positive choice in a wallpaper dialog: saves the activity's selected index to
 * preferences and opens the system screen for setting FalHuntFallWallpaper as the live wallpaper.
 * API 16 and later asks for that component's preview directly and falls back to the general
 * chooser; older releases open the chooser and show a hint toast.
 */
package dortadex.my.pinkworld;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.Toast;

class LiveWallpaperPickListener implements DialogInterface.OnClickListener {
    final FalZpSelecttype activity;

    LiveWallpaperPickListener(FalZpSelecttype activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences settings = this.activity.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // The index is stored as a string, for example 3 becomes "3", under the same preferences
        // file the wallpaper side uses.
        editor.putString("set_fal", "" + this.activity.selectedIndex);
        // commit writes synchronously, so the value is saved before the wallpaper screen starts.
        editor.commit();
        Intent intent = new Intent();
        try {
            if (Build.VERSION.SDK_INT >= 16) {
                intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                // The package part comes from the Java package of FalZpSelecttype, so it must
                // equal the app's package for the component to resolve.
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(FalZpSelecttype.class.getPackage().getName(), FalHuntFallWallpaper.class.getCanonicalName()));
                try {
                    this.activity.startActivityForResult(intent, 0);
                } catch (ActivityNotFoundException e) {
                    // The chooser intent keeps the component extra set above.
                    intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                    this.activity.startActivityForResult(intent, 0);
                }
            } else {
                try {
                    Intent intent2 = new Intent();
                    intent2.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                    this.activity.startActivity(intent2);
                    // The toast tells the user to pick the wallpaper from the chooser themselves.
                    Toast.makeText(this.activity.getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
                } catch (ActivityNotFoundException e) {
                }
            }
        } catch (Exception e2) {
        }
    }
}
