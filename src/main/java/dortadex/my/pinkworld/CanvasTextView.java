package dortadex.my.pinkworld;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

/**
 * A line of text drawn in its typeface and colour, as large as the text; the photo editor places
 * it on the picture and a finger moves it.
 */
class CanvasTextView extends View {

	final String text;
	final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	CanvasTextView(Context context, String text, Typeface typeface, int color) {
		super(context);
		this.text = text;
		paint.setTypeface(typeface);
		paint.setColor(color);
		paint.setTextSize(40 * context.getResources().getDisplayMetrics().density);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Paint.FontMetrics metrics = paint.getFontMetrics();
		setMeasuredDimension((int) Math.ceil(paint.measureText(text)), (int) Math.ceil(metrics.descent - metrics.ascent));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawText(text, 0, -paint.getFontMetrics().ascent, paint);
	}
}
