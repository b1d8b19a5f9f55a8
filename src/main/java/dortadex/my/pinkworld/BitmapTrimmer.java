/*
 * Two bitmap shaping helpers. cropToShape draws src over a mask and copies the result into a new
 * myw by myh bitmap, centred on the same middle point. In each half-row it clears everything from
 * the first key-coloured pixel outward, and it clears whole rows once the centre column reaches
 * the key colour. maskWithBitmap scales src to the mask, keeps it only where the mask has alpha,
 * then draws bgBitmap on top. cropToShape recycles both of its inputs; maskWithBitmap recycles
 * bmpMask and bgBitmap but not src.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class BitmapTrimmer {

    /**
     * Scan positions in dest and bmOut are paired around their centres, so the output is a centred
     * window onto dest; output pixels that fall outside dest are never written and stay
     * transparent. Rows are bounded only by dest's height, so a myh smaller than that height makes
     * setPixel get a row outside bmOut and throw.
     */
    public static Bitmap cropToShape(Bitmap bmpMask, Bitmap src, int myw,
            int myh
    ) {

        Bitmap dest = Bitmap.createBitmap(bmpMask.getWidth(),
                bmpMask.getHeight(), Bitmap.Config.ARGB_8888
        );

        // Key colour as red, green and blue (my, mred, mgreen). Composed pixels with exactly these
        // channels, whatever their alpha, mark the shape's edge.
        int my = 234;
        int mred = 157;
        int mgreen = 33;
        boolean replace = false;
        Canvas cs = new Canvas(dest);
        cs.drawBitmap(bmpMask, 0f, 0f, null);
        // Opaque parts of src hide the mask beneath, so the key edge only survives where src is
        // transparent.
        cs.drawBitmap(src, 0f, 0f, null);

        Bitmap bmOut = Bitmap.createBitmap(
                myw, myh, Bitmap.Config.ARGB_8888
        );

        int halfHeight = dest.getHeight() / 2;
        int halfWidth = dest.getWidth() / 2;
        int outHalfH = bmOut.getHeight() / 2;
        int outHalfW = bmOut.getWidth() / 2;

        // START FROM MIDDLE OF TOP OF CIRCLE

        for (int y = halfHeight, outY = outHalfH; y >= 0; y--, outY--) {
            // replace is reset for each half-row so that a key pixel on one side never clears the
            // other side.
            replace = false;

            // DO A HALF SWEEP FROM THE MIDDLE TO THE LEFT PERIMETER

            for (int x = halfWidth, outX = outHalfW; x >= 0 && outX >= 0; x--, outX--) {
                int pixel = dest.getPixel(x, y);

                // Once a key pixel is met, it and every pixel further out on this half-row become
                // transparent; with the key at x = halfWidth - 5, columns halfWidth down to
                // halfWidth - 4 are copied and the rest are cleared.
                if (Color.red(pixel) == my && Color.green(pixel) == mred
                        && Color.blue(pixel) == mgreen) {
                    bmOut.setPixel(outX, outY, Color.TRANSPARENT);
                    replace = true;
                }
                else
                    if (replace) {
                        bmOut.setPixel(outX, outY, Color.TRANSPARENT);
                    }
                    else
                        bmOut.setPixel(outX, outY, pixel);
            }

            // DO A HALF SWEEP FROM THE MIDDLE TO THE RIGHT PERIMETER

            replace = false;
            // The right sweep starts again at halfWidth, so the centre pixel is written twice,
            // with the same result both times.
            for (int x = halfWidth, outX = outHalfW; x < dest.getWidth() && outX < bmOut
                    .getWidth(); x++, outX++) {
                int pixel = dest.getPixel(x, y);
                if (Color.red(pixel) == my && Color.green(pixel) == mred
                        && Color.blue(pixel) == mgreen) {
                    bmOut.setPixel(outX, outY, Color.TRANSPARENT);
                    replace = true;
                }
                else
                    if (replace)
                        bmOut.setPixel(outX, outY, Color.TRANSPARENT);
                    else
                        bmOut.setPixel(outX, outY, pixel);
            }

            // MIDDLE OF THE CIRCLE
            int pixel = dest.getPixel(halfWidth, y);
            // When the centre column itself is key coloured, the current row and every row above
            // it in bmOut are cleared and the upward scan stops; outY still points at the current
            // row here.
            if (Color.red(pixel) == my && Color.green(pixel) == mred
                    && Color.blue(pixel) == mgreen) {
                // FILL THE TOP HALF WITH TRANSPARENT PIXELS

                while (outY >= 0) {
                    for (int i = 0; i < bmOut.getWidth(); i++)
                        bmOut.setPixel(i, outY, Color.TRANSPARENT);
                    outY--;
                }
                break;
            }
        }

        // START FROM MIDDLE OF BOTTOM OF CIRCLE

        for (int y = halfHeight, outY = outHalfH; y < dest.getHeight(); y++, outY++) {
            // The downward pass repeats the middle row with the same outcome and then walks toward
            // the bottom edge.
            replace = false;

            // DO A HALF SWEEP FROM THE MIDDLE TO THE LEFT PERIMETER

            for (int x = halfWidth, outX = outHalfW; x >= 0 && outX >= 0; x--, outX--) {
                int pixel = dest.getPixel(x, y);

                if (Color.red(pixel) == my && Color.green(pixel) == mred
                        && Color.blue(pixel) == mgreen) {
                    bmOut.setPixel(outX, outY, Color.TRANSPARENT);
                    replace = true;
                }
                else
                    if (replace) {
                        bmOut.setPixel(outX, outY, Color.TRANSPARENT);
                    }
                    else
                        bmOut.setPixel(outX, outY, pixel);
            }

            // DO A HALF SWEEP FROM THE MIDDLE TO THE RIGHT PERIMETER

            replace = false;
            for (int x = halfWidth, outX = outHalfW; x < dest.getWidth() && outX < bmOut
                    .getWidth(); x++, outX++) {
                int pixel = dest.getPixel(x, y);
                if (Color.red(pixel) == my && Color.green(pixel) == mred
                        && Color.blue(pixel) == mgreen) {
                    bmOut.setPixel(outX, outY, Color.TRANSPARENT);
                    replace = true;
                }
                else
                    if (replace)
                        bmOut.setPixel(outX, outY, Color.TRANSPARENT);
                    else
                        bmOut.setPixel(outX, outY, pixel);
            }

            // MIDDLE OF THE CIRCLE
            int pixel = dest.getPixel(halfWidth, y);
            // Mirrors the upward stop: the current row and every row below it are cleared.
            if (Color.red(pixel) == my && Color.green(pixel) == mred
                    && Color.blue(pixel) == mgreen) {
                // FILL THE BOTTOM HALF WITH TRANSPARENT PIXELS
                while (outY < bmOut.getHeight()) {
                    for (int i = 0; i < bmOut.getWidth(); i++)
                        bmOut.setPixel(i, outY, Color.TRANSPARENT);
                    outY++;
                }
                break;
            }
        }

        // Both inputs and the intermediate dest are recycled; only bmOut is returned live.
        bmpMask.recycle();
        src.recycle();
        dest.recycle();
        return bmOut;
    }

    /**
     * widthbmp and heightbmp do not affect the result; the output takes the mask's size.
     */
    public static Bitmap maskWithBitmap(Bitmap src, Bitmap bmpMask,
            Bitmap bgBitmap, int widthbmp, int heightbmp
    ) {

        Bitmap src2 = Bitmap.createScaledBitmap(src, bmpMask.getWidth(),
                bmpMask.getHeight(), true);
        Bitmap dest = Bitmap.createBitmap(bmpMask.getWidth(),
                bmpMask.getHeight(), Bitmap.Config.ARGB_8888
        );

        Canvas mCanvas = new Canvas(dest);
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mCanvas.drawBitmap(src2, 0f, 0f, null);
        // DST_IN keeps the src pixels already drawn only where the mask is opaque, scaled by the
        // mask's alpha, so mask-transparent areas become transparent.
        mCanvas.drawBitmap(bmpMask, 0f, 0f, mPaint);
        mPaint.setXfermode(null);
        Canvas ds = new Canvas(dest);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ds.drawBitmap(dest, 0f, 0f, null);
        // bgBitmap is drawn over the masked image rather than beneath it, so the masked src shows
        // only through bgBitmap's transparent areas.
        ds.drawBitmap(bgBitmap, 0f, 0f, null);

        bmpMask.recycle();
        bgBitmap.recycle();
        // createScaledBitmap can return src itself when the sizes already match, so only a
        // separate scaled copy is recycled and the caller's src is left alone.
        if (src2 != src) {
            src2.recycle();
        }
        return dest;
    }
}
