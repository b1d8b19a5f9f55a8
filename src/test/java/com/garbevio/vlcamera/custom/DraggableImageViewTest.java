/*
 * Checks DraggableImageView's stickers on a 300 by 300 view, under native graphics. The tests draw
 * the view into a bitmap and read pixels, and they send single-pointer touches. Sticker selection,
 * moving, deleting and disabled handling are each confirmed by what gets drawn and by the sticker
 * count.
 */
package com.garbevio.vlcamera.custom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;

import com.garbevio.vlcamera.sticker.BitmapSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DraggableImageViewTest {

    /**
     * Sends one touch straight to onTouchEvent. The returned value is whether the view took it.
     */
    private static boolean touch(DraggableImageView view, int action, float x, float y) {
        return view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * Renders the whole view into a new 300 by 300 bitmap and reads one pixel. A result of 0 means
     * nothing was drawn there.
     */
    private static int colourAt(DraggableImageView view, int x, int y) {
        Bitmap frame = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(frame));
        return frame.getPixel(x, y);
    }

    @Test
    public void aTouchSelectsTheStickerUnderItMovesItAndDeleteRemovesIt() {
        DraggableImageView view = new DraggableImageView(RuntimeEnvironment.getApplication(), null);
        // The view has no parent, so it is given its size here by laying it out by hand.
        view.layout(0, 0, 300, 300);
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        BitmapSticker sticker = new BitmapSticker(red);
        // The 100 by 100 red sticker is added at scale 1. Its drawing covers the middle point,
        // 150,150.
        view.addSticker(sticker, 1f);
        assertEquals(Color.RED, colourAt(view, 150, 150));

        // A touch at 20,20 lands on no sticker, so nothing is selected. deleteSelected then leaves
        // the one sticker in place.
        touch(view, MotionEvent.ACTION_DOWN, 20, 20);
        assertNull(view.getSelected());
        view.deleteSelected();
        assertEquals(1, view.getStickerCount());

        touch(view, MotionEvent.ACTION_DOWN, 150, 150);
        assertSame(sticker, view.getSelected());
        // The drag from 150,150 to 200,190 moves the sticker 50 across and 40 down. After that,
        // 240,230 is inside it and 110,110 is left empty.
        touch(view, MotionEvent.ACTION_MOVE, 200, 190);
        touch(view, MotionEvent.ACTION_UP, 200, 190);
        assertEquals(Color.RED, colourAt(view, 240, 230));
        assertEquals(0, colourAt(view, 110, 110));

        // Removing the selected sticker also clears it from what the view draws.
        view.removeSelectedSticker();
        assertEquals(0, view.getStickerCount());
        assertEquals(0, colourAt(view, 240, 230));
    }

    /**
     * A disabled view refuses the DOWN (onTouchEvent returns false), so the touch can go to views
     * behind it, and no sticker is lost.
     */
    @Test
    public void aDisabledViewLetsTouchesPassAndKeepsItsStickers() {
        DraggableImageView view = new DraggableImageView(RuntimeEnvironment.getApplication(), null);
        view.layout(0, 0, 300, 300);
        view.addSticker(new BitmapSticker(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)), 1f);
        view.setEnabled(false);
        assertFalse(touch(view, MotionEvent.ACTION_DOWN, 150, 150));
        assertEquals(1, view.getStickerCount());
    }
}
