/*
 * Robolectric tests, drawn with native graphics, for the pixel effects. Grayscale must leave every
 * pixel with equal red, green and blue, and invert followed by invertColors must return the
 * original picture. The colour key must make the frame's fill colour almost transparent while
 * keeping a magenta pixel as it is.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectFiltersTest {

    /**
     * Builds an 8x8 picture whose pixel i sits at (i % 8, i / 8). For i = 9 that is (1, 1) with
     * red 36, green 228 and blue 333 % 256 = 77, and every channel stays within 0..255 for i up to
     * 63.
     */
    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 64; i++) {
            bitmap.setPixel(i % 8, i / 8, Color.rgb(i * 4, 255 - i * 3, (i * 37) % 256));
        }
        return bitmap;
    }

    @Test
    public void grayscaleEvensTheChannelsAndInvertTwiceGivesThePictureBack() {
        EffectFilters filters = new EffectFilters();
        Bitmap source = picture();
        Bitmap grey = filters.toGrayscale(source);
        Bitmap twice = filters.invertColors(filters.invert(source));
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                int pixel = grey.getPixel(x, y);
                assertEquals(Color.red(pixel), Color.green(pixel));
                assertEquals(Color.green(pixel), Color.blue(pixel));
                assertEquals(source.getPixel(x, y), twice.getPixel(x, y));
            }
        }
        // Pixel (1, 0) is i = 1, which is rgb(4, 252, 37), so its inverse is rgb(251, 3, 218).
        assertEquals(Color.rgb(255 - 4, 255 - (255 - 3), 255 - 37), filters.invert(source).getPixel(1, 0));
    }

    @Test
    public void theColourKeyMakesOnlyTheKeyColourTransparent() {
        Bitmap photo = picture();
        Bitmap frame = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(224, 158, 58));
        frame.setPixel(0, 0, Color.MAGENTA);
        Bitmap keyed = BitmapColorKeyer.applyColorKey(photo, frame, 8, 8, RuntimeEnvironment.getApplication());
        // Frame pixel (4, 4) holds the fill colour, so the result there must be almost fully
        // transparent, with alpha below 20.
        assertTrue(Color.alpha(keyed.getPixel(4, 4)) < 20);
        assertEquals(Color.MAGENTA, keyed.getPixel(0, 0));
    }
}
