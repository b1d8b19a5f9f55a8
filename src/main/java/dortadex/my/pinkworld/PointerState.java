/*
 * Holds one touch point and a progress value for a CurlView; the point starts at (0,0) and
 * progress at 0.
 */
package dortadex.my.pinkworld;

import android.graphics.PointF;

class PointerState
{
    float progress;

    final CurlView view;

    PointF point;

    PointerState(CurlView view)
    {
        this.view = view;
        point = new PointF();
    }
}
