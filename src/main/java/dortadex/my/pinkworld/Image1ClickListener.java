package dortadex.my.pinkworld;

import android.app.AlertDialog;

/**
 * Tile 1 of the keyboard settings' exit dialog.
 */
class Image1ClickListener extends StoreTileClickListener {

	Image1ClickListener(Settings activity, AlertDialog dialog) {
		super(activity, dialog);
	}

	@Override
	String packageName() {
		return activity.packageCheck1;
	}
}
