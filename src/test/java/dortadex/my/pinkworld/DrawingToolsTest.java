/*
 * Tests the drawing screens through touches, dialog buttons and the files they save. drag, press
 * and savedPictures are shared steps. The pictures are written to the app-named folder in external
 * storage. The tests compare bitmaps of the canvas before and after strokes, erasing, colour
 * choice and saving.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingToolsTest {

    /**
     * The touch goes through dispatchTouchEvent, so the view's own touch handling decides what
     * happens.
     */
    private static void touch(View view, int action, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /**
     * A drag is DOWN at the start, one MOVE at the midpoint, and UP at the end.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        touch(view, MotionEvent.ACTION_DOWN, fromX, fromY);
        touch(view, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2);
        touch(view, MotionEvent.ACTION_UP, toX, toY);
    }

    /**
     * Clicks a button of the newest AlertDialog, then idles the main looper so work posted by that
     * click runs.
     */
    private static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File[] savedPictures() {
        File folder = new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
        // listFiles returns null when the folder does not exist. In that case this reports no
        // pictures.
        File[] files = folder.listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void aGlowStrokeChangesTheCanvasAndSaveWritesIt() {
        GlowActivity glow = Robolectric.buildActivity(GlowActivity.class).setup().get();
        Bitmap before = glow.captureBitmap(glow.drawingView);
        drag(glow.drawingView, 20, 20, 150, 120);
        Bitmap after = glow.captureBitmap(glow.drawingView);
        assertFalse(before.sameAs(after));

        glow.findViewById(R.id.brushSettings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View neon = ShadowDialog.getLatestDialog().findViewById(R.id.Eighth);
        // The neon brush button is at least as wide as it is tall.
        assertTrue(neon.getWidth() >= neon.getHeight());
        neon.performClick();
        // Choosing the eighth brush sets the static brushType to 8. It is set back to 1 because
        // the field is shared, static state.
        assertEquals(8, GlowActivity.brushType);
        GlowActivity.brushType = 1;

        glow.findViewById(R.id.save).performClick();
        // Cancelling the save dialog writes nothing. Confirming it writes exactly one picture.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(0, savedPictures().length);
        glow.findViewById(R.id.save).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, savedPictures().length);

        // Confirming clear brings the canvas back to exactly its first state.
        glow.findViewById(R.id.clear).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(before.sameAs(glow.captureBitmap(glow.drawingView)));
    }

    @Test
    public void theEraserClearsStrokesButNotTheBackground() {
        GlowActivity glow = Robolectric.buildActivity(GlowActivity.class).setup().get();
        Bitmap empty = glow.captureBitmap(glow.drawingView);
        // The stroke runs along y 50 from 20 to 150. The eraser pass, set to size 60, runs from 10
        // to 160 along the same line, so it covers the whole stroke.
        drag(glow.drawingView, 20, 50, 150, 50);
        glow.<android.widget.CompoundButton>findViewById(R.id.eraser).setChecked(true);
        GlowActivity.eraserSize = 60;
        drag(glow.drawingView, 10, 50, 160, 50);
        // The canvas matches the empty capture, so the eraser removed the stroke but not the
        // background underneath it.
        assertTrue(empty.sameAs(glow.captureBitmap(glow.drawingView)));
    }

    @Test
    public void colourDialogHandsTheTouchedColourToTheBrushAndCancelKeepsIt() {
        GlowActivity glow = Robolectric.buildActivity(GlowActivity.class).setup().get();
        glow.findViewById(R.id.brushColor).performClick();
        // Item 0 of the brush colour list opens the colour picker dialog.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog colours = (AlertDialog) ShadowDialog.getLatestDialog();
        View hue = colours.findViewById(R.id.ambilwarna_viewHue);
        View square = colours.findViewById(R.id.ambilwarna_viewSatBri);
        // Half the hue bar's height gives hue 180 from either end. The top-right corner of the
        // square is full saturation and brightness, so together they give CYAN once OK is pressed.
        touch(hue, MotionEvent.ACTION_DOWN, 5, hue.getMeasuredHeight() / 2f);
        touch(square, MotionEvent.ACTION_DOWN, square.getMeasuredWidth(), 0);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Color.CYAN, GlowActivity.brushColor);

        glow.findViewById(R.id.brushColor).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        square = ShadowDialog.getLatestDialog().findViewById(R.id.ambilwarna_viewSatBri);
        // The bottom-left corner would pick black, but Cancel leaves the brush colour as CYAN.
        touch(square, MotionEvent.ACTION_DOWN, 0, square.getMeasuredHeight());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Color.CYAN, GlowActivity.brushColor);
    }

    @Test
    public void aDrawnLineIsInTheSavedDrawing() {
        LineDrawActivity lines = Robolectric.buildActivity(LineDrawActivity.class).setup().get();
        // The stroke runs from 10,10 to 100,100, so it passes through 55,55.
        lines.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        lines.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 100, 0));
        Bitmap screen = Bitmap.createBitmap(lines.screenWidth, lines.screenHeight, Bitmap.Config.ARGB_8888);
        lines.getWindow().getDecorView().draw(new android.graphics.Canvas(screen));
        // After the first frame is drawn, the line is already in the drawing's bitmap in magenta
        // 0xFFFF00FF.
        assertEquals(0xFFFF00FF, lines.bitmap.getPixel(55, 55));
        // The next frame shows the line under the finger.
        lines.getWindow().getDecorView().draw(new android.graphics.Canvas(screen));
        assertEquals(0xFFFF00FF, screen.getPixel(55, 55));

        // Back opens the save question. Yes writes one picture that keeps the line.
        lines.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        press(DialogInterface.BUTTON_POSITIVE);
        File[] saved = savedPictures();
        assertEquals(1, saved.length);
        assertEquals(0xFFFF00FF, android.graphics.BitmapFactory.decodeFile(saved[0].getPath()).getPixel(55, 55));
        // A second Back answered with No finishes the screen without saving.
        lines.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(lines.isFinishing());
    }
}
