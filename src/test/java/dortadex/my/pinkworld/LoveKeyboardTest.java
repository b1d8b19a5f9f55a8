package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.provider.MediaStore;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoveKeyboardTest {

    private static String next(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void keysTypeIntoTheEditorAndASuggestionIsTypedWhole() throws Exception {
        SoftKeyboard keyboard = Robolectric.buildService(SoftKeyboard.class).create().get();
        keyboard.onInitializeInterface();
        keyboard.onCreateInputView();
        keyboard.onCreateCandidatesView();
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        BaseInputConnection connection = new BaseInputConnection(editor, true);
        // What the system does when an editor takes focus: the keyboard gets its connection.
        Field started = InputMethodService.class.getDeclaredField("mStartedInputConnection");
        started.setAccessible(true);
        started.set(keyboard, connection);
        keyboard.onStartInput(new EditorInfo(), false);

        keyboard.onKey('h', null);
        keyboard.onKey('i', null);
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
    public void aChosenBackgroundIsTheKeyboards() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.b3(null);
        Context app = RuntimeEnvironment.getApplication();
        LatinKeyboardView view = new LatinKeyboardView(app, null);
        assertEquals(R.drawable.g3, shadowOf(view.getBackground()).getCreatedFromResId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCameraPhotoBecomesTheKeyboardBackground() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        settings.findViewById(R.id.settings).performClick();
        settings.findViewById(R.id.came).performClick();
        Intent camera = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap photo = BitmapFactory.decodeResource(settings.getResources(), R.drawable.n6);
        shadowOf(settings).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));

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

        Previewkeyboard tryIt = Robolectric.buildActivity(Previewkeyboard.class, preview).setup().get();
        assertTrue(tryIt.findViewById(android.R.id.content).isShown());
    }
}
