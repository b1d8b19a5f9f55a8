/*
 * Robolectric tests that drive the calendar screens, home-screen widget and live wallpaper, then
 * check what they started, stored or drew. Each test builds a fresh activity or service and acts
 * through clicks or the screens' own handler methods. It then inspects the next started intent,
 * the "cube2settings" or "pos" preferences, or the resource id a drawable was built from. Helpers
 * from LoveClockTest read settings, press dialog buttons and check the wallpaper picker intent.
 * The widget test swaps in a shadow so a provider-wide update reaches the created widget, and the
 * wallpaper test renders through WallpaperHost with native graphics so it can compare pixels.
 */
package dortadex.my.pinkworld;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RemoteViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoveCalendarTest {

    /**
     * Indexed by Date.getDay(), where 0 is Sunday, so WEEKDAYS[0] names the Sunday drawable.
     */
    private static final String[] WEEKDAYS = {"sun", "mon", "tue", "wed", "thu", "fri", "sat"};

    /**
     * Looks a drawable up by name at run time because the day images depend on today's date: on
     * the 7th the name is "d7". getIdentifier returns 0 when no such drawable exists, so a wrong
     * name makes the assertion fail rather than throw.
     */
    private static int drawable(String name) {
        Context app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(name, "drawable", app.getPackageName());
    }

    /**
     * Returns the resource id the shadow recorded when the drawable was inflated, so tests compare
     * backgrounds by id instead of by pixels.
     */
    private static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void menuOpensFramesMonthsAndTheCalendarWallpaperPicker() {
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before the clicks.
        CalMainActivity menu = Robolectric.buildActivity(CalMainActivity.class).setup().get();
        menu.findViewById(R.id.btn_gestureimage).performClick();
        // getNextStartedActivity removes the intent it returns, so each check sees only the
        // activity started by the click just before it.
        assertEquals(CalBacks.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.btn_imagemapgestureview).performClick();
        assertEquals(CalClock.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.findViewById(R.id.more).performClick();
        LoveClockTest.assertPickerFor(CalHuntWallpaper.class, shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void lockButtonSwitchesOffThenOnAndOpensTheLockOnlyWhenSwitchedOn() {
        CalMainActivity menu = Robolectric.buildActivity(CalMainActivity.class).setup().get();
        Button lock = menu.findViewById(R.id.imagecal);
        // The label offers the action a click will take: with nothing stored it reads "Lock Screen
        // Off".
        assertEquals("Lock Screen Off", lock.getText().toString());
        lock.performClick();
        // The first click stores "off" under set_back and starts nothing, which the null
        // next-started activity confirms.
        assertEquals("off", LoveClockTest.setting("set_back"));
        assertEquals("Lock Screen On", lock.getText().toString());
        assertNull(shadowOf(menu).getNextStartedActivity());

        lock.performClick();
        assertEquals("on", LoveClockTest.setting("set_back"));
        // The second click stores "on" and, only in this state, opens the lock screen.
        assertEquals(CalMainActivityLock.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void framesScreenShowsTodayAndSavesThePagedFrame() {
        Date today = new Date();
        CalBacks frames = Robolectric.buildActivity(CalBacks.class).setup().get();
        // getDate() is the day of the month, so the expected date image is "d" followed by that
        // number.
        assertEquals(drawable("d" + today.getDate()), resourceOf(frames.findViewById(R.id.imageviewdate).getBackground()));
        assertEquals(drawable(WEEKDAYS[today.getDay()]), resourceOf(frames.findViewById(R.id.imageviewday).getBackground()));

        // Two pages right from the first frame reach cal3, which the test expects to be saved as
        // "bg33" once confirmed.
        frames.right(null);
        frames.right(null);
        assertEquals(R.drawable.cal3, resourceOf(frames.findViewById(R.id.yearfg).getBackground()));
        frames.setwall(null);
        // pressYes confirms the dialog that setwall opened and idles the looper, so the setting is
        // written before it is read.
        LoveClockTest.pressYes();
        assertEquals("bg33", LoveClockTest.setting("set_backgroundcal"));
        LoveClockTest.assertPickerFor(CalHuntWallpaper.class, shadowOf(frames).getNextStartedActivity());
    }

    @Test
    public void monthsScreenPagesTheMonthsAndSavesThePosition() {
        CalClock months = Robolectric.buildActivity(CalClock.class).setup().get();
        View year = months.findViewById(R.id.yearbg);
        // Two pages from January reach March, and send saves the zero-based position "2" as a
        // string.
        months.right(null);
        months.right(null);
        assertEquals(R.drawable.mar, resourceOf(year.getBackground()));
        months.send(null);
        assertEquals("2", months.getSharedPreferences("pos", Context.MODE_PRIVATE).getString("pos", null));
        // The test expects eleven more pages from March to land on January, so paging wraps past
        // the last month instead of stopping.
        for (int i = 0; i < 11; i++) {
            months.right(null);
        }
        assertEquals(R.drawable.jan, resourceOf(year.getBackground()));
    }

    /** Passes a provider-wide update on to each of the provider's widgets, as the system does. */
    @Implements(AppWidgetManager.class)
    public static class ProviderWideUpdates extends ShadowAppWidgetManager {
        /**
         * The real manager is injected so the shadow can hand the update on to its per-id
         * overload, which this shadow does not replace.
         */
        @RealObject
        AppWidgetManager manager;

        /**
         * Replaces only the provider-wide overload. The ids come from getAppWidgetIds(provider),
         * so only widgets created for that provider get the views, and with none the update is
         * dropped.
         */
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            manager.updateAppWidget(manager.getAppWidgetIds(provider), views);
        }
    }

    @Test
    @Config(shadows = ProviderWideUpdates.class)
    public void widgetUpdateWiresTheCalendarAndItsServiceSetsTodaysImages() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(CalWidgetProvider.class, R.layout.calwidhunt_main);
        // FLAG_NO_CREATE makes getActivity return null unless a matching pending intent already
        // exists, so a non-null result shows that creating the widget registered one that opens
        // CalMainActivity.
        assertTrue(PendingIntent.getActivity(app, 0, new Intent(app, CalMainActivity.class), PendingIntent.FLAG_NO_CREATE) != null);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CalTestService.class.getName(), started.getComponent().getClassName());

        // The service is built from the exact intent the provider started and given one start
        // command; idling then lets posted work finish before the widget's views are read.
        Robolectric.buildService(CalTestService.class, started).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        Date today = new Date();
        // getViewFor returns the widget's view as last updated, where the service's images land
        // through ProviderWideUpdates.
        View widget = widgets.getViewFor(id);
        assertEquals(drawable("d" + today.getDate()),
                resourceOf(((ImageView) widget.findViewById(R.id.numimg)).getDrawable()));
        assertEquals(drawable(WEEKDAYS[today.getDay()]),
                resourceOf(((ImageView) widget.findViewById(R.id.dayimg)).getDrawable()));
    }

    @Test
    public void digitalClockShowsTheTimeOnceAttached() {
        CalBacks frames = Robolectric.buildActivity(CalBacks.class).setup().get();
        // Idling lets the clock's attach-time work run before its text is read. The pattern
        // accepts both "9:05" and "12:30 PM".
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.LinearLayout day = frames.findViewById(R.id.imageviewday);
        // The test expects the digital clock to be the first child of the weekday layout.
        CalDigitalClock clock = (CalDigitalClock) day.getChildAt(0);
        assertTrue(clock.getText().toString().matches("\\d{1,2}:\\d\\d( [AP]M)?"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void calendarWallpaperDrawsTheChosenFrameAndToday() throws Exception {
        WallpaperHost.loadInline();
        Context app = RuntimeEnvironment.getApplication();
        // bg34 is stored before the engine is created so the engine reads it; the test expects it
        // to draw the cal4 frame.
        app.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit().putString("set_backgroundcal", "bg34").commit();
        // The engine is shown on a 240 by 400 surface, and host.frame holds the picture it drew.
        WallpaperHost host = WallpaperHost.show(Robolectric.setupService(CalHuntWallpaper.class).onCreateEngine(), 240, 400);
        Date today = new Date();
        Bitmap frame = BitmapFactory.decodeResource(app.getResources(), R.drawable.cal4);
        // Each check compares one pixel of a source image with the frame at the spot where the
        // test expects that image to show through unchanged.
        assertEquals(frame.getPixel(4, 200), host.frame.getPixel(4, 200));
        Bitmap day = BitmapFactory.decodeResource(app.getResources(), drawable("d" + today.getDate()));
        assertEquals(day.getPixel(84, 114), host.frame.getPixel(84, 114));
        Bitmap weekday = BitmapFactory.decodeResource(app.getResources(), drawable(WEEKDAYS[today.getDay()]));
        assertEquals(weekday.getPixel(64, 224), host.frame.getPixel(64, 224));
    }
}
