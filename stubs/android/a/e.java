/*
 * Stand-in for the rotate-gesture detector of an obfuscated gesture library that no registry here
 * serves. While two fingers are down it follows the angle of the line between them and reports
 * each change of it to its listener; b() is that change in degrees, positive when the line turns
 * anticlockwise on screen.
 */
package android.a;

import android.content.Context;
import android.view.MotionEvent;

public class e {
    private final g listener;
    private float angle;
    private float delta;
    private boolean tracking;

    public e(Context context, g listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (event.getPointerCount() != 2 || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            tracking = false;
            return true;
        }
        float current = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
        if (action == MotionEvent.ACTION_MOVE && tracking) {
            delta = angle - current;
            // The shorter way round: 350 degrees one way is 10 the other.
            if (delta > 180) {
                delta -= 360;
            } else if (delta < -180) {
                delta += 360;
            }
            listener.a(this);
        }
        angle = current;
        tracking = true;
        return true;
    }

    /** How far the line between the fingers turned with the last move event, in degrees. */
    public float b() {
        return delta;
    }
}
