/*
 * Shows a horizontally scrollable strip of text suggestions and reports the picked index to a
 * SoftKeyboard. setCandidates copies the list, resets scrolling and runs onDraw with a null
 * canvas, so item offsets, widths and contentWidth are known before anything is drawn. Touch
 * handling only records touchX. The next onDraw turns it into touchedIndex by hit-testing it
 * against the item bounds, and ACTION_UP or a drag above the strip hands that index to
 * SoftKeyboard.pickSuggestion. CandidateGestureListener shares scrolling state through dragging,
 * scrollTarget and contentWidth, and onDraw steps toward scrollTarget with animateScroll.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CandidateView extends View {

	/**
	 * Holds the latest touch x in view coordinates and is reset to -1 when the touch ends.
	 */
	private int touchX = -1;
	private SoftKeyboard keyboard;
	private static final List emptyList = new ArrayList();
	/**
	 * Shared by all instances. onDraw overwrites it for each candidate, leaving the last character
	 * of the final candidate.
	 */
	static String lastChar = " ";
	int contentWidth;
	boolean firstRecommended;
	private List candidates;

	/**
	 * onDraw writes one slot per candidate, so the list must hold at most 32 entries.
	 */
	private int[] itemWidths = new int[32];
	private int[] itemOffsets = new int[32];
	private Drawable selectorDrawable;
	private GestureDetector gestureDetector;
	private int touchedIndex;
	private int verticalPadding;
	private Paint paint;
	private Rect padding;
	private int colorNormal;
	private int colorOther;
	private int colorRecommended;
	boolean dragging;
	int scrollTarget;
	Boolean enabled = true;

	public CandidateView(Context context) {
		super(context);
		selectorDrawable = context.getResources().getDrawable(
				android.R.drawable.list_selector_background);
		selectorDrawable.setState(new int[] {
				android.R.attr.state_enabled,
				android.R.attr.state_focused,
				android.R.attr.state_window_focused,
				android.R.attr.state_pressed });

		Resources r = context.getResources();
		setBackgroundColor(r.getColor(R.color.candidate_background));
		colorNormal = r.getColor(R.color.candidate_normal);
		colorRecommended = r.getColor(R.color.candidate_recommended);
		colorOther = r.getColor(R.color.candidate_other);
		verticalPadding = r
				.getDimensionPixelSize(R.dimen.candidate_vertical_padding);

		paint = new Paint();
		paint.setColor(colorNormal);
		paint.setTextAlign(Paint.Align.CENTER);
		Typeface tf = Typeface.createFromAsset(context.getAssets(),
				"BeerGlass.ttf");
		paint.setTypeface(tf);
		paint.setAntiAlias(true);
		paint.setTextSize(r
				.getDimensionPixelSize(R.dimen.candidate_font_height));
		paint.setStrokeWidth(0);

		gestureDetector = new GestureDetector(
				new CandidateGestureListener(this));
		setHorizontalFadingEdgeEnabled(true);
		setWillNotDraw(false);
		setHorizontalScrollBarEnabled(false);
		setVerticalScrollBarEnabled(false);
	}

	/**
	 * Moves 20 px per call toward scrollTarget. Each call invalidates, and the next onDraw calls
	 * this again while the target is not reached. For example, from scroll 0 to target 50 the
	 * steps are 20, 40 and then 50, and requestLayout runs at 50.
	 */
	private void animateScroll() {
		int scroll = getScrollX();
		if (scrollTarget > scroll) {
			scroll += 20;
			if (scroll >= scrollTarget) {
				scroll = scrollTarget;
				requestLayout();
			}
		} else {
			scroll -= 20;
			if (scroll <= scrollTarget) {
				scroll = scrollTarget;
				requestLayout();
			}
		}
		scrollTo(scroll, getScrollY());
		invalidate();
	}

	private void resetTouch() {
		touchX = -1;
		invalidate();
	}

	public void clear() {
		candidates = emptyList;
		touchX = -1;
		touchedIndex = -1;
		invalidate();
	}

	/**
	 * frec selects which entry is drawn as recommended: index 0 when true, index 1 when false. A
	 * null list leaves the empty list set by clear().
	 */
	public void setCandidates(List candidates, boolean completions, boolean frec) {
		clear();

		if (candidates != null)
			this.candidates = new ArrayList(candidates);
		this.firstRecommended = frec;
		scrollTo(0, 0);
		scrollTarget = 0;

		// a null canvas only recomputes the item layout and content width
		onDraw(null);
		invalidate();
		requestLayout();

	}

	@Override
	public int computeHorizontalScrollRange() {
		return contentWidth;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (canvas != null) {
			super.onDraw(canvas);
		}
		contentWidth = 0;

		if (candidates == null)
			return;

		if (padding == null) {
			padding = new Rect(0, 0, 0, 0);
			if (getBackground() != null) {
				getBackground().getPadding(padding);
			}
		}

		final int count = candidates.size();
		final int height = getHeight();
		final Rect padding = this.padding;
		final Paint paint = this.paint;
		final int touchX = this.touchX;
		final int scrollX = getScrollX();
		final boolean scrolled = dragging;
		final boolean typedWordValid = firstRecommended;

		// Baseline that centers the text vertically, where ascent is negative. With height 50,
		// text size 30 and ascent -28, the baseline is 10 + 28 = 38.
		final int y = (int) (((height - paint.getTextSize()) / 2) - paint
				.ascent());
		int x = 0;
		for (int i = 0; i < count; i++) {
			String suggestion = (String) candidates.get(i);
			float textWidth = paint.measureText(suggestion);
			final int wordWidth = (int) textWidth + 10;

			// Needs a non-empty suggestion, because charAt(length - 1) throws on an empty string.
			lastChar = "" + suggestion.charAt(suggestion.length() - 1);
			itemOffsets[i] = x;
			itemWidths[i] = wordWidth;

			paint.setColor(colorNormal);
			// Hit test in content coordinates: touchX is relative to the view, so scrollX is
			// added. touchedIndex is updated only here, which is why onTouchEvent invalidates
			// before a pick can use it.
			if (touchX + scrollX >= x && touchX + scrollX < x + wordWidth
					&& !scrolled) {
				if (canvas != null) {
					canvas.translate(x, 0);
					selectorDrawable.setBounds(0, padding.top, wordWidth,
							height);
					selectorDrawable.draw(canvas);
					canvas.translate(-x, 0);
				}
				touchedIndex = i;
			}
			if (canvas != null) {
				// At most one item is drawn bold in the recommended color. Item 0 otherwise keeps
				// colorNormal, and later items use colorOther.
				if ((i == 1 && !typedWordValid)
						|| (i == 0 && typedWordValid)) {
					paint.setFakeBoldText(true);
					paint.setColor(colorRecommended);
				} else if (i != 0) {
					paint.setColor(colorOther);
				}
				canvas.drawText(suggestion, x + 5, y, paint);
				// The divider after each item uses colorOther.
				paint.setColor(colorOther);
				canvas.drawLine(x + wordWidth + 0.5f, padding.top, x
						+ wordWidth + 0.5f, height + 1, paint);
				paint.setFakeBoldText(false);
			}
			x += wordWidth;
		}
		contentWidth = x;
		if (scrollTarget != getScrollX()) {
			animateScroll();
		}

	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Default width is 50 px. The parent's size replaces it when the spec is exact and caps it
		// when the spec is at-most.
		int measuredWidth = resolveSize(50, widthMeasureSpec);

		final Rect padding = new Rect();
		selectorDrawable.getPadding(padding);
		final int desiredHeight = ((int) paint.getTextSize()) + verticalPadding
				+ padding.top;

		int measuredHeight = resolveSize(desiredHeight + padding.bottom,
				heightMeasureSpec);
		setMeasuredDimension(measuredWidth, measuredHeight);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// When onScroll consumes a move, the method returns here before touchX is updated.
		if (gestureDetector.onTouchEvent(event)) {
			return true;
		}

		int action = event.getAction();
		int x = (int) event.getX();
		int y = (int) event.getY();
		touchX = x;
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			dragging = false;
			invalidate();
			break;
		case MotionEvent.ACTION_MOVE:
			// A move at or above the top edge picks the touched item at once. It then clears
			// touchedIndex so the later ACTION_UP does not pick again.
			if (y <= 0) {
				if (touchedIndex >= 0) {
					keyboard.pickSuggestion(touchedIndex);
					touchedIndex = -1;
				}
			}
			invalidate();
			break;
		case MotionEvent.ACTION_UP:
			// No pick happens after a drag. keyboard is used directly, so setService must have
			// been called first.
			if (!dragging && touchedIndex >= 0) {
				keyboard.pickSuggestion(touchedIndex);
			}
			touchedIndex = -1;
			resetTouch();
			requestLayout();
			break;
		}

		return true;
	}

	public void setService(SoftKeyboard listener) {
		keyboard = listener;

	}

}
