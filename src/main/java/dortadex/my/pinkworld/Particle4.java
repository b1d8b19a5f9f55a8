package dortadex.my.pinkworld;

/**
 * A particle slot of ClockWallpaperEngine: position, velocity, whether it is reset, and the side
 * it enters from.
 */
class Particle4 {
	int x, y;
	int dx, dy;
	boolean reset;
	int side;

	void set(int x, int y, int dx, int dy, boolean reset) {
		this.x = x;
		this.y = y;
		this.dx = dx;
		this.dy = dy;
		this.reset = reset;
	}
}
