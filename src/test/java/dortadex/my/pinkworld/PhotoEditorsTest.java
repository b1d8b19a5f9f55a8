/*
 * Robolectric tests with native graphics for two photo editors: SimpleActivity takes a picture
 * from the gallery and FrbgSimpleActivity takes one from the camera. Each test answers the pick or
 * capture intent, chooses a background thumbnail, saves, and reads the saved file back from the
 * folder named after the app. Colours are compared with a tolerance, since the saved files are
 * compressed with loss. Both tests add a text sticker through the latest dialog with writeText.
 * The first saves again to find the text colour; the second deletes the sticker.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garbevio.vlcamera.custom.DraggableImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorsTest {

    /**
     * An ARGB colour used for the typed text; finding it in a saved picture shows that the text
     * was drawn.
     */
    static final int TEXT_COLOUR = 0xFF0000FF;

    /** A one-colour photo written where the gallery would keep it. */
    static File photo(int colour) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        // nanoTime in the name gives each call a new file, so two photos in one test never
        // overwrite each other.
        File file = new File(Environment.getExternalStorageDirectory(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static Bitmap saved(String fileName) {
        // Saved pictures live in a folder named by the app_name string under external storage; the
        // assertion message is the path that was looked for.
        File file = new File(Environment.getExternalStorageDirectory() + "/"
                + RuntimeEnvironment.getApplication().getString(R.string.app_name), fileName);
        assertTrue(file.getPath(), file.exists());
        return BitmapFactory.decodeFile(file.getPath());
    }

    /** The same colour, as near as a JPEG keeps it. */
    static boolean near(int expected, int actual) {
        // Each of red, green and blue must be within 23 and alpha is ignored, so 255 against 240
        // passes while 255 against 231 fails.
        return Math.abs(Color.red(expected) - Color.red(actual)) < 24 && Math.abs(Color.green(expected) - Color.green(actual)) < 24
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 24;
    }

    static boolean contains(Bitmap picture, int colour) {
        // Scans row by row and stops at the first near pixel; a picture with no pixels gives
        // false.
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                if (near(colour, picture.getPixel(x, y))) {
                    return true;
                }
            }
        }
        return false;
    }

    static int middle(Bitmap picture) {
        // Integer halves, so a 120 by 90 photo is read at (60, 45).
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    /** Types into the shown text dialog, picks its colour and presses OK. */
    static void writeText(ColorSelectionListener colourListener, ColorPickListener pickListener) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText1)).setText("Love");
        // The editor implements one of the two listener kinds, and the caller passes null for the
        // other.
        if (colourListener != null) {
            colourListener.onColorSelected(TEXT_COLOUR);
        } else {
            pickListener.onColorPicked(TEXT_COLOUR);
        }
        // Lets work posted by the colour choice run before OK is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.ok).performClick();
        // OK must close the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void lovePhotoFramesFramesAPickedPhotoWithTextAndSavesIt() throws Exception {
        // The "gallery" value makes the editor start a pick request at once.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SimpleActivity.class).putExtra("paramName", "gallery");
        SimpleActivity editor = Robolectric.buildActivity(SimpleActivity.class, start).setup().get();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The red photo file is sent back as the pick result's data Uri.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(Color.RED))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, ((BitmapDrawable) editor.getImageView().getDrawable()).getBitmap().getPixel(5, 5));

        ViewGroup backgrounds = (ViewGroup) editor.findViewById(R.id.backgrounds);
        // The background strip has 15 thumbnails, and the third one is compared with drawable bg3.
        assertEquals(15, backgrounds.getChildCount());
        int bg3 = middle(BitmapFactory.decodeResource(editor.getResources(), R.drawable.bg3));
        backgrounds.getChildAt(2).performClick();
        editor.findViewById(R.id.save).performClick();
        Bitmap framed = saved(editor.fileName);
        // A pixel 4 from the left edge at mid-height must look like bg3's centre, while the
        // picture's centre must look like the red photo.
        assertTrue(near(bg3, framed.getPixel(4, framed.getHeight() / 2)));
        assertTrue(near(Color.RED, middle(framed)));
        // After saving, the save button stays disabled until something changes, and adding text
        // enables it again.
        assertFalse(editor.saveButton.isEnabled());

        editor.text(null);
        writeText(editor, null);
        assertEquals(1, editor.getStickerView().getStickerCount());
        assertTrue(editor.saveButton.isEnabled());
        editor.findViewById(R.id.save).performClick();
        assertTrue(contains(saved(editor.fileName), TEXT_COLOUR));
    }

    @Test
    public void loveLettersPutACameraPhotoOnALetterBackground() throws Exception {
        // The "camera" value makes the editor start an image-capture request.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FrbgSimpleActivity.class).putExtra("paramName", "camera");
        FrbgSimpleActivity editor = Robolectric.buildActivity(FrbgSimpleActivity.class, start).setup().get();
        Intent capture = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap thumbnail = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(Color.GREEN);
        // The camera result carries a 40 by 30 green bitmap in the "data" extra rather than a Uri.
        shadowOf(editor).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));

        ViewGroup backgrounds = (ViewGroup) editor.findViewById(R.id.backgrounds);
        assertEquals(11, backgrounds.getChildCount());
        // Disabling apply first shows that the background click is what enables it.
        editor.applyButton.setEnabled(false);
        backgrounds.getChildAt(4).performClick();
        assertTrue(editor.applyButton.isEnabled());
        // Choosing a background also hides the options panel.
        assertEquals(View.INVISIBLE, editor.optionsPanel.getVisibility());
        int n2 = middle(BitmapFactory.decodeResource(editor.getResources(), R.drawable.n2));
        editor.findViewById(R.id.save).performClick();
        Bitmap letter = saved(editor.fileName);
        // The edge pixel must match drawable n2 and the centre must match the green photo.
        assertTrue(near(n2, letter.getPixel(4, letter.getHeight() / 2)));
        assertTrue(near(Color.GREEN, middle(letter)));

        editor.text(null);
        writeText(editor, null);
        assertEquals(1, editor.getStickerView().getStickerCount());
        // delete(null) removes the one sticker.
        editor.delete(null);
        assertEquals(0, editor.getStickerView().getStickerCount());
    }
}
