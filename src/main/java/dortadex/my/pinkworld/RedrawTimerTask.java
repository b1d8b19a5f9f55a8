/*
 * Timer task that advances PassWordView by one tick and then asks for a redraw. postInvalidate is
 * used because run executes on the timer thread, not the UI thread.
 */
package dortadex.my.pinkworld;

import java.util.TimerTask;

class RedrawTimerTask
    extends TimerTask
{

    final PassWordView view;

    RedrawTimerTask(PassWordView passwordview)
    {
        super();
        view = passwordview;
    }

    public void run()
    {
        view.onTimerTick();
        view.postInvalidate();
    }
}
