/*
 * Robolectric tests for the Guitar screen. A touch on the strings view plays the sound for
 * whichever of six equal bands across screenWidth it falls in. The menu opens laxmiselect, and
 * play_pause toggles its label and the sensor listeners.
 */
package dortadex.my.pinkworld;

import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuitarTest {

    /**
     * Reads a chord player's private soundPool field to get the shadow, which records which
     * resources were played.
     */
    private static ShadowSoundPool poolOf(Object player) throws Exception {
        Field field = player.getClass().getDeclaredField("soundPool");
        field.setAccessible(true);
        return shadowOf((SoundPool) field.get(player));
    }

    private static void touch(View strings, float x) {
        // Only a down event is sent, at height 100, so the band depends on x alone.
        strings.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 100, 0));
    }

    @Test
    public void eachBandPlaysItsOwnString() throws Exception {
        Guitar guitar = Robolectric.buildActivity(Guitar.class).setup().get();
        View strings = guitar.findViewById(R.id.uppermain);
        // With a screenWidth of 480, a band is 80 pixels wide: a touch at 40 falls in the first
        // band (g1), one at 440 in the sixth (g6), and 160 lies on an edge.
        int band = guitar.screenWidth / 6;

        touch(strings, band / 2f);
        assertTrue(poolOf(guitar.chordPlayer1).wasResourcePlayed(R.raw.g1));
        assertFalse(poolOf(guitar.chordPlayer6).wasResourcePlayed(R.raw.g6));

        touch(strings, 5 * band + band / 2f);
        assertTrue(poolOf(guitar.chordPlayer6).wasResourcePlayed(R.raw.g6));
        assertFalse(poolOf(guitar.chordPlayer3).wasResourcePlayed(R.raw.g3));

        // A touch right on a band's edge plays nothing.
        touch(strings, 2 * band);
        assertFalse(poolOf(guitar.chordPlayer2).wasResourcePlayed(R.raw.g2));
        assertFalse(poolOf(guitar.chordPlayer3).wasResourcePlayed(R.raw.g3));
    }

    @Test
    public void menuOpensTheShapesAndTheButtonPausesTheAnimation() {
        Guitar guitar = Robolectric.buildActivity(Guitar.class).setup().get();
        shadowOf(guitar).clickMenuItem(1);
        assertEquals(laxmiselect.class.getName(), shadowOf(guitar).getNextStartedActivity().getComponent().getClassName());

        Button playPause = guitar.findViewById(R.id.play_pause);
        playPause.performClick();
        assertEquals("Play", playPause.getText().toString());
        // Pause leaves no sensor listener registered, and Play registers at least one again.
        assertTrue(shadowOf(guitar.sensorManager).getListeners().isEmpty());
        playPause.performClick();
        assertEquals("Pause", playPause.getText().toString());
        assertFalse(shadowOf(guitar.sensorManager).getListeners().isEmpty());
    }
}
