package dortadex.my.pinkworld;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that records each event's coordinates in FingerPaint's lastX and lastY.
 */
class PaintTouchListener implements View.OnTouchListener {
    final FingerPaint fingerPaint;

    PaintTouchListener(FingerPaint fingerPaint) {
        this.fingerPaint = fingerPaint;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.fingerPaint.lastX = event.getX();
        this.fingerPaint.lastY = event.getY();
        if (this.fingerPaint.lastX < 0.0f || this.fingerPaint.lastY < 0.0f) {
        }
        // Returning true consumes every event, so the view beneath also gets the move and up
        // events of a gesture.
        return true;
    }
}
