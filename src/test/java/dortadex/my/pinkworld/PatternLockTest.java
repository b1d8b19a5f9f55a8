/*
 * Robolectric tests for the pattern lock screens, driven by synthetic touches on PassWordView and
 * button clicks. setPattern stores a pattern through the set screen, and the lock, reset and
 * verification screens built afterwards in the same test read what was saved. The tests cover
 * unlocking with the right and wrong pattern, and how three misses show the forgot button. They
 * also cover security answers that must match to reach PaMainActivity, changing the pattern
 * through the old one, and the settings that start or stop PaMyService and save the background
 * picture. Started screens are read as class names through next().
 */
package dortadex.my.pinkworld;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PatternLockTest {

    /** Grid points 0..8 of a laid-out pattern view: columns and rows at 1/6, 3/6 and 5/6. */
    private static void draw(PassWordView view, int... points) {
        // Laying the view out at 300 by 300 makes each of the 3 by 3 cells 100 pixels wide; point
        // k sits at column k % 3 and row k / 3, so point 5 is touched at (250, 150).
        view.layout(0, 0, 300, 300);
        for (int i = 0; i < points.length; i++) {
            float x = 50 + 100 * (points[i] % 3);
            float y = 50 + 100 * (points[i] / 3);
            // The first point goes down and the rest move, so one gesture joins all the points;
            // the up event is sent at the last point.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        int last = points[points.length - 1];
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50 + 100 * (last % 3), 50 + 100 * (last / 3), 0));
    }

    private static String next(Intent intent) {
        // Null when no activity was started, so tests can assert that nothing opened.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static void setPattern(int... points) {
        PaSetPasswordActivity set = Robolectric.buildActivity(PaSetPasswordActivity.class).setup().get();
        PassWordView view = set.findViewById(R.id.mLocusPassWordView);
        // The same pattern is drawn twice before saving; the save is expected to open
        // PaLoginActivity123.
        draw(view, points);
        draw(view, points);
        set.findViewById(R.id.tvSave).performClick();
        assertEquals(PaLoginActivity123.class.getName(), next(shadowOf(set).getNextStartedActivity()));
    }

    @Test
    public void aPatternSetTwiceUnlocksAndAnotherDoesNot() {
        // Top row from left to right, then down the right column.
        setPattern(0, 1, 2, 5, 8);
        PaLoginActivity123 lock = Robolectric.buildActivity(PaLoginActivity123.class).setup().get();
        PassWordView view = lock.findViewById(R.id.mLocusPassWordView);
        assertEquals(View.VISIBLE, view.getVisibility());
        draw(view, 0, 3, 6, 7);
        draw(view, 0, 1, 2);
        // Two wrong draws leave the lock open and the count at 1, so only one of the two is
        // counted as a miss.
        assertFalse(lock.isFinishing());
        assertEquals(1, lock.attempts);
        draw(view, 0, 1, 2, 5, 8);
        // The stored pattern finishes the lock activity.
        assertTrue(lock.isFinishing());
    }

    @Test
    public void threeMissesShowForgotAndTheAnswersOpenTheResetScreen() {
        setPattern(2, 4, 6, 7);
        PaForgotSave answers = Robolectric.buildActivity(PaForgotSave.class).setup().get();
        // Stores the security answers Rose and 1234 that the verification screen checks later.
        answers.<EditText>findViewById(R.id.editText1).setText("Rose");
        answers.<EditText>findViewById(R.id.editText2).setText("1234");
        answers.findViewById(R.id.createnew).performClick();

        PaLoginActivity123 lock = Robolectric.buildActivity(PaLoginActivity123.class).setup().get();
        PassWordView view = lock.findViewById(R.id.mLocusPassWordView);
        for (int i = 0; i < 3; i++) {
            // The forgot button stays hidden before each of the first three misses and is shown
            // only after the third.
            assertEquals(View.INVISIBLE, lock.forgotButton.getVisibility());
            draw(view, 0, 1, 2, 3);
        }
        assertEquals(View.VISIBLE, lock.forgotButton.getVisibility());
        lock.forgotButton.performClick();
        assertEquals(PaVerificationForgot.class.getName(), next(shadowOf(lock).getNextStartedActivity()));

        PaVerificationForgot verify = Robolectric.buildActivity(PaVerificationForgot.class).setup().get();
        verify.nameEditText.setText("Rose");
        verify.numberEditText.setText("9999");
        verify.okButton.performClick();
        // A wrong number opens nothing; the matching number opens PaMainActivity.
        assertNull(shadowOf(verify).getNextStartedActivity());
        verify.numberEditText.setText("1234");
        verify.okButton.performClick();
        assertEquals(PaMainActivity.class.getName(), next(shadowOf(verify).getNextStartedActivity()));
    }

    @Test
    public void aBlankAnswerKeepsTheSavedAnswers() {
        PaForgotSave answers = Robolectric.buildActivity(PaForgotSave.class).setup().get();
        answers.<EditText>findViewById(R.id.editText1).setText("Rose");
        answers.<EditText>findViewById(R.id.editText2).setText("1234");
        answers.findViewById(R.id.createnew).performClick();
        PaForgotSave again = Robolectric.buildActivity(PaForgotSave.class).setup().get();
        // The second entry gives only a new name and leaves the number blank; verifying with the
        // first pair still succeeds, so that entry did not replace the saved answers.
        again.<EditText>findViewById(R.id.editText1).setText("Lily");
        again.findViewById(R.id.createnew).performClick();
        again.findViewById(R.id.save).performClick();

        PaVerificationForgot verify = Robolectric.buildActivity(PaVerificationForgot.class).setup().get();
        verify.nameEditText.setText("Rose");
        verify.numberEditText.setText("1234");
        verify.okButton.performClick();
        assertEquals(PaMainActivity.class.getName(), next(shadowOf(verify).getNextStartedActivity()));
    }

    @Test
    public void withNoPatternTheLockOffersToCreateOne() {
        PaLoginActivity123 lock = Robolectric.buildActivity(PaLoginActivity123.class).setup().get();
        // With no pattern stored, the pattern view is GONE rather than drawable.
        assertEquals(View.GONE, lock.passwordView.getVisibility());
        lock.findViewById(R.id.tvNoSetPassword).performClick();
        // The security questions open on top of the new-pattern screen.
        assertEquals(PaForgotSave.class.getName(), next(shadowOf(lock).getNextStartedActivity()));
        // Each getNextStartedActivity call takes one started intent off the queue, so this second
        // call sees the other screen.
        assertEquals(PaSetPasswordActivity.class.getName(), next(shadowOf(lock).getNextStartedActivity()));
    }

    @Test
    public void theOldPatternLetsANewOneBeSet() {
        setPattern(3, 4, 5, 8);
        PasswordResetting reset = Robolectric.buildActivity(PasswordResetting.class).setup().get();
        draw(reset.patternView, 0, 4, 8, 7);
        // A wrong old pattern starts nothing; the stored one opens PaMainActivity.
        assertNull(shadowOf(reset).getNextStartedActivity());
        draw(reset.patternView, 3, 4, 5, 8);
        assertEquals(PaMainActivity.class.getName(), next(shadowOf(reset).getNextStartedActivity()));
        PaMainActivity main = Robolectric.buildActivity(PaMainActivity.class).setup().get();
        main.findViewById(R.id.tvSave).performClick();
        assertEquals(PaSetPasswordActivity.class.getName(), next(shadowOf(main).getNextStartedActivity()));
    }

    @Test
    public void settingsSwitchTheLockServiceAndSaveTheBackground() {
        Application app = RuntimeEnvironment.getApplication();
        PaSettings settings = Robolectric.buildActivity(PaSettings.class).setup().get();
        CheckBox lock = settings.findViewById(R.id.checkBox1);
        // Checking the box opens the lock screen, and building that screen with the same intent is
        // what starts PaMyService.
        lock.setChecked(true);
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(PaLoginActivity123.class.getName(), next(opened));
        Robolectric.buildActivity(PaLoginActivity123.class, opened).setup();
        assertEquals(PaMyService.class.getName(), next(shadowOf(app).getNextStartedService()));
        // The service is created so that it can receive the screen-off broadcast, which reaches it
        // only after the main looper idles.
        Robolectric.setupService(PaMyService.class);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // Turning the screen off brings the lock screen up from the application context.
        assertEquals(PaLoginActivity123.class.getName(), next(shadowOf(app).getNextStartedActivity()));
        // Unchecking the box stops the service.
        lock.setChecked(false);
        assertEquals(PaMyService.class.getName(), next(shadowOf(app).getNextStoppedService()));

        settings.findViewById(R.id.patternbg).performClick();
        // Picking entry lefle12 stores "2" under set_backgroundpattern, and a newly built lock
        // screen shows drawable n2 behind the pattern.
        ShadowDialog.getLatestDialog().findViewById(R.id.lefle12).performClick();
        assertEquals("2", LoveClockTest.setting("set_backgroundpattern"));
        PaLoginActivity123 shown = Robolectric.buildActivity(PaLoginActivity123.class).setup().get();
        assertEquals(R.drawable.n2, shadowOf(shown.patternFrame.getBackground()).getCreatedFromResId());
    }

    @Test
    public void thePictureGridSavesThePickAndOpensMyCreations() {
        PaPatternActivity pictures = Robolectric.buildActivity(PaPatternActivity.class).setup().get();
        GridView grid = pictures.findViewById(R.id.grid);
        // Position 6 stores "7", one past the position.
        grid.performItemClick(null, 6, 6);
        assertEquals("7", LoveClockTest.setting("set_pattern"));
        // galery(null) opens FrLoadTree.
        pictures.galery(null);
        assertEquals(FrLoadTree.class.getName(), next(shadowOf(pictures).getNextStartedActivity()));
    }
}
