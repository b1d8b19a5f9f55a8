package dortadex.my.pinkworld;

import android.content.DialogInterface;

/**
 * The "Yes" of ZpAppzip's wallpaper dialog: opens the picker with the app's butterfly live
 * wallpaper, as the other lock menus do.
 */
class WallpaperYesListener2 implements DialogInterface.OnClickListener {

	final ZpAppzip activity;

	WallpaperYesListener2(ZpAppzip activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		LiveWallpaperClickListener.openPicker(activity, FlyWallpaper.class);
	}
}
