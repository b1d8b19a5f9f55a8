/*
 * Robolectric tests with native graphics for the FullActivity camera screen. The forward button
 * steps through overlay pictures, and a gallery pick replaces the camera preview with the chosen
 * photo. Save writes a JPEG into the folder named after the app. A pick cancelled while the screen
 * is paused releases the camera until the screen resumes. pick either answers the gallery request
 * with a resource written out as a PNG or cancels it.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoShootTest {

    /** Taps Gallery and answers with the picture, or cancels when it is 0. */
    private static void pick(FullActivity shoot, int picture) throws Exception {
        shoot.findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(shoot).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        if (picture == 0) {
            // A cancelled result carries no data intent.
            shadowOf(shoot).receiveResult(pick, Activity.RESULT_CANCELED, null);
            return;
        }
        // The resource id serves as the file name, so each picture gets its own file.
        File photo = new File(Environment.getExternalStorageDirectory(), picture + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            BitmapFactory.decodeResource(shoot.getResources(), picture).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(shoot).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    private static File[] saved(FullActivity shoot) {
        // Lists the folder named by the app_name string, where saved pictures are written.
        return new File(Environment.getExternalStorageDirectory(), shoot.getString(R.string.app_name)).listFiles();
    }

    @Test
    public void outfitsWrapAPickedPhotoReplacesThePreviewAndSaveWritesThePicture() throws Exception {
        FullActivity shoot = Robolectric.buildActivity(FullActivity.class).setup().get();
        assertEquals(View.VISIBLE, shoot.previewView.surfaceView.getVisibility());
        shoot.findViewById(R.id.forword).performClick();
        // One forward press shows su2, and eight presses in all come back to su1.
        assertEquals(R.drawable.su2, shadowOf(shoot.overlayImageView.getDrawable()).getCreatedFromResId());
        for (int i = 0; i < 7; i++) {
            shoot.findViewById(R.id.forword).performClick();
        }
        assertEquals(R.drawable.su1, shadowOf(shoot.overlayImageView.getDrawable()).getCreatedFromResId());

        pick(shoot, R.drawable.n9);
        // A picked photo hides the camera surface and is shown as a bitmap in the main image view.
        assertEquals(View.GONE, shoot.previewView.surfaceView.getVisibility());
        assertNotNull(((BitmapDrawable) shoot.mainImageView.getDrawable()).getBitmap());

        shoot.findViewById(R.id.save).performClick();
        File[] saved = saved(shoot);
        assertEquals(1, saved.length);
        // One save gives exactly one .jpg file that decodes to a picture of nonzero width.
        assertTrue(saved[0].getName().endsWith(".jpg"));
        assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).getWidth() > 0);
        View screen = shoot.getWindow().getDecorView();
        // Draws the whole window after the save to check that it still renders without an
        // exception.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));

        pick(shoot, R.drawable.n4);
        // The clock moves 5 ms between the two saves, and the next check expects two files rather
        // than one overwritten.
        SystemClock.sleep(5);
        shoot.findViewById(R.id.save).performClick();
        assertEquals(2, saved(shoot).length);
    }

    @Test
    public void aCancelledPickOpensTheCameraAgainOnResume() throws Exception {
        ActivityController<FullActivity> controller = Robolectric.buildActivity(FullActivity.class).setup();
        FullActivity shoot = controller.get();
        // The pick is cancelled while the screen is paused; the camera stays null until resume
        // opens it again.
        controller.pause();
        pick(shoot, 0);
        assertNull(shoot.camera);
        controller.resume();
        assertNotNull(shoot.camera);
        assertEquals(View.VISIBLE, shoot.previewView.surfaceView.getVisibility());
    }
}
