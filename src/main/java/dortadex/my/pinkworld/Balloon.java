package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * One balloon of FallWallpaperEngine. It starts below the screen at a random x and rises with a
 * slight sway; once above the top it starts again from the bottom. A tapped balloon flies away
 * from the tap point until it leaves the screen, then starts again untouched.
 */
class Balloon {
	private static final Random random = new Random();

	private final Bitmap bitmap;
	private final int screenHeight;
	private final int screenWidth;
	private float x, y;
	private final float speed;
	private int swayPhase;
	private boolean touched;

	Balloon(Bitmap bitmap, int screenHeight, int screenWidth) {
		this.bitmap = bitmap;
		this.screenHeight = screenHeight;
		this.screenWidth = screenWidth;
		this.speed = 2 + random.nextInt(4);
		this.swayPhase = random.nextInt(60);
		restart();
	}

	private void restart() {
		x = random.nextInt(Math.max(1, screenWidth - bitmap.getWidth()));
		y = screenHeight;
		touched = false;
	}

	boolean isTouched() {
		return touched;
	}

	void setTouched(boolean touched) {
		this.touched = touched;
	}

	/** Moves one step straight away from (fromX, fromY), three times as fast as it rises. */
	void flyFrom(float fromX, float fromY) {
		float dx = x + bitmap.getWidth() / 2f - fromX;
		float dy = y + bitmap.getHeight() / 2f - fromY;
		float length = (float) Math.hypot(dx, dy);
		if (length == 0) {
			dy = -1;
			length = 1;
		}
		x += dx / length * speed * 3;
		y += dy / length * speed * 3;
		if (x + bitmap.getWidth() < 0 || x > screenWidth || y + bitmap.getHeight() < 0 || y > screenHeight) {
			restart();
		}
	}

	/** Rises one step with a sway, when moving is enabled. */
	void move(boolean enabled) {
		if (!enabled) {
			return;
		}
		swayPhase++;
		x += (float) Math.sin(swayPhase / 10.0);
		y -= speed;
		if (y + bitmap.getHeight() < 0) {
			restart();
		}
	}

	void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bitmap, x, y, paint);
	}

	float getX() {
		return x;
	}

	float getY() {
		return y;
	}

	Bitmap getBitmap() {
		return bitmap;
	}
}
