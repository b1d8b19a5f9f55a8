/*
 * When a dialog button is clicked, stores the activity's aquaType as a string under set_aqu in the
 * cube2settings preferences. It then asks the system to show a live wallpaper screen. If no
 * matching activity exists, the exception is swallowed and nothing is shown.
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

class SetLiveWallpaperListener implements DialogInterface.OnClickListener {
    final AqZpSelecttype executor;

    SetLiveWallpaperListener(AqZpSelecttype selecttype) {
        this.executor = selecttype;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        SharedPreferences.Editor edit = this.executor.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit();
        edit.putString("set_aqu", "" + this.executor.aquaType);
        // commit writes synchronously, so the saved type is on disk before the wallpaper screen
        // starts.
        edit.commit();
        Intent intent = new Intent();
        try {
            // From API 16 the system preview for this exact wallpaper component opens; older
            // versions, or systems without that preview, get the general chooser.
            if (Build.VERSION.SDK_INT >= 16) {
                intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                // ComponentName takes an application package, so this target only resolves while
                // the app's package name equals AqZpSelecttype's Java package.
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(AqZpSelecttype.class.getPackage().getName(), KissWallpaperchep.class.getCanonicalName()));
                try {
                    this.executor.startActivityForResult(intent, 0);
                    intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                    // Returning here skips the general chooser once the preview has started.
                    return;
                } catch (ActivityNotFoundException e) {
                }
            }
            try {
                Intent intent2 = new Intent();
                intent2.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                this.executor.startActivity(intent2);
                // The toast only appears if startActivity above did not throw.
                Toast.makeText(this.executor.getApplicationContext(), "Set Live Wallpaper", Toast.LENGTH_SHORT).show();
            } catch (ActivityNotFoundException e) {
            }
        } catch (Exception e2) {
        }
    }
}
