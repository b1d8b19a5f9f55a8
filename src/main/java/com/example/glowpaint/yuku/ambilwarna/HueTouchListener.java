package com.example.glowpaint.yuku.ambilwarna;

import android.view.MotionEvent;
import android.view.View;

/**
 * The hue bar: the touched height picks the hue, 360 at the top down to 0 at the bottom.
 */
class HueTouchListener implements View.OnTouchListener
{
    final AmbilWarnaDialog dialog;

    HueTouchListener(AmbilWarnaDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        float y = Math.max(0f, Math.min(event.getY(), v.getMeasuredHeight() - 0.001f));
        float hue = 360f - 360f / v.getMeasuredHeight() * y;
        dialog.setHue(hue == 360f ? 0f : hue);
        dialog.viewSatBri.setHue(dialog.getHue());
        dialog.updateCursor();
        dialog.viewNewColor.setBackgroundColor(dialog.getColor());
        return true;
    }
}
