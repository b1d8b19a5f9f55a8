/*
 * On a dialog button press, stores a background key built from the activity's index in the
 * "cube2settings" preferences, then opens the system screen for picking THuntWallpaper as live
 * wallpaper. On Jelly Bean and later it asks for that service directly and falls back to the
 * general live wallpaper chooser when no activity handles the request. Earlier versions open the
 * chooser straight away and show a toast. Both stages swallow their exceptions, so a failed save
 * still opens the wallpaper screen.
 */
package dortadex.my.pinkworld;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

class TBacksWallpaperListener implements DialogInterface.OnClickListener {

    final TBacks backs;

    TBacksWallpaperListener(TBacks bac) {
        backs = bac;
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {


        try{

            SharedPreferences perfs = backs.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = perfs.edit();

            // The zero-based index becomes a one-based suffix: index 0 stores "bg31" and index 4
            // stores "bg35".
            editor.putString("set_backgroundcock","bg3"+(backs.index+1));
            editor.commit();

        }catch (Exception e){

        }


        final Intent intent = new Intent();

        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                // The component is named from the package of TBacks and the canonical class name
                // of THuntWallpaper.
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(TBacks.class.getPackage().getName(), THuntWallpaper.class.getCanonicalName()));
                try {
                    backs.startActivityForResult(intent,0);
                } catch (android.content.ActivityNotFoundException ex) {
                    intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    backs.startActivity(intent);
                }
            } else {
                try {
                    intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
                    backs.startActivity(intent);
                    ToastApp( backs.appName);
                } catch (android.content.ActivityNotFoundException ex) {
                    /** Do nothing */
                }

            }
        } catch (Exception e) {  }
    }

    private void ToastApp(String appName) {
        // No spaces are added around the name, so "Pink" gives "SetPinkClocks".
        String bfg="Set"+appName+"Clocks";
        Toast.makeText(backs.getApplicationContext(),
                bfg,
                Toast.LENGTH_SHORT).show();
    }
}
