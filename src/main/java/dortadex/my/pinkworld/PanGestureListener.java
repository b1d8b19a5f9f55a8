/*
 * Pan callback for the crop screen. Each call adds the PointF from detector.b() to translateX and
 * translateY, so movement accumulates across events.
 */
package dortadex.my.pinkworld;

import android.graphics.PointF;

class PanGestureListener extends android.a.d {
    final MyCropActivity activity;

    PanGestureListener(MyCropActivity act) {
        activity = act;
    }

    @Override
    public boolean a(android.a.b detector) {
        PointF delta = detector.b();
        activity.translateX += delta.x;
        activity.translateY += delta.y;
        return true;
    }
}
