package dortadex.my.pinkworld;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The "Yes" of CalClock's wallpaper dialog: it keeps the saved frame as "set_backgroundcal" and
 * opens the picker for CalHuntWallpaper.
 */
class CalClockWallpaperDialogListener implements DialogInterface.OnClickListener {

	final CalClock activity;

	CalClockWallpaperDialogListener(CalClock activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit()
				.putString("set_backgroundcal", activity.backgroundKey).commit();
		LiveWallpaperClickListener.openPicker(activity, CalHuntWallpaper.class);
	}
}
