/*
 * Runnable posted to the engine's Handler that renders one frame when run.
 */
package dortadex.my.pinkworld;

class DrawTask implements Runnable {
	@Override
	public void run() {
		this.engine.drawFrame();
	}

	final FallWallpaperEngine engine;

	DrawTask(FallWallpaperEngine wp) {
		this.engine = wp;
	}
}
