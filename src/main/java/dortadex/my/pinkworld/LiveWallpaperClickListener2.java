/*
 * Opens the system live wallpaper screen for the THuntWallpaper service. On Android 4.1 and later
 * it first asks for that exact component and falls back to the general chooser; on older versions
 * it opens only the chooser, with a short "Set Clocks" hint.
 */
package dortadex.my.pinkworld;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class LiveWallpaperClickListener2 implements OnClickListener {
    final TMainActivity activity;
    LiveWallpaperClickListener2(TMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                // ComponentName expects the application package, which here is read from TClock's
                // Java package, with THuntWallpaper's canonical name as the class.
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(TClock.class.getPackage().getName(), THuntWallpaper.class.getCanonicalName()));
                try {
                    activity.startActivityForResult(intent, 0);
                } catch (ActivityNotFoundException e) {
                    // When no activity handles the direct change action, the same intent is sent
                    // again with the chooser action.
                    intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    activity.startActivityForResult(intent, 0);
                }
            } else {
                try {
                    intent = new Intent();
                    intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    activity.startActivity(intent);
                    Toast.makeText(activity.getApplicationContext(), "Set Clocks", Toast.LENGTH_SHORT).show();
                } catch(ActivityNotFoundException ex) {

                }
            }
        } catch(Exception ex) {

        }
    }
}
