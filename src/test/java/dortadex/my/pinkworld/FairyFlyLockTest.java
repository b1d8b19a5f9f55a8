/*
 * Robolectric tests for the fly lock, which is switched by the "set_fly" value in the
 * "cube2settings" preferences. The three menu screens start FFMyService and toggle that value with
 * their more button. The service opens FFBase when the screen turns off, unless the value is
 * "off". FFBase finishes on an unlock drag or when a call goes off-hook. The scene, water and
 * petal pickers write their choice under their own keys and then open the lock or a wallpaper
 * picker.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FairyFlyLockTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Returns the class name that an intent targets, or null when nothing was started, so that
     * "nothing opened" can be checked with assertNull.
     */
    private static String next(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void eachMenuStartsTheServiceAndSwitchesTheLock() {
        for (Class<? extends Activity> menu : new Class[]{FFHunt3D.class, AqHunt3D.class, FalHunt3D.class}) {
            // The value is reset to "on" on each pass so every menu starts from the same state:
            // the first click must switch it off and the second must switch it back on.
            app().getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit().putString("set_fly", "on").commit();
            Activity screen = Robolectric.buildActivity(menu).setup().get();
            assertEquals(FFMyService.class.getName(), next(shadowOf(app()).getNextStartedService()));
            Button more = screen.findViewById(R.id.more);
            more.performClick();
            assertEquals(menu.getSimpleName(), "off", LoveClockTest.setting("set_fly"));
            // Switching off opens nothing; only switching back on opens FFBase.
            assertNull(shadowOf(screen).getNextStartedActivity());
            more.performClick();
            assertEquals(menu.getSimpleName(), "on", LoveClockTest.setting("set_fly"));
            assertEquals(FFBase.class.getName(), next(shadowOf(screen).getNextStartedActivity()));
        }
    }

    @Test
    public void screenOffShowsTheLockOnlyWhileItIsOn() {
        Robolectric.setupService(FFMyService.class);
        // The broadcast reaches the service's receiver only once the main looper runs its queued
        // work. No "set_fly" value has been written yet in this test, so the lock shows.
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FFBase.class.getName(), next(shadowOf(app()).getNextStartedActivity()));

        app().getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit().putString("set_fly", "off").commit();
        app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void draggingTheHomeLightDownUnlocksAndACallClosesTheLock() throws Exception {
        FFBase lock = Robolectric.buildActivity(FFBase.class).setup().get();
        FFGame game = lock.game;
        game.surfaceCreated(game.getHolder());
        try {
            // Taking the game height as 1 - 2f for a touch at fraction f of the view, 0.575 lands
            // on the resting -0.15. A move to 0.7 gives -0.4, short of -0.7, so the lock stays. A
            // move to 0.85 gives -0.7, which unlocks.
            float x = game.viewWidth / 2f;
            // The home light rests at -0.15 and unlocks at -0.7, in the game's -1..1 height.
            game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, game.viewHeight * 0.575f, 0));
            game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, game.viewHeight * 0.7f, 0));
            assertFalse(lock.isFinishing());
            game.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, game.viewHeight * 0.85f, 0));
            assertTrue(lock.isFinishing());
        } finally {
            // Releases the surface that was created by hand above, even when an assertion fails.
            game.surfaceDestroyed(game.getHolder());
        }

        FFBase second = Robolectric.buildActivity(FFBase.class).setup().get();
        // Moving the call state to off-hook while a second lock is showing must finish that lock.
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(second.isFinishing());
    }

    @Test
    public void eachPickerWritesItsKeyAndOpensItsScreen() {
        FFZpSelecttype scenes = Robolectric.buildActivity(FFZpSelecttype.class).setup().get();
        // One step right followed by apply stores "2" under "set_zip" and opens FFBase.
        scenes.right(null);
        scenes.apply(null);
        assertEquals("2", LoveClockTest.setting("set_zip"));
        assertEquals(FFBase.class.getName(), next(shadowOf(scenes).getNextStartedActivity()));

        AqZpSelecttype water = Robolectric.buildActivity(AqZpSelecttype.class).setup().get();
        water.right(null);
        water.setwall(null);
        // Once LoveClockTest.pressYes has run, "set_aqu" must hold the picker's aquaType and the
        // wallpaper picker for KissWallpaperchep must have been started.
        LoveClockTest.pressYes();
        assertEquals(String.valueOf(water.aquaType), LoveClockTest.setting("set_aqu"));
        LoveClockTest.assertPickerFor(KissWallpaperchep.class, shadowOf(water).getNextStartedActivity());

        FalZpSelecttype petals = Robolectric.buildActivity(FalZpSelecttype.class).setup().get();
        petals.right(null);
        petals.right(null);
        petals.setwall(null);
        LoveClockTest.pressYes();
        assertEquals(String.valueOf(petals.selectedIndex), LoveClockTest.setting("set_fal"));
        LoveClockTest.assertPickerFor(FalHuntFallWallpaper.class, shadowOf(petals).getNextStartedActivity());
    }

    @Test
    public void thePetalPickerReopensOnTheSavedBackground() {
        FalZpSelecttype petals = Robolectric.buildActivity(FalZpSelecttype.class).setup().get();
        petals.right(null);
        petals.right(null);
        petals.setwall(null);
        LoveClockTest.pressYes();
        // A fresh picker reads "set_fal" back, so it opens on the index that the first picker
        // saved.
        FalZpSelecttype reopened = Robolectric.buildActivity(FalZpSelecttype.class).setup().get();
        assertEquals(petals.selectedIndex, reopened.selectedIndex);
    }
}
