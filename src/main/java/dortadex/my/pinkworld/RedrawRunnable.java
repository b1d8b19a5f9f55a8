/*
 * Handler callback that draws one frame through engine.redraw, which reposts it.
 */
package dortadex.my.pinkworld;

class RedrawRunnable implements Runnable {
	final WallpaperEngine engine;

	RedrawRunnable(WallpaperEngine wallpaperengine) {
		engine = wallpaperengine;
	}

	@Override
	public void run() {
		engine.redraw();
	}
}
