package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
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
		openPicker(activity, CalHuntWallpaper.class);
	}

	/** Opens the live-wallpaper picker with the given wallpaper service preselected. */
	static void openPicker(Activity activity, Class<?> wallpaper) {
		Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, wallpaper));
		activity.startActivityForResult(intent, 0);
	}
}
