/*
 * Scale callback for the crop screen; scaleFactor on MyCropActivity accumulates across pinch
 * events.
 */
package dortadex.my.pinkworld;

import android.view.ScaleGestureDetector;

// Pinch-to-zoom: scales the crop factor, clamped to [0.1, 10].
class ZoomScaleListener extends
        ScaleGestureDetector.SimpleOnScaleGestureListener {
    final MyCropActivity activity;

    ZoomScaleListener(MyCropActivity act) {
        activity = act;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        activity.scaleFactor *= detector.getScaleFactor();

        // The factor is multiplied first and clamped afterwards, so 8.0 times 1.5 gives 12.0,
        // which is stored as 10.0.
        activity.scaleFactor = Math.max(0.1f, Math.min(activity.scaleFactor, 10.0f));
        return true;
    }

}
