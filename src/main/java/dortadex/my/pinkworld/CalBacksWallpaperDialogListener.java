package dortadex.my.pinkworld;

import android.content.Context;
import android.content.DialogInterface;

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
		LiveWallpaperClickListener.openPicker(activity, CalHuntWallpaper.class);
	}
}
