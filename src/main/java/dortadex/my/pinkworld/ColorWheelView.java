/*
 * Draws a 200 by 200 px picker whose ring and center swatch both sit at (100, 100). onTouchEvent
 * turns a touch into an angle and maps it to the range 0 to 1. interpolateColor then blends the
 * neighbouring hueColors entries into centerPaint. centerPressed and overCenter track a press that
 * started on the center, so onDraw can draw its halo and ACTION_UP can report the color.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.view.MotionEvent;
import android.view.View;

/**
 * A hue ring around a center swatch. Dragging on the ring picks a color;
 * releasing on the center swatch confirms it.
 * 
 * @see ColorPickerDialog
 */
class ColorWheelView extends View {

	private boolean overCenter;
	private ColorSelectListener listener;
	private final int[] hueColors;
	private Paint centerPaint;
	private Paint ringPaint;
	private boolean centerPressed;

	ColorWheelView(Context context, ColorSelectListener listener, int color,
			Canvas canvas) {
		super(context);
		this.listener = listener;
		// Red, magenta, blue, cyan, green, yellow and red again, so the two ends of the ring meet
		// in the same color.
		hueColors = new int[] { 0xFFFF0000, 0xFFFF00FF, 0xFF0000FF, 0xFF00FFFF,
				0xFF00FF00, 0xFFFFFF00, 0xFFFF0000, };
		// The gradient is centered at the origin, which onDraw moves to the view center by
		// translating the canvas.
		SweepGradient gradient = new SweepGradient(0, 0, hueColors, null);

		ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		ringPaint.setShader(gradient);
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setStrokeWidth(32);

		centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		centerPaint.setColor(color);
		centerPaint.setStrokeWidth(5);
	}

	private int lerpChannel(int source, int target, float progress) {
		return Math.round((target - source) * progress) + source;
	}

	/**
	 * Example: unit 0.25 with 6 intervals gives p 1.5, so i is 1 and the fraction 0.5 blends
	 * magenta and blue. Red becomes round(-127.5) + 255 = 128, green stays 0 and blue stays 255.
	 */
	private int interpolateColor(int[] colors, float unit) {
		int intervals = colors.length - 1;

		if (unit <= 0) {
			return colors[0];
		}
		if (unit >= 1) {
			return colors[intervals];
		}

		float p = unit * intervals;
		int i = (int) p;
		p -= i;

		int c0 = colors[i];
		int c1 = colors[i + 1];
		int a = lerpChannel(Color.alpha(c0), Color.alpha(c1), p);
		int r = lerpChannel(Color.red(c0), Color.red(c1), p);
		int g = lerpChannel(Color.green(c0), Color.green(c1), p);
		int b = lerpChannel(Color.blue(c0), Color.blue(c1), p);

		return Color.argb(a, r, g, b);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Ring radius 84 with a 32 px stroke covers 68 to 100 px from the center, so the ring
		// reaches the view edge.
		float r = 100 - ringPaint.getStrokeWidth() * 0.5f;

		canvas.translate(100, 100);
		RectF rectf = new RectF(-r, -r, r, r);
		canvas.drawOval(rectf, ringPaint);
		canvas.drawCircle(0, 0, 32, centerPaint);

		if (centerPressed) {
			int c = centerPaint.getColor();
			centerPaint.setStyle(Paint.Style.STROKE);

			if (overCenter) {
				centerPaint.setAlpha(0xFF);
			} else {
				centerPaint.setAlpha(0x80);
			}
			canvas.drawCircle(0, 0, 32 + centerPaint.getStrokeWidth(),
					centerPaint);
			// Restoring c also undoes the alpha change made for the halo.
			centerPaint.setStyle(Paint.Style.FILL);
			centerPaint.setColor(c);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(200, 200);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX() - 100;
		float y = event.getY() - 100;
		boolean inCenter = Math.sqrt(x * x + y * y) <= 32;

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			centerPressed = inCenter;
			if (inCenter) {
				overCenter = true;
				invalidate();
				break;
			}
			// a press outside the center picks a hue like a move does
		case MotionEvent.ACTION_MOVE:
			if (centerPressed) {
				if (overCenter != inCenter) {
					overCenter = inCenter;
					invalidate();
				}
			} else {
				float angle = (float) Math.atan2(y, x);
				// atan2 returns -pi to pi. Dividing by 2 pi and wrapping negative values gives a
				// position from 0 to 1 around the ring.
				float unit = angle / 6.283185F;
				if (unit < 0) {
					unit += 1;
				}
				centerPaint.setColor(interpolateColor(hueColors, unit));
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (centerPressed) {
				// The color is reported only when the press both starts and ends inside the
				// center.
				if (inCenter) {
					listener.onColorSelected(centerPaint.getColor());
				}
				centerPressed = false;
				invalidate();
			}
			break;
		}
		return true;
	}
}
