package dortadex.my.pinkworld;

import android.content.DialogInterface;

/**
 * The "Yes" of Select's wallpaper dialog: opens the picker with the butterfly live wallpaper,
 * whose settings lead to Select.
 */
class WallpaperYesListener implements DialogInterface.OnClickListener {

	final Select activity;

	WallpaperYesListener(Select activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		LiveWallpaperClickListener.openPicker(activity, FlyWallpaper.class);
	}
}
