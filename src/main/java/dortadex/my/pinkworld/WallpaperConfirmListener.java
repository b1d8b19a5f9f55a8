/*
 * Runs when the wallpaper dialog is confirmed: it saves which page is on screen in the private
 * "cube2settings" preferences, then opens the system screen for choosing a live wallpaper. Any
 * failure in either step is caught and ignored, so a failed save still leads to the wallpaper
 * step.
 */
package dortadex.my.pinkworld;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.Toast;

class WallpaperConfirmListener implements
		DialogInterface.OnClickListener {
	final WallpaperClickListener parent;

	WallpaperConfirmListener(WallpaperClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dsdf, int jsdf) {
		// SharedPreferences
		try {
			SharedPreferences settings = parent.activity.getSharedPreferences(
					"cube2settings", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = settings.edit();
			// Saves "bg3" followed by the 1-based number of the page on screen under "ownkiss". For
			// example, page 4 gives "bg34".
			editor.putString("ownkiss", "bg3" +
					(parent.activity.curlView.getCurrentIndex() + 1));
			// commit writes synchronously; an exception here is swallowed and the wallpaper intent
			// is still started.
			editor.commit();
		} catch (Exception sdf) {
		}
		Intent intent = new Intent();
		try {
			// On API 16 and later the intent names FlyWallpaper directly; older versions only get
			// the general live wallpaper chooser.
			if (Build.VERSION.SDK_INT >= 16) {
				intent.setAction("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
				// The component's package name is taken from CurlActivity's Java package, paired
				// with FlyWallpaper's canonical class name.
				intent.putExtra(
						"android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
						new ComponentName(CurlActivity.class.getPackage()
								.getName(), FlyWallpaper.class
								.getCanonicalName()));
				try {
					parent.activity.startActivityForResult(intent, 0);
				} catch (ActivityNotFoundException e) {
					// Reuses the same intent, still carrying the component extra, with the chooser
					// action; if that also fails, the outer catch ignores it.
					intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
					parent.activity.startActivityForResult(intent, 0);
					Toast.makeText(parent.activity.getApplicationContext(), 
							"Set Live Wallpaper", Toast.LENGTH_SHORT).show();
				}
			} else {
				// Started without a result request; a missing chooser activity is ignored and no
				// toast is shown.
				try {
					Intent intent1 = new Intent();
					intent1.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					parent.activity.startActivity(intent1);
					Toast.makeText(parent.activity.getApplicationContext(), 
							"Set Live Wallpaper", Toast.LENGTH_SHORT).show();
				} catch (ActivityNotFoundException e) {
				}
			}
		} catch (Exception sdf) {
		}
	}
}
