/*
 * Every 60 seconds on secondHandler, reapplies the widget background using
 * CalTestService.instanceCount as the month index and service.state as the year.
 */
package dortadex.my.pinkworld;

import android.util.Log;

class WidgetUpdater implements Runnable {
    final CalTestService service;

    WidgetUpdater(CalTestService this$0) {
        service = this$0;
    }

    @Override
    public void run() {
        Log.e("in", "service update");
        new CalWidgetProvider().updateBackgroundImage(service.getApplicationContext(), CalTestService.instanceCount, service.state);

        service.secondHandler.postDelayed(this, 60000L);
    }
}
