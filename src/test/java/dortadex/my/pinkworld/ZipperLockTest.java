/*
 * Tests the zipper lock screen across its menu (ZpAppzip), its service (ZpMyService), the lock
 * activity (ZpStartActivity) and the theme picker (ZpSelecttype). They share two settings in
 * "cube2settings": set_backgroundzip turns the lock "on" or "off", and set_zip picks the theme the
 * lock draws. The service reacts to screen-off broadcasts by starting the lock only while it is
 * on. The lock counts a downward drag of its zip in stages and finishes when the drag reaches
 * stage 10.
 */
package dortadex.my.pinkworld;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ZipperLockTest {

    /**
     * Reads the application's shadow, not an activity's, because the service starts the lock
     * through the application context. Returns null when nothing was started.
     */
    private static String startedActivity(Context context) {
        Intent started = shadowOf((Application) context.getApplicationContext()).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void menuStartsTheServiceAndSwitchesTheLockOffAndOn() {
        ZpAppzip menu = Robolectric.buildActivity(ZpAppzip.class).setup().get();
        // Setting up the menu starts ZpMyService.
        assertEquals(ZpMyService.class.getName(), shadowOf(menu).getNextStartedService().getComponent().getClassName());
        Button lock = menu.findViewById(R.id.more);
        // While the lock is on, the button is labelled "Lock Screen Off", and the first click
        // switches it off.
        assertEquals("Lock Screen Off", lock.getText().toString());

        lock.performClick();
        assertEquals("off", LoveClockTest.setting("set_backgroundzip"));
        assertEquals("Lock Screen On", lock.getText().toString());
        // Switching off starts nothing, while switching back on starts the lock screen at once.
        assertNull(shadowOf(menu).getNextStartedActivity());

        lock.performClick();
        assertEquals("on", LoveClockTest.setting("set_backgroundzip"));
        assertEquals(ZpStartActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

        menu.select(null);
        assertEquals(ZpSelecttype.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        menu.setzip(null);
        assertEquals("market://details?id=dortadex.myphoto.zipper.lockscreen", shadowOf(menu).getNextStartedActivity().getDataString());
        menu.setwall(null);
        LoveClockTest.pressYes();
        LoveClockTest.assertPickerFor(FlyWallpaper.class, shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void screenOffShowsTheLockOnlyWhileItIsOn() {
        Application app = RuntimeEnvironment.getApplication();
        // Creating the service sets up its reaction to screen-off broadcasts. Idling the main
        // looper delivers each broadcast before the check.
        Robolectric.setupService(ZpMyService.class);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ZpStartActivity.class.getName(), startedActivity(app));

        // With set_backgroundzip "off", the same broadcast must start nothing.
        app.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit().putString("set_backgroundzip", "off").commit();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(startedActivity(app));
    }

    private static ZpStartActivity lock() {
        ZpStartActivity lock = Robolectric.buildActivity(ZpStartActivity.class).setup().get();
        View zip = lock.lockView;
        // The view is laid out at 200 by 400 so touch positions fall inside it. touch() below
        // always uses x 100, the middle.
        zip.layout(0, 0, 200, 400);
        return lock;
    }

    private static void touch(View view, int action, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, y, 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void draggingAThemedZipThroughAllTenStepsUnlocks() {
        RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings", Context.MODE_PRIVATE)
                .edit().putString("set_zip", "4").commit();
        ZpStartActivity lock = lock();
        // The drag starts at y 5, at the top where the zip is.
        touch(lock.lockView, MotionEvent.ACTION_DOWN, 5);
        // Seventeen moves, from y 20 to 340, raise the stage to 9 without unlocking. The move to y
        // 390 brings stage 10 and finishes the activity.
        for (int y = 20; y < 360; y += 20) {
            touch(lock.lockView, MotionEvent.ACTION_MOVE, y);
            assertFalse(lock.isFinishing());
        }
        assertEquals(9, lock.stage);
        touch(lock.lockView, MotionEvent.ACTION_MOVE, 390);
        assertEquals(10, lock.stage);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void aShortDragOrOneAwayFromTheZipKeepsItLocked() {
        ZpStartActivity lock = lock();
        // A drag that starts at y 200, away from the zip, gains no stage even when it reaches y
        // 399.
        touch(lock.lockView, MotionEvent.ACTION_DOWN, 200);
        touch(lock.lockView, MotionEvent.ACTION_MOVE, 399);
        assertEquals(0, lock.stage);

        touch(lock.lockView, MotionEvent.ACTION_DOWN, 5);
        touch(lock.lockView, MotionEvent.ACTION_MOVE, 150);
        // A drag from the top to y 150 reaches stage 4, and lifting the finger resets the stage to
        // 0 without unlocking.
        assertEquals(4, lock.stage);
        touch(lock.lockView, MotionEvent.ACTION_UP, 150);
        assertEquals(0, lock.stage);
        assertFalse(lock.isFinishing());

        // The back key is not handled and does not close the lock.
        assertFalse(lock.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(lock.isFinishing());
    }

    @Test
    public void anAnsweredCallClosesTheLock() {
        ZpStartActivity lock = lock();
        TelephonyManager telephony = (TelephonyManager) lock.getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call leaves the lock open; going off-hook, an answered call, finishes it.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(lock.isFinishing());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(lock.isFinishing());
    }

    @Test
    public void pickedThemeIsTheOneTheLockShows() {
        ZpSelecttype picker = Robolectric.buildActivity(ZpSelecttype.class).setup().get();
        for (int i = 0; i < 3; i++) {
            // Three steps right select theme "4", which the picker saves as set_zip before
            // starting the lock.
            picker.right(null);
        }
        picker.setwall(null);
        assertEquals("4", LoveClockTest.setting("set_zip"));
        assertEquals(ZpStartActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());

        Bitmap shown = lock().baseBitmap;
        Bitmap theme = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), R.drawable.n14);
        // sameAs compares pixels, so the lock must draw exactly n14 for theme "4".
        assertTrue(theme.sameAs(shown));
    }
}
