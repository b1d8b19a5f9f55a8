package dortadex.my.pinkworld;

import android.view.View;

/**
 * Opens the live-wallpaper picker with the calendar wallpaper CalHuntWallpaper preselected.
 */
class LiveWallpaperClickListener implements View.OnClickListener {

	final CalMainActivity activity;

	LiveWallpaperClickListener(CalMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CalBacksWallpaperDialogListener.openPicker(activity);
	}
}
