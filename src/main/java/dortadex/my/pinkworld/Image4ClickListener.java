package dortadex.my.pinkworld;

import android.app.AlertDialog;

/**
 * Tile 4 of the keyboard settings' exit dialog.
 */
class Image4ClickListener extends StoreTileClickListener {

	Image4ClickListener(Settings activity, AlertDialog dialog) {
		super(activity, dialog);
	}

	@Override
	String packageName() {
		return activity.packageCheck4;
	}
}
