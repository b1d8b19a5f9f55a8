/*
 * A live wallpaper service whose every engine is a CubeWallpaperEngine bound to this service.
 */
package dortadex.my.pinkworld;

import android.service.wallpaper.WallpaperService;

public class CalHuntWallpaper extends WallpaperService {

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
		return new CubeWallpaperEngine(this);
	}

}
