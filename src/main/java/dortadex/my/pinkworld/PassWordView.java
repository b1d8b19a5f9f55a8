/*
 * Points are numbered 0 to 8, left to right and top to bottom. Each sits at the centre of its
 * third of the width and height. On each touch event, every point the finger comes within radius()
 * of joins the list once, in the order it was touched. The list becomes the pattern string.
 * checkPassword compares that string with the one saved under "password".
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.geometry.Circles;

import java.util.ArrayList;
import java.util.Timer;

/**
 * The pattern lock's grid of three by three points. A finger joins points into a pattern such as
 * "0,1,2,5"; one of at least four points is reported to the listener, and the drawing clears a
 * second later. The saved pattern lives in the view's own preferences.
 */
public class PassWordView extends View {

	/**
	 * A pattern with fewer points is dropped when the finger lifts, and the listener is never
	 * told.
	 */
	static final int MIN_POINTS = 4;

	private final ArrayList<Integer> points = new ArrayList<Integer>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final SharedPreferences store;
	private PatternCallback listener;
	/**
	 * -1 means no finger is down, and onDraw then leaves out the trailing line.
	 */
	private float fingerX = -1, fingerY = -1;

	public PassWordView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// A null "password" means no pattern has been saved.
		store = context.getSharedPreferences("PassWordView", Context.MODE_PRIVATE);
		paint.setStrokeWidth(8);
	}

	public void setOnCompleteListener(PatternCallback listener) {
		this.listener = listener;
	}

	public boolean checkPassword(String pattern) {
		// pattern must not be null. When no pattern is saved, nothing matches.
		return pattern.equals(store.getString("password", null));
	}

	public boolean isPatternCorrect(String pattern) {
		return checkPassword(pattern);
	}

	public boolean isPasswordNotSet() {
		return store.getString("password", null) == null;
	}

	public boolean hasPassword() {
		return !isPasswordNotSet();
	}

	public void savePassword(String pattern) {
		store.edit().putString("password", pattern).commit();
	}

	public void clearPattern() {
		points.clear();
		fingerX = -1;
		invalidate();
	}

	/** Called a second after a finished pattern; the drawing goes. */
	public void onTimerTick() {
		points.clear();
	}

	private float pointX(int point) {
		// For point 5 the column is 5 % 3 = 2, giving x = width * 5 / 6. The row is 5 / 3 = 1,
		// giving y = height * 3 / 6, which is half the height.
		return getWidth() * (1 + 2 * (point % 3)) / 6f;
	}

	private float pointY(int point) {
		return getHeight() * (1 + 2 * (point / 3)) / 6f;
	}

	/**
	 * The hit radius is a tenth of the shorter side, and the dots are drawn at half that size.
	 */
	private float radius() {
		return Math.min(getWidth(), getHeight()) / 10f;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		fingerX = event.getX();
		fingerY = event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			points.clear();
		}
		// Only the positions the events report are tested, so a point joins only when one of those
		// positions falls inside its radius.
		for (int point = 0; point < 9; point++) {
			if (!points.contains(point) && Circles.isWithinRadius(pointX(point), pointY(point), radius(), fingerX, fingerY)) {
				points.add(point);
			}
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			fingerX = -1;
			if (points.size() >= MIN_POINTS && listener != null) {
				StringBuilder pattern = new StringBuilder();
				for (int point : points) {
					// Commas go only between points: 0, 1, 2, 5 becomes "0,1,2,5".
					pattern.append(pattern.length() == 0 ? "" : ",").append(point);
				}
				listener.onPatternDetected(pattern.toString());
				// Each finished pattern gets its own Timer, which fires once after 1000 ms.
				new Timer().schedule(new RedrawTimerTask(this), 1000);
			} else {
				points.clear();
			}
		}
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int point = 0; point < 9; point++) {
			paint.setColor(points.contains(point) ? Color.MAGENTA : Color.WHITE);
			canvas.drawCircle(pointX(point), pointY(point), radius() / 2, paint);
		}
		paint.setColor(Color.MAGENTA);
		for (int i = 1; i < points.size(); i++) {
			canvas.drawLine(pointX(points.get(i - 1)), pointY(points.get(i - 1)), pointX(points.get(i)), pointY(points.get(i)), paint);
		}
		// While the finger is down, a line runs from the last joined point to the finger.
		if (fingerX >= 0 && !points.isEmpty()) {
			int last = points.get(points.size() - 1);
			canvas.drawLine(pointX(last), pointY(last), fingerX, fingerY, paint);
		}
	}
}
