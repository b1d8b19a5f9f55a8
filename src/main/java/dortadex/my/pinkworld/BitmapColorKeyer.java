/*
 * Combines two bitmaps and turns one exact key colour nearly transparent. applyColorKey draws src
 * over bgbitmap on a canvas the size of bgbitmap, reads every pixel, and replaces each pixel equal
 * to the opaque key colour (224, 158, 58) with white at alpha 1. The result is rebuilt from that
 * pixel array as ARGB_4444. Both input bitmaps are recycled, so callers must not use them
 * afterwards.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

public class BitmapColorKeyer {

    public static Bitmap applyColorKey(Bitmap bgbitmap, Bitmap src,
            @SuppressWarnings("unused") int widthbmp,
            @SuppressWarnings("unused") int heightbmp,
            @SuppressWarnings("unused") Context context) {

        Bitmap dest = Bitmap.createBitmap(bgbitmap.getWidth(),
                bgbitmap.getHeight(), Bitmap.Config.ARGB_8888
        );

        int my = 224;
        int mred = 158;
        int mgreen = 58;
        Canvas cs = new Canvas(dest);
        cs.drawBitmap(bgbitmap, 0f, 0f, null);
        // src is drawn at the origin without scaling, so any part beyond bgbitmap's bounds is
        // clipped.
        cs.drawBitmap(src, 0f, 0f, null);

        Bitmap bmOut = Bitmap.createBitmap(
                dest.getWidth(), dest.getHeight(), Bitmap.Config.ARGB_8888
        );

        dest.getHeight();
        dest.getWidth();

        int halfHeight = dest.getHeight() / 2;
        int halfWidth = dest.getWidth() / 2;
        int outHalfH = bmOut.getHeight() / 2;
        int outHalfW = bmOut.getWidth() / 2;
        int[] colors = new int[dest.getHeight() * dest.getWidth()];
        dest.getPixels(colors, 0, dest.getWidth(), 0, 0, dest.getWidth(),
                dest.getHeight()
        );
        for (int i = 0; i < colors.length; i++) {

            // Color.rgb sets alpha to 255, so only fully opaque pixels of exactly this colour
            // change; a translucent pixel of the same hue is kept.
            if (colors[i] == Color.rgb(my, mred, mgreen)) {
                colors[i] = Color.argb(1, 255, 255, 255);
            }
        }

        dest.setHasAlpha(true);

        dest.setPixels(colors, 0, dest.getWidth(), 0, 0, dest.getWidth(),
                dest.getHeight()
        );
        dest.setHasAlpha(true);

        // Built from colors rather than dest, so the ARGB_4444 copy keeps only 4 bits per channel.
        Bitmap result = Bitmap.createBitmap(colors, dest.getWidth(),
                dest.getHeight(), Bitmap.Config.ARGB_4444
        );

        bgbitmap.recycle();
        src.recycle();

        return result;
    }
}
