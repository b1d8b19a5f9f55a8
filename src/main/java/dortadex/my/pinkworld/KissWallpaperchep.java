/*
 * Live wallpaper service that hands each requested engine a new WallpaperEngine bound to itself.
 */
package dortadex.my.pinkworld;

import android.service.wallpaper.WallpaperService;

public class KissWallpaperchep extends WallpaperService {
	@Override
	public void onCreate() {
		super.onCreate();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	@Override
	public Engine onCreateEngine() {
		return new WallpaperEngine(this);
	}
}
