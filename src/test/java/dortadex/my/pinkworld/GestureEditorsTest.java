/*
 * Robolectric tests, with native graphics, for the photo editors reached from the crop screen. A
 * picture path in the "Score" preferences and a "paramName" extra open an editor. The tests apply
 * effects, add stickers, text and cropped photos, and save through button1. They then check the
 * saved bitmap, the "pathsownkiss" setting and the wallpaper picker that set starts. Further cases
 * cover a missing picture file, camera and gallery results, frames chosen before any photo, and a
 * draggable text label.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbevio.vlcamera.custom.DraggableBaseActivity;
import com.garbevio.vlcamera.custom.DraggableImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;

import static dortadex.my.pinkworld.PhotoEditorsTest.contains;
import static dortadex.my.pinkworld.PhotoEditorsTest.photo;
import static dortadex.my.pinkworld.PhotoEditorsTest.saved;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GestureEditorsTest {

    /**
     * These preferences carry the picture paths between the crop screen and the editors, under
     * "path" and "cpath".
     */
    private static SharedPreferences score() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Score", Context.MODE_PRIVATE);
    }

    /** An editor opened as the crop's Apply opens it, on a red photo. */
    private static <T extends DraggableBaseActivity> T open(Class<T> type) throws Exception {
        // The editor reads its picture from "path", so the path is stored before the activity is
        // built; idling afterwards lets work posted during setup finish.
        score().edit().putString("path", photo(Color.RED).getPath()).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("paramName", "photo");
        T editor = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return editor;
    }

    private static DraggableImageView stickers(Activity editor) {
        return (DraggableImageView) editor.findViewById(R.id.edit_imageview);
    }

    private static void click(Activity editor, String method, int id) throws Exception {
        // Calls a handler that takes a View by reflection, passing a fresh view that carries the
        // given id so that handlers switching on the clicked id take that branch. getMethod finds
        // only public methods, so each handler must be public.
        View view = new View(editor);
        view.setId(id);
        editor.getClass().getMethod(method, View.class).invoke(editor, view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The button labelled exactly so, or, when none shows, a detached one that is not shown. */
    private static View button(Activity editor, String label) {
        // FIND_VIEWS_WITH_TEXT matches any text that contains the label, ignoring case, so "set"
        // would also find "setwall"; the exact-and-shown check filters such matches out.
        ArrayList<View> found = new ArrayList<View>();
        editor.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(label) && view.isShown()) {
                return view;
            }
        }
        // The detached view is never shown and has no click listener, so pressing it does nothing.
        // This lets callers press a button that an editor lacks or hides.
        return new View(editor);
    }

    /** After Save, Menu is on the screen and brings back the strip with shares and set. */
    private static void menuBringsBackSharesAndSet(Activity editor) {
        // shares must be hidden first, which proves that Menu is what shows it.
        assertFalse(button(editor, "shares").isShown());
        button(editor, "Menu").performClick();
        assertTrue(button(editor, "shares").isShown());
        assertTrue(button(editor, "set").isShown());
    }

    @Test
    public void cropApplyOpensTheEditorThatPipsNames() throws Exception {
        String[] pips = {"college", "makup", "photoedit", "pip"};
        Class<?>[] editors = {TCRGestureImageActivity.class, TMKPGestureImageActivity.class, TPEGestureImageActivity.class,
                GestureImageActivity.class};
        // Each "pips" value must lead the crop's save to its own editor: college, makup, photoedit
        // and pip map in order to the four classes above.
        for (int i = 0; i < pips.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CopyOfCropActivity.class).putExtra("pips", pips[i]);
            CopyOfCropActivity crop = Robolectric.buildActivity(CopyOfCropActivity.class, intent).setup().get();
            crop.save(null);
            // Saving runs behind a progress dialog. The loop polls every 20 ms, idling the main
            // looper so results are delivered, for at most 200 tries, about 4 seconds.
            for (int wait = 0; wait < 200 && CopyOfCropActivity.progressDialog.isShowing(); wait++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // After LoveClockTest.pressYes the crop must have started the editor with paramName
            // "photo", written 11 under "new", stored its saved file's path under "path", and
            // finished.
            LoveClockTest.pressYes();
            Intent started = shadowOf(crop).getNextStartedActivity();
            assertEquals(editors[i].getName(), started.getComponent().getClassName());
            assertEquals("photo", started.getStringExtra("paramName"));
            assertEquals(11, score().getInt("new", 0));
            assertEquals(CopyOfCropActivity.savedPath, score().getString("path", null));
            assertTrue(new File(CopyOfCropActivity.savedPath).exists());
            assertTrue(crop.isFinishing());
        }
    }

    @Test
    public void photoInPhotoFiltersStickersSavesAndSetsTheWallpaper() throws Exception {
        GestureImageActivity editor = open(GestureImageActivity.class);
        ImageView photo = (ImageView) editor.findViewById(R.id.iv_gesture);
        // front followed by the invert effect turns the red photo cyan: rgb(255, 0, 0) inverted is
        // rgb(0, 255, 255).
        editor.front(null);
        click(editor, "buttonClicked", R.id.effect_invert);
        assertEquals(Color.CYAN, ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(5, 5));

        button(editor, "setwall").performClick();
        editor.st1(null);
        editor.showTextDialog();
        PhotoEditorsTest.writeText(null, editor);
        // st1 adds one sticker and the written text adds a second, so two are counted.
        assertEquals(2, stickers(editor).getStickerCount());
        editor.findViewById(R.id.button1).performClick();
        // The saved bitmap must hold the text colour and the centre pixel (48, 48) of the p1
        // drawable, so both were drawn into the file.
        Bitmap saved = saved(editor.fileName);
        assertTrue(contains(saved, PhotoEditorsTest.TEXT_COLOUR));
        assertTrue(contains(saved, BitmapFactory.decodeResource(editor.getResources(), R.drawable.p1).getPixel(48, 48)));

        menuBringsBackSharesAndSet(editor);
        button(editor, "set").performClick();
        // set stores the saved file's path under "pathsownkiss" and starts the picker for
        // FlyWallpaper.
        assertTrue(LoveClockTest.setting("pathsownkiss").endsWith("/" + editor.fileName));
        LoveClockTest.assertPickerFor(FlyWallpaper.class, shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void theOtherEditorsAddStickersAndCropsSaveAndSetTheWallpaper() throws Exception {
        Class<?>[] types = {TCRGestureImageActivity.class, TMKPGestureImageActivity.class, TPEGestureImageActivity.class,
                TBDGestureImageActivity.class};
        for (Class<?> type : types) {
            // Each editor is opened fresh on a red photo; asSubclass fails unless the type is a
            // DraggableBaseActivity.
            Activity editor = open(type.asSubclass(DraggableBaseActivity.class));
            // Pressing setwall, st1, Menu, setwall and delete in that order must leave no
            // stickers.
            button(editor, "setwall").performClick();
            click(editor, "st1", 0);
            button(editor, "Menu").performClick();
            button(editor, "setwall").performClick();
            button(editor, "delete").performClick();
            assertEquals(type.getSimpleName(), 0, stickers(editor).getStickerCount());
            click(editor, "st1", 0);
            // addphotos starts CropActivity for a result. The cropped picture is read from
            // "cpath", so a yellow photo is stored there before the OK result is delivered, which
            // gives a second sticker next to the st1 one.
            click(editor, "addphotos", 0);
            Intent crop = shadowOf(editor).getNextStartedActivityForResult().intent;
            assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
            score().edit().putString("cpath", photo(Color.YELLOW).getPath()).commit();
            shadowOf(editor).receiveResult(crop, Activity.RESULT_OK, new Intent());
            assertEquals(type.getSimpleName(), 2, stickers(editor).getStickerCount());

            editor.findViewById(R.id.button1).performClick();
            // getDeclaredField looks only at the class itself, and get is used without
            // setAccessible, so fileName must be declared on each editor class and be reachable
            // from this package.
            String fileName = (String) type.getDeclaredField("fileName").get(editor);
            assertTrue(contains(saved(fileName), Color.YELLOW));
            menuBringsBackSharesAndSet(editor);
            button(editor, "set").performClick();
            assertTrue(LoveClockTest.setting("pathsownkiss").endsWith("/" + fileName));
            LoveClockTest.assertPickerFor(KissWallpaper.class, shadowOf(editor).getNextStartedActivity());
        }
    }

    @Test
    public void aSavedPictureThatIsGoneStillOpensTheEditors() {
        // The stored path names a file that does not exist; every editor must still open without
        // finishing.
        score().edit().putString("path", "/sdcard/gone/photo.png").commit();
        Class<?>[] types = {GestureImageActivity.class, TCRGestureImageActivity.class, TMKPGestureImageActivity.class,
                TPEGestureImageActivity.class};
        for (Class<?> type : types) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("paramName", "photo");
            assertFalse(Robolectric.buildActivity((Class<? extends Activity>) type, intent).setup().get().isFinishing());
        }
    }

    @Test
    public void theFramedPictureShowsOnOpeningAndFromACameraThumbnail() throws Exception {
        // Opening on a photo must fill the frame view imageView333.
        ImageView framed = (ImageView) open(GestureImageActivity.class).findViewById(R.id.imageView333);
        assertNotNull(framed.getDrawable());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GestureImageActivity.class).putExtra("paramName", "camera");
        GestureImageActivity editor = Robolectric.buildActivity(GestureImageActivity.class, intent).setup().get();
        // With paramName "camera" the editor starts an activity for a result; a 40x30 blue bitmap
        // is delivered in the "data" extra as the thumbnail and must become the photo.
        Bitmap thumbnail = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        thumbnail.eraseColor(Color.BLUE);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", thumbnail));
        ImageView photo = (ImageView) editor.findViewById(R.id.iv_gesture);
        assertEquals(Color.BLUE, ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(5, 5));
        assertNotNull(((ImageView) editor.findViewById(R.id.imageView333)).getDrawable());
    }

    @Test
    public void framesChosenBeforeAnyPhotoShowTheFrameAlone() throws Exception {
        // The stored path is "3" rather than a file path, so no photo is loaded when the editor
        // opens.
        score().edit().putString("path", "3").commit();
        GestureImageActivity editor = Robolectric.buildActivity(GestureImageActivity.class).setup().get();
        int[] frames = {R.id.fm1, R.id.fm2, R.id.fm3, R.id.fm4, R.id.fm5};
        // fm1 to fm5 are clicked as views; fm6 to fm9 are reached by calling their handlers by
        // name.
        for (int frame : frames) {
            editor.findViewById(frame).performClick();
        }
        for (int frame = 6; frame <= 9; frame++) {
            click(editor, "fm" + frame, 0);
        }
        // imageView111 must end up visible.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.imageView111).getVisibility());
    }

    /** The phone's gallery for the test: every picture it lists is the file at path. */
    public static class Gallery extends CallerIdTest.Contacts {
        /**
         * Static, so the test can set it before Robolectric creates the provider instance.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor uses the caller's projection as its columns and holds one row containing
            // path, whatever the uri, selection or order.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{path});
            return cursor;
        }
    }

    @Test
    public void aPickedPhotosEffectStaysWhenTheWallpaperPickerReturns() throws Exception {
        Gallery.path = photo(Color.RED).getPath();
        // Registering under MediaStore.AUTHORITY routes the editor's media lookups to Gallery.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        score().edit().putString("path", "3").commit();
        GestureImageActivity editor = Robolectric.buildActivity(GestureImageActivity.class).setup().get();
        // gallery starts a pick for a result; the returned media uri resolves through Gallery to
        // the red photo.
        editor.gallery(null);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        editor.front(null);
        click(editor, "buttonClicked", R.id.effect_invert);
        // set starts another activity for a result; after it comes back cancelled, the photo must
        // still be the inverted cyan.
        editor.set(null);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        ImageView photo = (ImageView) editor.findViewById(R.id.iv_gesture);
        assertEquals(Color.CYAN, ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    public void photoEditorTextIsAMovableLabelOnThePicture() throws Exception {
        TPEGestureImageActivity editor = open(TPEGestureImageActivity.class);
        FrameLayout picture = (FrameLayout) editor.findViewById(R.id.iv_gesture1);
        int before = picture.getChildCount();
        // The facebook button opens the text entry; writing adds a CanvasTextView as the next
        // child of the picture frame.
        editor.findViewById(R.id.facebook).performClick();
        PhotoEditorsTest.writeText(null, editor);
        assertEquals(before + 1, picture.getChildCount());
        View label = picture.getChildAt(before);
        assertTrue(label instanceof CanvasTextView);
        FrameLayout.LayoutParams at = (FrameLayout.LayoutParams) label.getLayoutParams();
        int left = at.leftMargin;
        // Dragging from x 10 to x 30 must move the label's left margin by the same 20 pixels.
        label.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        label.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_MOVE, 30, 10, 0));
        assertEquals(left + 20, ((FrameLayout.LayoutParams) label.getLayoutParams()).leftMargin);
    }
}
