/*
 * Paints the saturation/value square for the hue given to setHue. First comes a left-to-right
 * gradient from white to the pure colour of that hue, then a top-to-bottom gradient from
 * transparent to black over it. Each setHue call stores the hue and asks for a redraw.
 */
package com.example.glowpaint.yuku.ambilwarna;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The saturation and value square of the colour dialog for one hue: saturation grows to the
 * right, value upwards.
 */
public class AmbilWarnaKotak extends View
{
    private final Paint paint = new Paint();
    /**
     * HSV triple. Only the hue changes; saturation and value stay 1, so the first gradient's right
     * end is the fullest colour of the hue.
     */
    private final float[] color = {0f, 1f, 1f};

    public AmbilWarnaKotak(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    void setHue(float hue)
    {
        color[0] = hue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        paint.setShader(new LinearGradient(0, 0, width, 0, Color.WHITE, Color.HSVToColor(color), Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);
        // Drawn second so it darkens what is already painted, bottom edge black whatever the hue.
        paint.setShader(new LinearGradient(0, 0, 0, height, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, width, height, paint);
    }
}
