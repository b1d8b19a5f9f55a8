package dortadex.my.pinkworld;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.EmbossMaskFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Random;

/**
 * Glow Painting's canvas: a background colour or picture under the strokes a finger draws. Each
 * stroke takes GlowActivity's brush (one of eight glow styles, its width and colour, or random
 * colours); with the eraser it clears the strokes under it, eraserSize wide.
 */
public class GlowDrawingView extends View {

	private final ArrayList<PaintPathPair> strokes = new ArrayList<PaintPathPair>();
	private final Random random = new Random();
	private PaintTool tool = PaintTool.PEN;
	private Bitmap backgroundBitmap;
	private Path path;

	public GlowDrawingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Blur and emboss mask filters are drawn in software.
		setLayerType(LAYER_TYPE_SOFTWARE, null);
		setBackgroundColor(GlowActivity.backgroundColor);
	}

	void setBgColor(int color) {
		backgroundBitmap = null;
		setBackgroundColor(color);
	}

	void setBackgroundBitmap(Bitmap bitmap) {
		backgroundBitmap = bitmap;
		invalidate();
	}

	void setTool(PaintTool tool) {
		this.tool = tool;
	}

	void clearCanvas() {
		strokes.clear();
		invalidate();
	}

	private Paint brush(int color, float width) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		paint.setColor(color);
		paint.setStrokeWidth(width);
		return paint;
	}

	/** Starts a stroke: one or two paints along one path, by brush type. */
	private void startStroke() {
		path = new Path();
		if (tool == PaintTool.ERASER) {
			Paint eraser = brush(Color.TRANSPARENT, GlowActivity.eraserSize);
			eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
			strokes.add(new PaintPathPair(eraser, path));
			return;
		}
		int color = GlowActivity.randomColors
				? Color.HSVToColor(new float[]{random.nextInt(360), 1f, 1f}) : GlowActivity.brushColor;
		float width = GlowActivity.brushWidth;
		Paint glow = brush(color, width * 2);
		Paint core = brush(Color.WHITE, width / 2);
		switch (GlowActivity.brushType) {
		case 2:
			glow.setMaskFilter(new BlurMaskFilter(width, BlurMaskFilter.Blur.NORMAL));
			break;
		case 3:
			glow.setMaskFilter(new BlurMaskFilter(width, BlurMaskFilter.Blur.OUTER));
			break;
		case 4:
			glow.setMaskFilter(new BlurMaskFilter(width, BlurMaskFilter.Blur.SOLID));
			break;
		case 5:
			glow.setMaskFilter(new BlurMaskFilter(width, BlurMaskFilter.Blur.INNER));
			break;
		case 6:
			glow.setMaskFilter(new EmbossMaskFilter(new float[]{1, 1, 1}, 0.4f, 6, 3.5f));
			break;
		case 7:
			glow.setPathEffect(new DashPathEffect(new float[]{width * 2, width * 2}, 0));
			break;
		case 8:
			glow.setMaskFilter(new BlurMaskFilter(width * 2, BlurMaskFilter.Blur.NORMAL));
			core.setColor(color);
			break;
		default:
			glow.setStrokeWidth(width);
			strokes.add(new PaintPathPair(glow, path));
			return;
		}
		strokes.add(new PaintPathPair(glow, path));
		strokes.add(new PaintPathPair(core, path));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			startStroke();
			path.moveTo(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			path.lineTo(event.getX(), event.getY());
			break;
		}
		invalidate();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (backgroundBitmap != null) {
			canvas.drawBitmap(backgroundBitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
		}
		// The strokes lie on a layer of their own, so the eraser clears strokes, not the background.
		int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
		for (PaintPathPair stroke : strokes) {
			canvas.drawPath(stroke.getPath(), stroke.getPaint());
		}
		canvas.restoreToCount(layer);
	}
}
