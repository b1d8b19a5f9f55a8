/*
 * Turns a touch on the square into saturation and value, stores both in the dialog, then moves the
 * target marker and repaints the new-colour preview.
 */
package com.example.glowpaint.yuku.ambilwarna;

import android.view.MotionEvent;
import android.view.View;

/**
 * The saturation and value square: the touched point picks saturation (across) and value (up).
 */
class SatBriTouchListener implements View.OnTouchListener
{
    final AmbilWarnaDialog dialog;

    SatBriTouchListener(AmbilWarnaDialog dialog)
    {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        float x = Math.max(0f, Math.min(event.getX(), v.getMeasuredWidth()));
        // Clamped to the view, so a drag past an edge pins the result to the 0..1 range; for
        // example, y equal to the height gives value 0.
        float y = Math.max(0f, Math.min(event.getY(), v.getMeasuredHeight()));
        dialog.setSaturation(x / v.getMeasuredWidth());
        dialog.setValue(1f - y / v.getMeasuredHeight());
        dialog.updateTarget();
        dialog.viewNewColor.setBackgroundColor(dialog.getColor());
        return true;
    }
}
