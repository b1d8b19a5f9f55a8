package dortadex.my.pinkworld;

import android.app.AlertDialog;

/**
 * Tile 3 of the keyboard settings' exit dialog.
 */
class Image3ClickListener extends StoreTileClickListener {

	Image3ClickListener(Settings activity, AlertDialog dialog) {
		super(activity, dialog);
	}

	@Override
	String packageName() {
		return activity.packageCheck3;
	}
}
