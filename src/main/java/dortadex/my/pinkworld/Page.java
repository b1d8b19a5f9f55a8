package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * One sheet of the page-curl book: a picture and a colour for its front (side 1) and back (side
 * 2); side 3 sets both. The mesh uploads the pictures again whenever they change.
 */
class Page {

	static final int FRONT = 1;
	static final int BACK = 2;

	private Bitmap frontTexture;
	private Bitmap backTexture;
	private int frontColor = Color.WHITE;
	private int backColor = Color.WHITE;
	private boolean texturesChanged;

	void setTexture(Bitmap texture, int side) {
		if ((side & FRONT) != 0) {
			frontTexture = texture;
		}
		if ((side & BACK) != 0) {
			backTexture = texture;
		}
		texturesChanged = true;
	}

	void setColor(int color, int side) {
		if ((side & FRONT) != 0) {
			frontColor = color;
		}
		if ((side & BACK) != 0) {
			backColor = color;
		}
	}

	Bitmap getTexture(int side) {
		return side == FRONT ? frontTexture : backTexture;
	}

	int getColor(int side) {
		return side == FRONT ? frontColor : backColor;
	}

	/** True once after the pictures changed. */
	boolean takeTexturesChanged() {
		boolean changed = texturesChanged;
		texturesChanged = false;
		return changed;
	}

	void reset() {
		frontTexture = null;
		backTexture = null;
		frontColor = Color.WHITE;
		backColor = Color.WHITE;
		texturesChanged = true;
	}
}
