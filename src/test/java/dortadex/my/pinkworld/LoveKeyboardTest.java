/*
 * Robolectric tests for the keyboard part: typing through the input method service, choosing a
 * background from settings or a camera photo, and hub navigation. startedOn repeats by reflection
 * what the system does when an editor gains focus. SoftKeyboard thereby has a window token, an
 * input connection and a shown window before keys arrive. The typing test reads the result through
 * the same connection the keyboard writes to. The drawing tests lay the keyboard view out at a
 * fixed width and sample pixels.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.IBinder;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoveKeyboardTest {

    /**
     * Returns the explicit component's class name; an intent with no component would throw
     * NullPointerException here.
     */
    private static String next(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** What the system does when an editor takes focus: the keyboard gets its connection and shows. */
    private static SoftKeyboard startedOn(InputConnection connection) throws Exception {
        SoftKeyboard keyboard = Robolectric.buildService(SoftKeyboard.class).create().get();
        // setToken and doStartInput are not public, so they are found by reflection and made
        // accessible. The steps run in order: token first, then input on the connection, then the
        // window is shown.
        Method setToken = keyboard.getWindow().getClass().getDeclaredMethod("setToken", IBinder.class);
        setToken.setAccessible(true);
        setToken.invoke(keyboard.getWindow(), new Binder());
        Method startInput = InputMethodService.class.getDeclaredMethod("doStartInput",
                InputConnection.class, EditorInfo.class, boolean.class);
        startInput.setAccessible(true);
        // false marks a fresh start rather than a restart of input; the EditorInfo is left empty.
        startInput.invoke(keyboard, connection, new EditorInfo(), false);
        keyboard.showWindow(true);
        return keyboard;
    }

    @Test
    public void keysTypeIntoTheEditorAndASuggestionIsTypedWhole() throws Exception {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        BaseInputConnection connection = new BaseInputConnection(editor, true);
        SoftKeyboard keyboard = startedOn(connection);

        // Typing "hi" brings up the suggestion strip; delete removes 'i' and 'o' gives "ho".
        // pickSuggestion(0) commits the first suggestion, which the final text shows to be "ho".
        // Space, shift, then 'x' add " X".
        keyboard.onKey('h', null);
        keyboard.onKey('i', null);
        // candidatesArea is the framework container for candidates; its first child is expected to
        // be the visible CandidateView.
        View strip = ((ViewGroup) keyboard.getWindow().findViewById(android.R.id.candidatesArea)).getChildAt(0);
        assertTrue(strip instanceof CandidateView && strip.isShown());
        keyboard.onKey(Keyboard.KEYCODE_DELETE, null);
        keyboard.onKey('o', null);
        keyboard.pickSuggestion(0);
        keyboard.onKey(' ', null);
        keyboard.onKey(Keyboard.KEYCODE_SHIFT, null);
        keyboard.onKey('x', null);
        keyboard.onKey('\n', null);
        // Enter commits the word and goes to the editor as a key press.
        assertEquals("ho X", connection.getEditable().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aChosenBackgroundShowsBetweenTheKeys() throws Exception {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // b3 picks the background that the test then expects to come from g3.
        settings.b3(null);
        SoftKeyboard keyboard = startedOn(new BaseInputConnection(new EditText(settings), true));
        LatinKeyboardView view = (LatinKeyboardView) keyboard.getWindow().findViewById(R.id.keyboard);
        assertEquals(R.drawable.g3, shadowOf(view.getBackground()).getCreatedFromResId());

        // The width is fixed at 480 exactly and the height is left unspecified, so the view sizes
        // its height from its keyboard.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        Bitmap g3 = BitmapFactory.decodeResource(settings.getResources(), R.drawable.g3);
        // A point a fifth into key 12 is compared with the centre of g3. The two points differ, so
        // each channel is allowed a gap below 60 instead of an exact match.
        Keyboard.Key key = view.getKeyboard().getKeys().get(12);
        int shown = drawn.getPixel(key.x + key.width / 5, key.y + key.height / 5);
        int chosen = g3.getPixel(g3.getWidth() / 2, g3.getHeight() / 2);
        assertTrue(Math.abs(Color.red(shown) - Color.red(chosen)) < 60);
        assertTrue(Math.abs(Color.green(shown) - Color.green(chosen)) < 60);
        assertTrue(Math.abs(Color.blue(shown) - Color.blue(chosen)) < 60);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCameraPhotoBecomesTheKeyboardBackground() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.findViewById(R.id.settings).performClick();
        settings.findViewById(R.id.came).performClick();
        // The camera is started for a result, and the result carries the photo as the "data"
        // extra, the form ACTION_IMAGE_CAPTURE uses for a thumbnail.
        Intent camera = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = BitmapFactory.decodeResource(settings.getResources(), R.drawable.n6);
        shadowOf(settings).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));

        // A new view, not the one in the keyboard window, shows the photo, so the choice outlives
        // the settings screen. sameAs compares size and pixels.
        LatinKeyboardView view = new LatinKeyboardView(RuntimeEnvironment.getApplication(), null);
        Bitmap shown = ((BitmapDrawable) view.getBackground()).getBitmap();
        assertTrue(photo.sameAs(shown));
    }

    @Test
    public void hubButtonsOpenTheirScreens() {
        KeyMainActivity hub = Robolectric.buildActivity(KeyMainActivity.class).setup().get();
        hub.findViewById(R.id.btn_gestureimage).performClick();
        assertEquals(Settings.class.getName(), next(shadowOf(hub).getNextStartedActivity()));
        hub.findViewById(R.id.more).performClick();
        Intent preview = shadowOf(hub).getNextStartedActivity();
        assertEquals(Previewkeyboard.class.getName(), next(preview));
        hub.findViewById(R.id.btn_imagemapgestureview).performClick();
        assertTrue(shadowOf(hub).getNextStartedActivity().getDataString().endsWith("dortadex.myphoto.keyboard.gallery"));
        hub.crops(null);
        assertEquals(CropActivity.class.getName(), next(shadowOf(hub).getNextStartedActivity()));
        hub.style(null);
        assertEquals(Settings.class.getName(), next(shadowOf(hub).getNextStartedActivity()));

        // The preview is built from the intent the hub started, so it sees whatever the hub put in
        // it.
        Previewkeyboard tryIt = Robolectric.buildActivity(Previewkeyboard.class, preview).setup().get();
        assertTrue(tryIt.findViewById(android.R.id.content).isShown());
    }
}
