package dortadex.my.pinkworld;

/**
 * One fly of FFGame: position, its index, its step per frame on each axis and its kind.
 */
class Sprite2 {
	int x, y;
	int index;
	int dx, dy;
	int kind;

	void set(int x, int y, int index, int dx, int dy, int kind) {
		this.x = x;
		this.y = y;
		this.index = index;
		this.dx = dx;
		this.dy = dy;
		this.kind = kind;
	}
}
