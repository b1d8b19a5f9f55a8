package dortadex.my.pinkworld;

import android.content.DialogInterface;

/**
 * The "Yes" of FFZpSelecttype's wallpaper dialog: opens the picker with FlyWallpaper.
 */
class SelectYesListener implements DialogInterface.OnClickListener {

	final FFZpSelecttype activity;

	SelectYesListener(FFZpSelecttype activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		LiveWallpaperClickListener.openPicker(activity, FlyWallpaper.class);
	}
}
