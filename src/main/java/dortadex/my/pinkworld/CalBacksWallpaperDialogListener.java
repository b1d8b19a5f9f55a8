package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * The "Yes" of CalBacks's wallpaper dialog: it saves the frame on screen as "set_backgroundcal"
 * ("bg3" and the frame's number) and opens the picker for CalHuntWallpaper.
 */
class CalBacksWallpaperDialogListener implements DialogInterface.OnClickListener {

	final CalBacks activity;

	CalBacksWallpaperDialogListener(CalBacks activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit()
				.putString("set_backgroundcal", "bg3" + (activity.pageIndex + 1)).commit();
		openPicker(activity);
	}

	/** Opens the live-wallpaper picker with CalHuntWallpaper preselected. */
	static void openPicker(Activity activity) {
		Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
				new ComponentName(activity, CalHuntWallpaper.class));
		activity.startActivityForResult(intent, 0);
	}
}
