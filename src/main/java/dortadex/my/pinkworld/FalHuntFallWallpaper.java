/*
 * Live wallpaper service whose only work is returning a new FallWallpaperEngine for each engine
 * request.
 */
package dortadex.my.pinkworld;

import android.service.wallpaper.WallpaperService;

public class FalHuntFallWallpaper extends WallpaperService
{

 @Override
 public void onCreate()
 {
  super.onCreate();
 }

 @Override
 public Engine onCreateEngine()
 {
  return new FallWallpaperEngine(this);
 }

 @Override
 public void onDestroy()
 {
  super.onDestroy();
 }
}
