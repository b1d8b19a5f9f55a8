/*
 * Stand-in for the move-gesture detector of an obfuscated gesture library that no registry here
 * serves. It follows the focus (the mean of the fingers on the screen) and reports each change of
 * it to its listener; b() is that change.
 */
package android.a;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

public class b {
    private final d listener;
    private final PointF focus = new PointF();
    private final PointF delta = new PointF();
    private boolean tracking;

    public b(Context context, d listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            tracking = false;
            return true;
        }
        // A finger that comes or goes, other than the last, moves the mean without a move.
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0;
        float y = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != lifted) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
            }
        }
        x /= count;
        y /= count;
        if (action == MotionEvent.ACTION_MOVE && tracking) {
            delta.set(x - focus.x, y - focus.y);
            listener.a(this);
        }
        focus.set(x, y);
        tracking = true;
        return true;
    }

    /** How far the focus moved with the last move event. */
    public PointF b() {
        return delta;
    }
}
