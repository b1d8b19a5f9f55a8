/*
 * Tests the shape-crop screens and the gallery of saved pictures. touch builds multi-finger
 * events. saveAndWait runs a screen's save on its saver thread and polls until the progress dialog
 * closes, then returns the newest dialog. The tests cover dragging and turning, the saved crop and
 * its result buttons, a failed write, and stepping through the gallery.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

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
public class CropTest {

    /**
     * The arguments are x,y pairs, one per finger, and finger i gets pointer id i. For example,
     * touch(action, 100,100, 200,100) makes two pointers. An odd last value is ignored.
     */
    private static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // Uses one pointer per pair, precision 1 on both axes, and zero for meta state, buttons,
        // device, edges, source and flags.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** Runs a save and waits for the saver thread's result dialog. */
    private static AlertDialog saveAndWait(ShapeCropScreen screen, java.util.function.Supplier<ProgressDialog> progress)
            throws InterruptedException {
        // save runs on another thread and posts its result to the main looper. That is why the
        // loop below both sleeps and idles.
        screen.save(null);
        // The loop waits at most 200 times 20 ms, about 4 seconds, before giving up.
        for (int i = 0; i < 200 && progress.get().isShowing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the dialog is still showing, the saver did not finish in time and the test fails
        // here.
        assertFalse(progress.get().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void dragAndTurnMoveThePictureTheSavedCropShows() throws Exception {
        MyCropActivity crop = Robolectric.buildActivity(MyCropActivity.class).setup().get();
        View shape = crop.shapeView;
        // The first save writes the untouched crop as a baseline. Its result dialog is closed
        // before any gesture.
        saveAndWait(crop, () -> MyCropActivity.progressDialog).dismiss();
        Bitmap before = BitmapFactory.decodeFile(MyCropActivity.croppedImagePath);

        // Dragging one finger from 100,100 to 130,120 moves the picture by 30 across and 20 down.
        shape.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        shape.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 130, 120));
        shape.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 130, 120));
        assertEquals(30, crop.translateX, 0.01f);
        assertEquals(20, crop.translateY, 0.01f);
        shape.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The second finger's pointer index 1 is packed into the action with
        // ACTION_POINTER_INDEX_SHIFT.
        shape.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        // The line between the fingers turns from (100,0) to (100,100). That is 45 degrees.
        shape.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 200, 200));
        assertEquals(45, crop.rotation, 0.5f);
        float[] values = new float[9];
        crop.imageView.getImageMatrix().getValues(values);
        // For a pure rotation the two skew entries are opposite. At 45 degrees each is sin 45,
        // about 0.707, times the scale.
        assertEquals(values[android.graphics.Matrix.MSKEW_X], -values[android.graphics.Matrix.MSKEW_Y], 0.01f);
        assertTrue(values[android.graphics.Matrix.MSKEW_Y] > 0.5f);

        AlertDialog result = saveAndWait(crop, () -> MyCropActivity.progressDialog);
        Bitmap after = BitmapFactory.decodeFile(MyCropActivity.croppedImagePath);
        assertFalse(before.sameAs(after));
        // Outside the shape the crop is see-through.
        assertEquals(0, after.getPixel(2, 2) >>> 24);

        // The positive button opens FrGaleryListImageshow. Its "patharr" holds two paths, and
        // "pos" points at the new crop.
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent viewer = shadowOf(crop).getNextStartedActivity();
        assertEquals(FrGaleryListImageshow.class.getName(), viewer.getComponent().getClassName());
        String[] paths = viewer.getStringArrayExtra("patharr");
        assertEquals(2, paths.length);
        assertEquals(MyCropActivity.croppedImagePath, paths[viewer.getIntExtra("pos", -1)]);
    }

    @Test
    public void addReturnsTheSavedCropToTheEditor() throws Exception {
        // CropActivity is the variant whose positive button hands the crop back to its caller.
        CropActivity crop = Robolectric.buildActivity(CropActivity.class).setup().get();
        AlertDialog result = saveAndWait(crop, () -> CropActivity.progressDialog);
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The result is RESULT_OK, with "cpath" naming the written transaparentcrop.png. The same
        // path is kept in the "Score" preferences, and then the screen finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        String path = shadowOf(crop).getResultIntent().getStringExtra("cpath");
        assertTrue(path.endsWith("/transaparentcrop.png"));
        assertTrue(new File(path).isFile());
        assertEquals(path, crop.getSharedPreferences("Score", Context.MODE_PRIVATE).getString("cpath", null));
        assertTrue(crop.isFinishing());
    }

    @Test
    public void aCropThatCannotBeWrittenClosesItsProgressAndOffersNoResult() throws Exception {
        // A plain file is put where the app's picture folder would go, so no crop can be written
        // under it.
        File folder = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertTrue(folder.createNewFile());
        // All three crop screens are tried. CopyOfCropActivity is given a "pips" extra.
        ShapeCropScreen[] screens = {Robolectric.buildActivity(CropActivity.class).setup().get(),
                Robolectric.buildActivity(MyCropActivity.class).setup().get(),
                Robolectric.buildActivity(CopyOfCropActivity.class, new Intent().putExtra("pips", "pip")).setup().get()};
        java.util.List<java.util.function.Supplier<ProgressDialog>> progress = java.util.Arrays.asList(
                () -> CropActivity.progressDialog, () -> MyCropActivity.progressDialog, () -> CopyOfCropActivity.progressDialog);
        for (int i = 0; i < screens.length; i++) {
            AlertDialog latest = saveAndWait(screens[i], progress.get(i));
            // The newest dialog is still the progress dialog. saveAndWait has already checked that
            // it closed, so no result dialog was offered.
            assertEquals(progress.get(i).get(), latest);
        }
        // Removes the blocking file again.
        assertTrue(folder.delete());
    }

    /**
     * The three pictures get modified times of 1, 2 and 3 million ms. picture1 has the middle
     * time, so it is at grid position 1 whichever way the list is sorted.
     */
    @Test
    public void myCreationsListsTheFolderAndTheViewerStepsThroughIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File folder = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));
        folder.mkdirs();
        int[] pictures = {R.drawable.n1, R.drawable.n2, R.drawable.n3};
        for (int i = 0; i < pictures.length; i++) {
            File file = new File(folder, "picture" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                BitmapFactory.decodeResource(app.getResources(), pictures[i]).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            file.setLastModified(1000000L * (i + 1));
        }
        FrLoadTree creations = Robolectric.buildActivity(FrLoadTree.class).setup().get();
        GridView grid = creations.findViewById(R.id.grid);
        assertEquals(3, grid.getAdapter().getCount());
        // Clicking position 1 opens the viewer with picture1.png as its current path.
        grid.performItemClick(null, 1, 1);
        Intent opened = shadowOf(creations).getNextStartedActivity();
        FrGaleryListImageshow viewer = Robolectric.buildActivity(FrGaleryListImageshow.class, opened).setup().get();
        assertTrue(viewer.paths[viewer.position].endsWith("picture1.png"));

        // Next goes from 1 to 2, and then wraps from the last picture back to 0.
        viewer.findViewById(R.id.next).performClick();
        assertEquals(2, viewer.position);
        viewer.findViewById(R.id.next).performClick();
        assertEquals(0, viewer.position);
        // Previous at position 0 stays at 0. It does not wrap to the end.
        viewer.findViewById(R.id.previous).performClick();
        assertEquals(0, viewer.position);
        // The image view holds a decoded bitmap for the current picture.
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) viewer.imageView.getDrawable()).getBitmap();
        assertNotEquals(null, shown);
    }
}
