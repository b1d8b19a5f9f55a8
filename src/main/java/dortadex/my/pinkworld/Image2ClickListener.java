package dortadex.my.pinkworld;

import android.app.AlertDialog;

/**
 * Tile 2 of the keyboard settings' exit dialog.
 */
class Image2ClickListener extends StoreTileClickListener {

	Image2ClickListener(Settings activity, AlertDialog dialog) {
		super(activity, dialog);
	}

	@Override
	String packageName() {
		return activity.packageCheck2;
	}
}
