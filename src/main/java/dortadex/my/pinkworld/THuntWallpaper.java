/*
 * Live wallpaper service that hands the system a new ClockWallpaperEngine whenever an engine is
 * requested; onCreate and onDestroy add nothing of their own.
 */
package dortadex.my.pinkworld;

import android.service.wallpaper.WallpaperService;

public class THuntWallpaper extends WallpaperService {

	@Override
	 public void onCreate() 
	    {
		  super.onCreate();
	    }
	  
	@Override
	public Engine onCreateEngine() {
		ClockWallpaperEngine engine = new ClockWallpaperEngine(this);
		return engine;
	}
	
	@Override
	    public void onDestroy() 
	    {
	        super.onDestroy();
	        
	    }
  

}
