/*
 * Renders each live wallpaper engine into an off-screen frame through WallpaperHost, and checks by
 * pixel colour which background it shows. Settings are written to the "cube2settings" preferences
 * before or while an engine runs. host.run(n) then advances n frames so a changed setting appears
 * in the frame. Touch events are sent straight to the engine, and the tests read the public sprite
 * fields to see how the sprites react.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpapersTest {

    @Before
    public void loadInline() {
        WallpaperHost.loadInline();
    }

    /**
     * Uses commit, not apply, so the value is stored before the engine next reads it.
     */
    private static void set(String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings", Context.MODE_PRIVATE)
                .edit().putString(key, value).commit();
    }

    /** The share of the frame's pixels that have (nearly) the colour of the drawable's body. */
    static double shareOf(int drawable, Bitmap frame) {
        // The reference colour is one pixel: the horizontal middle, a sixth of the way down. For a
        // 600 by 900 drawable that is pixel (300, 150).
        Bitmap picture = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable);
        int colour = picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 6);
        int same = 0;
        for (int y = 0; y < frame.getHeight(); y++) {
            for (int x = 0; x < frame.getWidth(); x++) {
                int pixel = frame.getPixel(x, y);
                // A pixel counts as a match when each of red, green and blue is within 7 of the
                // reference. Alpha is ignored.
                if (Math.abs(Color.red(pixel) - Color.red(colour)) < 8
                        && Math.abs(Color.green(pixel) - Color.green(colour)) < 8
                        && Math.abs(Color.blue(pixel) - Color.blue(colour)) < 8) {
                    same++;
                }
            }
        }
        // The result is the fraction of matching pixels: 28,800 matches in a 240 by 400 frame give
        // 0.3. A frame with no pixels gives NaN, which no "> 0.3" check passes.
        return same / (double) (frame.getWidth() * frame.getHeight());
    }

    private static WallpaperHost show(WallpaperService.Engine engine) throws Exception {
        // Every engine is shown in the same 240 by 400 frame, so (120, 200) is the centre.
        return WallpaperHost.show(engine, 240, 400);
    }

    private static WallpaperService.Engine engineOf(Class<? extends WallpaperService> type) {
        // setupService creates the service and runs its onCreate before an engine is asked for.
        return Robolectric.setupService(type).onCreateEngine();
    }

    @Test
    public void butterflyWallpaperShowsTheChosenBackgroundAndFollowsChanges() throws Exception {
        set("set_background", "bgs2");
        WallpaperHost host = show(engineOf(KissWallpaper.class));
        assertTrue(shareOf(R.drawable.n2, host.frame) > 0.3);

        set("set_background", "back311");
        host.run(5);
        assertTrue(shareOf(R.drawable.n11, host.frame) > 0.3);
    }

    @Test
    public void aMissingOwnPictureLeavesTheChosenBackground() throws Exception {
        set("set_background", "bgs2");
        set("pathsownkiss", "/sdcard/gone/own.png");
        assertTrue(shareOf(R.drawable.n2, show(engineOf(KissWallpaper.class)).frame) > 0.3);
    }

    @Test
    public void flyWallpaperIsTheButterflyWallpaper() throws Exception {
        set("set_background", "bgs5");
        WallpaperService.Engine engine = engineOf(FlyWallpaper.class);
        // The FlyWallpaper service hands out a KissWallpaperEngine, so it shares the butterfly
        // engine's behaviour.
        assertTrue(engine instanceof KissWallpaperEngine);
        assertTrue(shareOf(R.drawable.n5, show(engine).frame) > 0.3);
    }

    @Test
    public void draggingPushesTheButterfliesAwayFromTheMiddle() throws Exception {
        KissWallpaperEngine engine = (KissWallpaperEngine) engineOf(KissWallpaper.class);
        WallpaperHost host = show(engine);
        float[] before = new float[engine.butterflies.length];
        float[] height = new float[before.length];
        for (int i = 0; i < before.length; i++) {
            before[i] = engine.butterflies[i].x;
            height[i] = engine.butterflies[i].y;
        }
        // A drag at the centre, x 120, should push each butterfly sideways away from that x.
        engine.onTouchEvent(WallpaperHost.touch(MotionEvent.ACTION_MOVE, 120, 200));
        host.run(3);
        int pushed = 0;
        for (int i = 0; i < before.length; i++) {
            // One that left the top starts again from the bottom at a new x.
            if (engine.butterflies[i].y < height[i]) {
                float moved = engine.butterflies[i].x - before[i];
                // A butterfly left of 120 must have moved further left, and one at or right of 120
                // further right. Every butterfly still rising is checked.
                assertTrue(before[i] < 120 ? moved < 0 : moved > 0);
                pushed++;
            }
        }
        // More than 40 butterflies must have risen and been pushed, so the engine must have more
        // than 40.
        assertTrue(pushed > 40);

        engine.onTouchEvent(WallpaperHost.touch(MotionEvent.ACTION_UP, 120, 200));
        // One frame after the lift lets the release take effect. The x positions are recorded only
        // after it.
        host.run(1);
        float[] released = new float[before.length];
        for (int i = 0; i < before.length; i++) {
            released[i] = engine.butterflies[i].x;
            height[i] = engine.butterflies[i].y;
        }
        host.run(3);
        for (int i = 0; i < before.length; i++) {
            if (engine.butterflies[i].y < height[i]) {
                // Once released, a butterfly that is still rising keeps exactly the x it had: the
                // push ends with the touch.
                assertEquals(released[i], engine.butterflies[i].x, 0f);
            }
        }
    }

    @Test
    public void aquariumShowsTheChosenWater() throws Exception {
        set("set_aqu", "1");
        WallpaperHost host = show(engineOf(KissWallpaperchep.class));
        assertTrue(shareOf(R.drawable.aqua1, host.frame) > 0.3);

        set("set_aqu", "2");
        host.run(5);
        assertTrue(shareOf(R.drawable.aqua2, host.frame) > 0.3);
    }

    @Test
    public void tappingTheWaterTurnsTheFishNearTheTap() throws Exception {
        WallpaperEngine engine = (WallpaperEngine) engineOf(KissWallpaperchep.class);
        WallpaperHost host = show(engine);
        Sprite3 fish = null;
        // Runs up to 300 frames until some fish is inside the 240-wide frame, taking the last such
        // sprite in the list. If none appears, fish stays null and the next line throws.
        for (int step = 0; step < 300 && fish == null; step++) {
            host.run(1);
            for (Sprite3 sprite : engine.sprites) {
                if (sprite.x > 0 && sprite.x < 240) {
                    fish = sprite;
                }
            }
        }
        int flipped = fish.flipped;
        int speed = fish.speed;
        // Taps 10 pixels right of and below the fish's x and y.
        engine.onTouchEvent(WallpaperHost.touch(MotionEvent.ACTION_DOWN, fish.x + 10, fish.y + 10));
        // The flipped value switches between 0 and 1, and the speed changes sign, so the fish
        // turns on the tap.
        assertEquals(1 - flipped, fish.flipped);
        assertTrue(Integer.signum(speed) == -Integer.signum(fish.speed));
    }

    @Test
    public void petalsWallpaperShowsTheChosenBackground() throws Exception {
        set("set_fal", "3");
        WallpaperHost host = show(engineOf(FalHuntFallWallpaper.class));
        assertTrue(shareOf(R.drawable.n3, host.frame) > 0.3);

        set("set_fal", "12");
        host.run(5);
        assertTrue(shareOf(R.drawable.n12, host.frame) > 0.3);
    }

    @Test
    public void aTappedBalloonFliesAway() throws Exception {
        FallWallpaperEngine engine = (FallWallpaperEngine) engineOf(FalHuntFallWallpaper.class);
        WallpaperHost host = show(engine);
        // balloons is private, so it is read by reflection. The first balloon is used.
        Field field = FallWallpaperEngine.class.getDeclaredField("balloons");
        field.setAccessible(true);
        Balloon balloon = (Balloon) ((List<?>) field.get(engine)).get(0);
        // The tap point is the middle of the balloon's bitmap, moved 5 pixels right and down.
        float tapX = balloon.getX() + balloon.getBitmap().getWidth() / 2f + 5;
        float tapY = balloon.getY() + balloon.getBitmap().getHeight() / 2f + 5;

        engine.onTouchEvent(WallpaperHost.touch(MotionEvent.ACTION_DOWN, tapX, tapY));
        assertTrue(balloon.isTouched());
        float before = (float) Math.hypot(balloon.getX() - tapX, balloon.getY() - tapY);
        host.run(1);
        // One frame after the tap the balloon must be further from the tap point than before.
        assertTrue(Math.hypot(balloon.getX() - tapX, balloon.getY() - tapY) > before);
    }
}
