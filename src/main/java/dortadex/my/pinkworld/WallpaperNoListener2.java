package dortadex.my.pinkworld;

import android.content.DialogInterface;

/**
 * The "No" of ZpAppzip's wallpaper dialog: it changes nothing.
 */
class WallpaperNoListener2 implements DialogInterface.OnClickListener {

	final ZpAppzip activity;

	WallpaperNoListener2(ZpAppzip activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
