package dortadex.my.pinkworld;

import android.content.DialogInterface;

/**
 * The "No" of Select's wallpaper dialog: it changes nothing.
 */
class WallpaperNoListener implements DialogInterface.OnClickListener {

	final Select activity;

	WallpaperNoListener(Select activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
