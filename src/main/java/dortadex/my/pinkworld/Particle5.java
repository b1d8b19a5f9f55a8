package dortadex.my.pinkworld;

/**
 * A particle slot of FallWallpaperEngine: position, velocity and kind.
 */
class Particle5 {
	int x, y;
	int dx, dy;
	int kind;

	void set(int x, int y, int dx, int dy, int kind) {
		this.x = x;
		this.y = y;
		this.dx = dx;
		this.dy = dy;
		this.kind = kind;
	}
}
