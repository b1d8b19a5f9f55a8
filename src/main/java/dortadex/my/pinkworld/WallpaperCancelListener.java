/*
 * Handles the dialog's No button with an empty onClick, so choosing No only dismisses the dialog.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

class WallpaperCancelListener implements
DialogInterface.OnClickListener {
	final WallpaperClickListener parent;

	WallpaperCancelListener(WallpaperClickListener id) {
		parent = id;
	}

	@Override
	public void onClick(DialogInterface dsdf, int jsdf) {
	}
}
