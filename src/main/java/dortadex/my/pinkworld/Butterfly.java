package dortadex.my.pinkworld;

/**
 * One butterfly of KissWallpaperEngine: its position and the pixels it rises per update.
 */
class Butterfly {
	float x, y;
	int speed;

	void set(float x, float y, int speed) {
		this.x = x;
		this.y = y;
		this.speed = speed;
	}
}
