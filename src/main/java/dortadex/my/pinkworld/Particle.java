package dortadex.my.pinkworld;

/**
 * A particle slot of the calendar and clock wallpaper engines: position, velocity, whether it is
 * reset, and its kind.
 */
class Particle {
	int x, y;
	int dx, dy;
	boolean reset;
	int kind;

	void set(int x, int y, int dx, int dy, boolean reset) {
		this.x = x;
		this.y = y;
		this.dx = dx;
		this.dy = dy;
		this.reset = reset;
	}
}
