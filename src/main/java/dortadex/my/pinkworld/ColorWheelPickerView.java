/*
 * Draws a fixed 320 by 320 pixel color ring around a filled circle that shows the current color. A
 * press or drag anywhere beyond the 32 pixel center recolors the circle from the touch angle. A
 * gesture that starts in the center shows a halo, and if it also ends there the color goes to the
 * ColorPickListener. The wasInsideCenter and centerSelected flags carry that gesture state from
 * onTouchEvent to onDraw.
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

class ColorWheelPickerView extends View {
	private final ColorPickListener listener;
	private final Paint ringPaint;
	private final Paint centerPaint;
	private final int[] gradientColors;
	private boolean wasInsideCenter;
	private boolean centerSelected;

	ColorWheelPickerView(Context context, ColorPickListener colorListener, int initialColor) {
		super(context);
		listener = colorListener;
		
		gradientColors = new int[] { 0xFFFF0000, 0xFFFF00FF, 0xFF0000FF, 0xFF00FFFF, 0xFF00FF00, 0xFFFFFF00, 0xFFFF0000, 0xFF000000, 0x00FFFFFF};

		// Centered at the origin because onDraw translates the canvas to the view center; null
		// positions spread the stops evenly, which is the spacing sampleGradient assumes.
		SweepGradient gradient = new SweepGradient(0f, 0f, gradientColors, null);
		ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		ringPaint.setShader(gradient);
		ringPaint.setStyle(Paint.Style.STROKE);
		ringPaint.setStrokeWidth(100f);
		
		centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		centerPaint.setColor(initialColor);
		centerPaint.setStrokeWidth(5f);
	}

	private int lerpChannel(int min, int max, float progress) {
		// Example: min 0, max 255 and progress 0.4 give 0 + round(102.0) = 102.
		return min + Math.round((max - min) * progress);
	}

	private int sampleGradient(int[] values, float progress) {
		// The ends return directly because, with nine stops, progress 1 would give segmentIndex 8
		// and read values[9].
		if (progress <= 0f) {
			return values[0];
		} else if (progress >= 1f) {
			return values[values.length - 1];
		}

		// Example with nine stops and progress 0.3: scaled 2.4, so segment 2, blending values[2]
		// and values[3] at 0.4 per channel.
		float scaledProgress = (values.length - 1) * progress;
		int segmentIndex = (int)scaledProgress;
		float segmentProgress = scaledProgress - segmentIndex;

		int minColor = values[segmentIndex];
		int maxColor = values[segmentIndex + 1];

		int a = lerpChannel(Color.alpha(minColor), Color.alpha(maxColor), segmentProgress);
		int r = lerpChannel(Color.red(minColor), Color.red(maxColor), segmentProgress);
		int g = lerpChannel(Color.green(minColor), Color.green(maxColor), segmentProgress);
		int b = lerpChannel(Color.blue(minColor), Color.blue(maxColor), segmentProgress);

		return Color.argb(a, r, g, b);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = 320;
		float radius = width / 2f - ringPaint.getStrokeWidth() * 0.5f;

		canvas.translate(width / 2f, width / 2f);
		canvas.drawOval(new RectF(-radius, -radius, radius, radius), ringPaint);
		canvas.drawCircle(0f, 0f, 32f, centerPaint);

		if (wasInsideCenter) {
			final int cachedColor = centerPaint.getColor();
			centerPaint.setStyle(Paint.Style.STROKE);
			if (centerSelected) {
				centerPaint.setAlpha(255);
			} else {
				centerPaint.setAlpha(128);
			}
			canvas.drawCircle(0f, 0f, 32f + centerPaint.getStrokeWidth(), centerPaint);
			// setAlpha changed the paint's color, so the style and color are put back; otherwise
			// the next fill and the color reported on release would carry alpha 128.
			centerPaint.setStyle(Paint.Style.FILL);
			centerPaint.setColor(cachedColor);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(320, 320);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX() - 320 / 2f;
		float y = event.getY() - 320 / 2f;
		double d = Math.sqrt(x * x + y * y);

		boolean inCenter = d <= 32.0;

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				wasInsideCenter = inCenter;
				if (inCenter) {
					centerSelected = true;
					invalidate();
					break;
				}
				// a touch on the ring picks its color right away
			case MotionEvent.ACTION_MOVE:
				if (wasInsideCenter) {
					if (centerSelected != inCenter) {
						centerSelected = inCenter;
						invalidate();
					}
				} else {
					// atan2 divided by 2π gives -0.5 to 0.5, measured clockwise from the right
					// because screen y grows downward; adding 1 to negatives maps this to 0 to 1.
					// Example: a touch straight below the center gives π/2, so 0.25.
					float colorSelection = (float)Math.atan2(y, x) / 6.283185f;
					if (colorSelection < 0f) {
						colorSelection += 1f;
					}

					centerPaint.setColor(sampleGradient(gradientColors, colorSelection));
					invalidate();
				}
				break;
			case MotionEvent.ACTION_UP:
				if (wasInsideCenter) {
					if (inCenter) {
						listener.onColorPicked(centerPaint.getColor());
					}
					wasInsideCenter = false;
					invalidate();
				}
				break;
		}
		
		// Returning true for every action, ACTION_DOWN included, keeps the rest of the gesture
		// coming to this view.
		return true;
	}
}
