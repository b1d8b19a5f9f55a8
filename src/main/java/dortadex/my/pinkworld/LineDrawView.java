/*
 * View that shows LineDrawActivity's offscreen bitmap and draws the activity's current line
 * segment into it with the activity's magenta paint. The constructor creates that bitmap, canvas
 * and paint on the activity, so activity.screenWidth and screenHeight must be positive beforehand,
 * because Bitmap.createBitmap rejects zero sizes.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class LineDrawView extends View {
	final LineDrawActivity activity;

	public LineDrawView(LineDrawActivity lineDrawActivity, Context context) {

		super(context);
		activity = lineDrawActivity;
		activity.bitmap = Bitmap.createBitmap(activity.screenWidth,
				activity.screenHeight, Bitmap.Config.ARGB_8888);
		activity.canvas = new Canvas(activity.bitmap);
		activity.paint = new Paint(Paint.DITHER_FLAG);
		activity.paint.setColor(0xFFFF00FF);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint paint = new Paint();

		paint.setColor(Color.parseColor("#7CFC00"));

		// The bitmap reaches the screen before the new segment is drawn into it, so each segment
		// only becomes visible on the following onDraw.
		canvas.drawBitmap(activity.bitmap, 0, 0, paint);

		paint.setColor(Color.RED);

		activity.canvas.drawLine(activity.startX, activity.startY, activity.endX,
				activity.endY, activity.paint);

		// After release the segment coordinates are reset to 0 and another pass is requested, so
		// the last segment drawn into the bitmap gets shown.
		if (LineDrawActivity.released) {
			activity.startX = 0;
			activity.endX = 0;
			activity.endY = 0;
			activity.startY = 0;
			invalidate();
		}
	}
}
