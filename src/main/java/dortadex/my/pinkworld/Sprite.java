package dortadex.my.pinkworld;

/**
 * A sprite of CubeWallpaperEngine: a position and the pixels it moves per update.
 */
class Sprite {
	float posX, posY;
	int speed;

	void set(float x, float y, int speed) {
		this.posX = x;
		this.posY = y;
		this.speed = speed;
	}
}
