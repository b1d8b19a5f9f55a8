/*
 * Robolectric tests for the page-curl book, run with native graphics so bitmaps hold real pixels.
 * They check that the image provider fills a page with the picture one past its index and that a
 * long leftward drag turns the page while a short one does not. They check that the share and
 * wallpaper buttons then act on the page being shown. They also check PageMesh geometry directly:
 * a curl lifts only the part past the curl line, and reset lays the page flat again.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import javax.microedition.khronos.opengles.GL10;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PageCurlTest {

    /** The system's GL surface, for the renderer's size: every call is accepted. */
    private static GL10 gl() {
        // A dynamic proxy that answers every GL10 call with null; by Java proxy rules, any GL
        // method with a primitive return type would throw NullPointerException if the renderer
        // called it.
        return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class[]{GL10.class}, (proxy, method, args) -> null);
    }

    private static void touch(CurlView view, int action, float x) {
        // Arguments are downTime, eventTime, action, x, y and metaState, so every event sits at y
        // = 200 with both times 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 200, 0));
    }

    @Test
    public void theProviderFillsPageNWithPictureN() {
        // setup() drives the activity through create, start and resume before the test uses it.
        CurlActivity book = Robolectric.buildActivity(CurlActivity.class).setup().get();
        for (int index : new int[]{0, 4, 10}) {
            Page page = new Page();
            // Each page gets a fresh Page and provider; the indices 0, 4 and 10 are paired below
            // with resources na1, na5 and na11, the index plus one.
            new ImagePageProvider(book).fillPage(page, 100, 150, index);
            int picture = book.getResources().getIdentifier("na" + (index + 1), "drawable", book.getPackageName());
            Bitmap expected = BitmapFactory.decodeResource(book.getResources(), picture);
            // Texture pixel (50, 20) is compared with picture pixel (100, 40), a factor of two in
            // each axis for the 100 by 150 page.
            assertEquals(expected.getPixel(100, 40), page.getTexture(Page.FRONT).getPixel(50, 20));
        }
    }

    @Test
    public void aDragToTheLeftTurnsThePageAndShareAndWallpaperUseThePageShown() throws Exception {
        CurlActivity book = Robolectric.buildActivity(CurlActivity.class).setup().get();
        CurlView curl = book.curlView;
        // Gives the renderer a 320 by 400 surface before any touch, as the system would on first
        // layout; every x used below lies inside that width.
        curl.renderer.onSurfaceChanged(gl(), 320, 400);
        touch(curl, MotionEvent.ACTION_DOWN, 300);
        // A drag from x = 300 to x = 20 crosses most of the 320-pixel width and ends with the
        // index at 1.
        touch(curl, MotionEvent.ACTION_MOVE, 150);
        touch(curl, MotionEvent.ACTION_MOVE, 20);
        touch(curl, MotionEvent.ACTION_UP, 20);
        assertEquals(1, curl.getCurrentIndex());
        touch(curl, MotionEvent.ACTION_DOWN, 300);
        // A 20-pixel drag, from 300 to 280, leaves the index unchanged at 1.
        touch(curl, MotionEvent.ACTION_UP, 280);
        assertEquals(1, curl.getCurrentIndex());

        book.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(book).getNextStartedActivity();
        // The chooser carries the send intent in EXTRA_INTENT, and that intent carries the shared
        // picture as an EXTRA_STREAM Uri.
        Uri picture = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream na2 = book.getResources().openRawResource(R.drawable.na2)) {
            // The shared file must match resource na2 byte for byte, the picture for index 1.
            assertArrayEquals(na2.readAllBytes(), Files.readAllBytes(new File(picture.getPath()).toPath()));
        }

        book.findViewById(R.id.wallpaper).performClick();
        LoveClockTest.pressYes();
        // The wallpaper choice for the shown page is stored under "ownkiss" in the "cube2settings"
        // preferences.
        assertEquals("bg32", book.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).getString("ownkiss", null));
        LoveClockTest.assertPickerFor(FlyWallpaper.class, shadowOf(book).getNextStartedActivity());
    }

    @Test
    public void aCurlLiftsThePageBeyondItsLineAndResetLaysItFlat() {
        PageMesh mesh = new PageMesh(4);
        // A unit rectangle with top = 1 and bottom = 0, so y grows upward; every vertex starts at
        // z = 0.
        mesh.setRect(new RectF(0, 1, 1, 0));
        // Vertices are packed as x, y, z triples, and p % 5 / 4f gives the x of a mesh built with
        // 4 divisions, 5 points per row.
        for (int p = 0; p < mesh.vertices.length / 3; p++) {
            assertEquals(0, mesh.vertices[p * 3 + 2], 0);
        }
        // Curl line through (0.5, 0.5), direction (1, 0), cylinder radius 0.1.
        mesh.curl(new PointF(0.5f, 0.5f), new PointF(1, 0), 0.1);
        boolean lifted = false;
        for (int p = 0; p < mesh.vertices.length / 3; p++) {
            float x = p % 5 / 4f;
            // Vertices on or left of x = 0.5 must keep their x and stay at z = 0.
            if (x <= 0.5f) {
                assertEquals(x, mesh.vertices[p * 3], 1e-6);
                assertEquals(0, mesh.vertices[p * 3 + 2], 0);
            } else {
                lifted |= mesh.vertices[p * 3 + 2] > 0;
            }
            if (x == 1f) {
                // Rolled over the cylinder and laid back on top, 0.5 - (pi r - ...) from the line.
                assertEquals(0.5 + Math.PI * 0.1 - 0.5, mesh.vertices[p * 3], 1e-5);
                // With r = 0.1 the right edge ends at x = 0.5 + 0.314 - 0.5 ≈ 0.314 and at height
                // 2r = 0.2, the top of the cylinder.
                assertEquals(0.2, mesh.vertices[p * 3 + 2], 1e-6);
            }
        }
        assertTrue(lifted);
        // After reset every z must again be exactly 0.
        mesh.reset();
        for (int p = 0; p < mesh.vertices.length / 3; p++) {
            assertEquals(0, mesh.vertices[p * 3 + 2], 0);
        }
    }
}
