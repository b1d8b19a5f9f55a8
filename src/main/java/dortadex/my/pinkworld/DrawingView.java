/*
 * Finger-drawing view: touch events build a smoothed path, and lifting the finger commits it to a
 * fixed 490 by 800 backing bitmap and copies the whole root view into the FingerPaint's bitmap.
 * onDraw paints the backing bitmap and then the stroke in progress, and runs a one-time clear when
 * FingerPaint sets pendingMode to 1. Brush size, paint, path and canvas are shared with
 * FingerPaint through its fields.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

public class DrawingView extends View {
    private Bitmap bitmap;
    private Canvas canvas;
    private float lastX;
    private float lastY;
    /**
     * Flag 4 is Paint.DITHER_FLAG.
     */
    private Paint bitmapPaint = new Paint(4);
    private Path path = new Path();
    final FingerPaint fingerPaint;

    public DrawingView(FingerPaint fingerPaint, Context context) {
        super(context);
        this.fingerPaint = fingerPaint;
        // The backing bitmap does not follow the view's size, since onSizeChanged doesn't replace
        // it; strokes outside 490 by 800 are not kept on it.
        this.bitmap = Bitmap.createBitmap(490, 800, Bitmap.Config.ARGB_4444);
        this.canvas = new Canvas(this.bitmap);
    }

    /**
     * Called on finger up: closes the path at the last point, draws it permanently onto the
     * backing bitmap, then resets it so onDraw stops drawing it as live.
     */
    private void saveStroke() {
        this.path.lineTo(this.lastX, this.lastY);
        this.bitmapPaint.setStrokeWidth(this.fingerPaint.brushSize);
        this.fingerPaint.paint.setStrokeWidth(this.fingerPaint.brushSize);
        this.canvas.drawPath(this.path, this.fingerPaint.paint);
        this.path.reset();
        View view = getRootView();
        view.setDrawingCacheEnabled(true);
        // The cache is copied before caching is turned off, because turning it off releases the
        // cached bitmap.
        this.fingerPaint.bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
    }

    private void startStroke(float x, float y) {
        this.path.reset();
        this.path.moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    private void extendStroke(float x, float y) {
        float dx = Math.abs(x - this.lastX);
        float dy = Math.abs(y - this.lastY);
        // Moves under 4 pixels on both axes are ignored; from (10,10), a touch at (12,13) adds
        // nothing, while one at (15,10) adds a curve ending at the midpoint (12.5,10).
        if (dx >= 4.0f || dy >= 4.0f) {
            // The previous point serves as the control point and the midpoint as the end, which
            // smooths corners between samples.
            this.path.quadTo(this.lastX, this.lastY, (this.lastX + x) / 2.0f, (this.lastY + y) / 2.0f);
            this.lastX = x;
            this.lastY = y;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0);
        Paint p = new Paint();
        p.setColor(-12303292);
        p.setStrokeWidth(this.fingerPaint.brushSize);
        // pendingMode 1 is a one-time clear request. It is reset to 0 here, the backing bitmap's
        // canvas is wiped with CLEAR, and the paint goes back to SRC for later strokes.
        if (this.fingerPaint.pendingMode == 1) {
            Toast.makeText(this.fingerPaint, "clear", 9).show();
            invalidate();
            this.fingerPaint.pendingMode = 0;
            this.fingerPaint.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            this.canvas.drawPaint(this.fingerPaint.paint);
            this.fingerPaint.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            this.fingerPaint.paint.setStrokeWidth(this.fingerPaint.brushSize);
        }
        // FingerPaint receives this view's path and the on-screen canvas of the current draw pass,
        // not the backing bitmap's canvas.
        this.fingerPaint.path = this.path;
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, this.bitmapPaint);
        this.fingerPaint.paint.setStrokeWidth(this.fingerPaint.brushSize);
        canvas.drawPath(this.path, this.fingerPaint.paint);
        this.fingerPaint.canvas = canvas;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Other actions are consumed without drawing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                saveStroke();
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                extendStroke(x, y);
                invalidate();
                break;
        }
        // Returning true for every event keeps the move and up events of a gesture coming to this
        // view.
        return true;
    }
}
