/*
 * Refreshes the date fields of CalTestService and the widget's date images. It then reposts itself
 * on firstHandler after service.delay ms, so it repeats until it is removed from that handler.
 */
package dortadex.my.pinkworld;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

class DateTimeUpdater implements Runnable {
    final CalTestService service;

    DateTimeUpdater(CalTestService this$0) {
        service = this$0;
    }

    @Override
    public void run() {
        SimpleDateFormat sdf2 = new SimpleDateFormat(
                "HH:mm:ss");
        SimpleDateFormat sdf1 = new SimpleDateFormat(
                "dd/MM/yyyy");
        service.label = sdf1.format(new Date());

        service.message = sdf2.format(new Date());
        Calendar c = Calendar.getInstance();
        service.count = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is zero-based, which matches the 0 to 11 indices the widget provider
        // expects. WidgetUpdater reads this static field.
        CalTestService.instanceCount = c.get(Calendar.MONTH);
        service.state = c.get(Calendar.YEAR);
        CalWidgetProvider p = new CalWidgetProvider();
        p.updateDateImages(service.getApplicationContext(), service.count, service.state);
        p.updateMonthImage(service.getApplicationContext(),  CalTestService.instanceCount,  service.state);
        service.firstHandler.postDelayed(this,  service.delay);
    }
}
