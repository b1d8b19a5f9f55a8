/*
 * Keeps the stickers in drawing order and paints them over the image, so the one added last is on
 * top. ACTION_DOWN selects the topmost sticker under the finger. A second finger down records the
 * span and angle between pointers 0 and 1. Each later move then either scales and turns the
 * selected sticker about its centre by the change in those, or, with one finger, shifts it by the
 * change in position. lastX and lastY are refreshed after every event, so the next move has a
 * base.
 */
package com.garbevio.vlcamera.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.garbevio.vlcamera.sticker.BitmapSticker;

import java.util.ArrayList;

/**
 * The photo editors' picture with its stickers drawn on top. While enabled, a touch selects the
 * topmost sticker under the finger, one finger moves it and two fingers scale and turn it;
 * while disabled, touches pass through to the views below.
 */
public class DraggableImageView extends ImageView {

	private final ArrayList<BitmapSticker> stickers = new ArrayList<BitmapSticker>();
	private BitmapSticker selected;
	private float lastX, lastY;
	private float lastSpan, lastAngle;

	public DraggableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Lays the sticker in the middle of the view at the given scale and selects it. */
	public void addSticker(BitmapSticker sticker, float scale) {
		sticker.getMatrix().setScale(scale, scale);
		// The scale is set first, so the offset centres the scaled size; for example, a 100-wide
		// bitmap at scale 2 in a 500-wide view lands at x 150.
		sticker.getMatrix().postTranslate((getWidth() - sticker.getBitmap().getWidth() * scale) / 2,
				(getHeight() - sticker.getBitmap().getHeight() * scale) / 2);
		stickers.add(sticker);
		selected = sticker;
		invalidate();
	}

	public BitmapSticker getSelected() {
		return selected;
	}

	public int getStickerCount() {
		return stickers.size();
	}

	public void deleteSelected() {
		if (selected != null) {
			stickers.remove(selected);
			selected = null;
			invalidate();
		}
	}

	public void removeSelectedSticker() {
		deleteSelected();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		for (BitmapSticker sticker : stickers) {
			canvas.drawBitmap(sticker.getBitmap(), sticker.getMatrix(), null);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) {
			return false;
		}
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			selected = null;
			// Walks from the end so the sticker drawn last wins, stops at the first hit, and
			// leaves nothing selected on a miss.
			for (int i = stickers.size() - 1; i >= 0 && selected == null; i--) {
				if (stickers.get(i).contains(event.getX(), event.getY())) {
					selected = stickers.get(i);
				}
			}
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			lastSpan = span(event);
			lastAngle = angle(event);
			break;
		case MotionEvent.ACTION_MOVE:
			if (selected == null) {
				break;
			}
			if (event.getPointerCount() >= 2) {
				float[] centre = selected.center();
				float span = span(event);
				float angle = angle(event);
				// The span stays 0 until a second finger has been recorded, and the check keeps
				// that 0 out of the division.
				if (lastSpan > 0) {
					selected.getMatrix().postScale(span / lastSpan, span / lastSpan, centre[0], centre[1]);
				}
				selected.getMatrix().postRotate(angle - lastAngle, centre[0], centre[1]);
				lastSpan = span;
				lastAngle = angle;
			} else {
				selected.getMatrix().postTranslate(event.getX() - lastX, event.getY() - lastY);
			}
			break;
		}
		// When the first finger lifts, index 1 is the finger that stays, so its position is kept
		// and the next one-finger move does not jump.
		int keep = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
		lastX = event.getX(keep);
		lastY = event.getY(keep);
		invalidate();
		return true;
	}

	private static float span(MotionEvent event) {
		return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
	}

	private static float angle(MotionEvent event) {
		return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
	}
}
