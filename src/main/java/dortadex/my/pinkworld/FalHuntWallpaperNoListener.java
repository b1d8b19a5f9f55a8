package dortadex.my.pinkworld;

import android.content.DialogInterface;

/**
 * The "No" of FalHunt3D's wallpaper dialog: it changes nothing.
 */
class FalHuntWallpaperNoListener implements DialogInterface.OnClickListener {

	final FalHunt3D activity;

	FalHuntWallpaperNoListener(FalHunt3D activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
