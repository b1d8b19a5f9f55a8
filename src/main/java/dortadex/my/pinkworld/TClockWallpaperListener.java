/*
 * On a dialog button press, stores the chosen background and clock keys in the "cube2settings"
 * preferences, then opens the system screen for picking THuntWallpaper as live wallpaper. On Jelly
 * Bean and later it asks for that service directly. When no activity handles that request, it
 * falls back to the live wallpaper chooser and shows a toast. Earlier versions open the chooser
 * and show the toast at once. Both stages swallow their exceptions, so a failed save still opens
 * the wallpaper screen.
 */
package dortadex.my.pinkworld;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

class TClockWallpaperListener implements DialogInterface.OnClickListener {

    final TClock clock;

    TClockWallpaperListener(TClock cock) {
        clock = cock;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {

        try{

            SharedPreferences perfsss = clock.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
            SharedPreferences.Editor editorss = perfsss.edit();

            // The zero-based index becomes a one-based number for the clock key, so index 2 gives
            // 3.
            int ids = clock.index +1;
            // The sixteen names back31 through back316 are all stored as the single value "bg31";
            // any other background name is stored as it is.
            if (clock.backgroundName.equals("back31") ||
                    clock.backgroundName.equals("back32") ||
                    clock.backgroundName.equals("back33") ||
                    clock.backgroundName.equals("back34") ||
                    clock.backgroundName.equals("back35") ||
                    clock.backgroundName.equals("back36") ||
                    clock.backgroundName.equals("back37") ||
                    clock.backgroundName.equals("back38") ||
                    clock.backgroundName.equals("back39") ||
                    clock.backgroundName.equals("back310") ||
                    clock.backgroundName.equals("back311") ||
                    clock.backgroundName.equals("back312") ||
                    clock.backgroundName.equals("back313") ||

                    clock.backgroundName.equals("back314") ||
                    clock.backgroundName.equals("back315") ||
                    clock.backgroundName.equals("back316")){
                editorss.putString("set_backgroundcock", "bg31");

            }
            else{
                editorss.putString("set_backgroundcock", clock.backgroundName);
            }

            // With index 2 this stores "clock33", which is the prefix "clock3" followed by the
            // one-based number.
            editorss.putString("set_clock", "clock3" + ids);

            // commit is synchronous, so both keys are stored before the wallpaper screen is
            // launched below.
            editorss.commit();

        }catch (Exception e){

        }

        final Intent intent = new Intent();

        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                // The component is named from the package of TClock and the canonical class name
                // of THuntWallpaper.
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(TClock.class.getPackage().getName(), THuntWallpaper.class.getCanonicalName()));
                try {
                    clock.startActivityForResult(intent,0);
                } catch (android.content.ActivityNotFoundException ex) {
                    // Fallback when no activity handles the direct request: the general live
                    // wallpaper chooser opens on the same intent object with its action replaced.
                    intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    clock.startActivity(intent);
                    ToastApp(clock.appName);
                }
            } else {
                try {
                    intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    clock.startActivity(intent);
                    ToastApp(clock.appName);
                } catch (android.content.ActivityNotFoundException ex) {
                    /** Do nothing */
                }

            }
        } catch (Exception e) {  }

    }

    private void ToastApp(String appName) {
        // Spaces surround the name, so "Pink" gives "Set Pink Clock".
        String bfg="Set "+appName+" Clock";
        Toast.makeText(clock.getApplicationContext(),
                bfg,
                Toast.LENGTH_SHORT).show();
    }
}
