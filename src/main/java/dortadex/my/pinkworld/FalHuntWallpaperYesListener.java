package dortadex.my.pinkworld;

import android.content.DialogInterface;

/**
 * The "Yes" of FalHunt3D's wallpaper dialog: opens the picker with FalHuntFallWallpaper.
 */
class FalHuntWallpaperYesListener implements DialogInterface.OnClickListener {

	final FalHunt3D activity;

	FalHuntWallpaperYesListener(FalHunt3D activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		LiveWallpaperClickListener.openPicker(activity, FalHuntFallWallpaper.class);
	}
}
