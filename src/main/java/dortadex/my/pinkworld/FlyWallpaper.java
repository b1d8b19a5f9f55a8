package dortadex.my.pinkworld;

/**
 * The butterfly live wallpaper under the service name that the home grid and the "set as
 * wallpaper" screens open. Its callers write the keys KissWallpaperEngine reads, so it is
 * KissWallpaper.
 */
public class FlyWallpaper extends KissWallpaper {
}
