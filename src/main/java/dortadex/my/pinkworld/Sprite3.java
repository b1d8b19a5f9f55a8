package dortadex.my.pinkworld;

/**
 * One fish of WallpaperEngine: its position, its speed across the screen (negative swims left),
 * which of the fish sheets it uses and whether it is drawn flipped (1) or not (0).
 */
class Sprite3 {
	float x, y;
	int speed;
	int kind;
	int flipped;

	void set(int x, int y, int speed, int kind, int flipped) {
		this.x = x;
		this.y = y;
		this.speed = speed;
		this.kind = kind;
		this.flipped = flipped;
	}
}
