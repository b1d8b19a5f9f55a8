/*
 * Turns horizontal swipes on a CandidateView into scrolling of its candidate strip by writing the
 * view's package-level dragging and scrollTarget fields directly.
 */
package dortadex.my.pinkworld;

import android.view.GestureDetector;
import android.view.MotionEvent;

class CandidateGestureListener extends GestureDetector.SimpleOnGestureListener {
    final CandidateView view;

    CandidateGestureListener(CandidateView this$0) {
        view = this$0;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY) {
        // Marking the drag stops onDraw from highlighting a candidate and keeps ACTION_UP from
        // picking one.
        view.dragging = true;
        int scrollX = view.getScrollX();
        scrollX += distanceX;
        if (scrollX < 0) {
            scrollX = 0;
        }
        if (view.getWidth() + scrollX > view.contentWidth) {
            scrollX -= distanceX;
        }
        view.scrollTarget = scrollX;
        view.scrollTo(scrollX, view.getScrollY());
        view.invalidate();
        return true;
    }
}
