/*
 * Robolectric tests for the clock part: hub navigation, the exit dialog, paging and saving dials
 * and backgrounds, and the clock wallpaper's drawing. Its static helpers are shared with the
 * calendar tests: assertPickerFor checks the picker intent, setting reads a stored value, and
 * pressYes confirms the latest dialog. Most tests act, then read preferences or the next started
 * activity. The wallpaper test retries rendering until the time is stable and clear of overlapping
 * hands, then computes where the minute hand must lie and compares pixels.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoveClockTest {

    /** Asserts that the last started activity is the live-wallpaper picker preselecting the service. */
    static void assertPickerFor(Class<?> service, Intent started) {
        // Only the component in EXTRA_LIVE_WALLPAPER_COMPONENT is checked, not the intent's
        // action; a missing extra gives null and fails the equality.
        ComponentName component = started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), service), component);
    }

    /**
     * Reads from "cube2settings", the file the screens write; a key never saved gives null, which
     * tests use to show that nothing was stored.
     */
    static String setting(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings", Context.MODE_PRIVATE)
                .getString(key, null);
    }

    /** Presses the positive button of the dialog the screen shows last. */
    static void pressYes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs any work the click posted, so settings are written before the caller reads
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void hubOpensBackgroundsClocksAndTheClockWallpaperPicker() {
        TMainActivity hub = Robolectric.buildActivity(TMainActivity.class).setup().get();
        hub.findViewById(R.id.btn_gestureimage).performClick();
        assertEquals(TBacks.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(R.id.btn_imagemapgestureview).performClick();
        assertEquals(TClock.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(R.id.more).performClick();
        assertPickerFor(THuntWallpaper.class, shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsFinishDismissOrOpenTheStore() {
        TMainActivity hub = Robolectric.buildActivity(TMainActivity.class).setup().get();
        // onKeyDown is called directly with a back key-down event, as the device would deliver it.
        hub.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // lefle11 is the dialog's store button: it opens the store page and dismisses the dialog.
        dialog.findViewById(R.id.lefle11).performClick();
        Intent store = shadowOf(hub).getNextStartedActivity();
        assertEquals("market://details?id=com.example.Transparent", store.getDataString());
        assertFalse(dialog.isShowing());

        // Each back press builds a new dialog, so the latest dialog is fetched again.
        hub.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog second = (AlertDialog) ShadowDialog.getLatestDialog();
        second.findViewById(R.id.cancel).performClick();
        assertFalse(second.isShowing());
        // The cancel button only dismisses; the hub keeps running.
        assertFalse(hub.isFinishing());

        hub.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    public void clockScreenSavesThePagedDialAndOpensThePicker() {
        TClock clock = Robolectric.buildActivity(TClock.class).setup().get();
        // Two pages give index 2, which send stores as the string "2".
        clock.right(null);
        clock.right(null);
        clock.send(null);
        assertEquals("2", clock.getSharedPreferences("pos", Context.MODE_PRIVATE).getString("pos", null));

        clock.setwall(null);
        pressYes();
        // The dial at index 2 is saved as "clock33" once confirmed.
        assertEquals("clock33", setting("set_clock"));
        assertPickerFor(THuntWallpaper.class, shadowOf(clock).getNextStartedActivity());
    }

    @Test
    public void dialsWrapAfterTheTenthAndNoKeepsTheSetting() {
        TClock clock = Robolectric.buildActivity(TClock.class).setup().get();
        // Ten pages bring the index back to 0, so there are ten dials.
        for (int i = 0; i < 10; i++) {
            clock.right(null);
        }
        assertEquals(0, clock.index);
        clock.setwall(null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the negative button, no setting exists and no picker was started.
        assertEquals(null, setting("set_clock"));
        assertEquals(null, shadowOf(clock).getNextStartedActivity());
    }

    @Test
    public void backgroundsScreenSavesThePagedBackground() {
        TBacks backs = Robolectric.buildActivity(TBacks.class).setup().get();
        // Eleven pages, then confirm; the test expects this background to be saved as "bg312".
        for (int i = 0; i < 11; i++) {
            backs.right(null);
        }
        backs.setwall(null);
        pressYes();
        assertEquals("bg312", setting("set_backgroundcock"));
        assertPickerFor(THuntWallpaper.class, shadowOf(backs).getNextStartedActivity());

        TClock clock = Robolectric.buildActivity(TClock.class).setup().get();
        // A newly built TClock reads the saved background into backgroundName at creation.
        assertEquals("bg312", clock.backgroundName);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void clockWallpaperDrawsTheHandsAtTheCurrentTime() throws Exception {
        WallpaperHost.loadInline();
        Context app = RuntimeEnvironment.getApplication();
        // Both keys are written before the engine starts, so it draws the n4 background and the c2
        // dial the checks below expect.
        app.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit()
                .putString("set_backgroundcock", "bg34").putString("set_clock", "clock32").commit();
        WallpaperService.Engine engine = Robolectric.setupService(THuntWallpaper.class).onCreateEngine();
        WallpaperHost host = WallpaperHost.show(engine, 240, 400);
        // A drag moves the rose to the lower left corner, out of the dial's way.
        engine.onTouchEvent(WallpaperHost.touch(MotionEvent.ACTION_MOVE, 10, 340));
        Date before;
        Date after;
        // Renders three frames and retries until the minute is the same before and after, so the
        // drawn hands match the time read. It also retries until seconds and minutes differ by 3
        // to 57. Both hands turn 6 degrees per unit, so the second hand is then at least 18
        // degrees away. At minute 10, second 11 the gap is 1 and the loop runs again. The above-57
        // branch catches the wrap: minute 1 and second 59 differ by 58 yet lie two units apart.
        do {
            before = new Date();
            host.run(3);
            after = new Date();
        } while (before.getMinutes() != after.getMinutes()
                // The thin second hand must lie clear of the minute hand where the test looks.
                || Math.abs(after.getSeconds() - after.getMinutes()) < 3
                || Math.abs(after.getSeconds() - after.getMinutes()) > 57);

        Bitmap hand = BitmapFactory.decodeResource(app.getResources(), R.drawable.m1);
        // The reference colour is taken from a point on the minute-hand image m1.
        int minuteColour = hand.getPixel(48, 20);
        // Each minute turns the hand 6 degrees clockwise from twelve.
        double angle = Math.toRadians(after.getMinutes() * 6);
        // 38 px out along the minute hand and 3 px to its side: past the hour hand, beside the
        // thin second hand.
        int x = (int) Math.round(120 + 38 * Math.sin(angle) + 3 * Math.cos(angle));
        // Worked like x, with screen y growing downward around the centre (120, 200) of the 240 by
        // 400 frame. At minute 15 the angle is 90 degrees, giving x = 120 + 38 = 158 and y = 200 +
        // 3 = 203.
        int y = (int) Math.round(200 - 38 * Math.cos(angle) + 3 * Math.sin(angle));
        assertEquals(minuteColour, host.frame.getPixel(x, y));
        // The point mirrored through the centre must not show the colour, so the hand points one
        // way and not its opposite.
        assertNotEquals(minuteColour, host.frame.getPixel(240 - x, 400 - y));

        // A corner of the dial, farther out than the longest hand reaches.
        Bitmap dial = BitmapFactory.decodeResource(app.getResources(), R.drawable.c2);
        // Dial pixel (8, 88) is expected at frame (80, 240), an offset of (72, 152), where the
        // dial's top left should lie.
        assertEquals(dial.getPixel(8, 88), host.frame.getPixel(80, 240));

        Bitmap rose = BitmapFactory.decodeResource(app.getResources(), R.drawable.r1);
        // Rose pixel (20, 20) is expected at frame (30, 360), an offset of (10, 340), the point
        // the drag moved to.
        assertEquals(rose.getPixel(20, 20), host.frame.getPixel(30, 360));

        Bitmap background = BitmapFactory.decodeResource(app.getResources(), R.drawable.n4);
        // The background is compared at the same relative spot, half across and a sixth down, so
        // the check holds whether or not the image is scaled to the frame.
        assertEquals(background.getPixel(background.getWidth() / 2, background.getHeight() / 6),
                host.frame.getPixel(120, 400 / 6));
    }
}
