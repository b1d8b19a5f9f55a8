/*
 * Robolectric tests for the floating pictures. FloatingMainActivity1 starts and stops
 * ValentineLiveScreenService, stores the count and shape settings in "cube2settings" and restarts
 * the service after each change, and its back dialog offers store tiles and exit. The service
 * reads those settings, adds one ValentineLiveScreenImage per counted picture to the window
 * manager and moves them down frame by frame.
 */
package dortadex.my.pinkworld;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FloatingTest {

    /**
     * Returns the class name that an intent targets, or null when none was started.
     */
    private static String next(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void floatingButtonStartsTheServiceAndASecondTapStopsIt() {
        FloatingMainActivity1 screen = Robolectric.buildActivity(FloatingMainActivity1.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        Button floating = screen.findViewById(R.id.floating);
        floating.performClick();
        // peekNextStartedService leaves the intent queued, while getNextStoppedService takes it
        // off the queue.
        assertEquals(ValentineLiveScreenService.class.getName(), next(shadowOf(app).peekNextStartedService()));
        // While the pictures float, the button's background comes from set3; the second tap
        // restores the "Start Floating" label.
        assertEquals(R.drawable.set3, shadowOf(floating.getBackground()).getCreatedFromResId());

        floating.performClick();
        assertEquals(ValentineLiveScreenService.class.getName(), next(shadowOf(app).getNextStoppedService()));
        assertEquals("Start Floating", floating.getText().toString());
    }

    @Test
    public void seekBarsAndPicturesAreStoredAndRestartTheService() {
        FloatingMainActivity1 screen = Robolectric.buildActivity(FloatingMainActivity1.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        SeekBar count = screen.findViewById(R.id.countSeek);
        count.setProgress(7);
        // setProgress alone does not reach the stop-tracking callback, so the test calls the
        // listener itself, as the end of a drag would.
        shadowOf(count).getOnSeekBarChangeListener().onStopTrackingTouch(count);
        assertEquals(7, app.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).getInt("count", 0));
        assertEquals(ValentineLiveScreenService.class.getName(), next(shadowOf(app).peekNextStartedService()));

        ((LinearLayout) screen.findViewById(R.id.shapes)).getChildAt(6).performClick();
        // Tapping the seventh shape (child index 6) stores "lipsch7" and restarts the service: one
        // stop, then a start.
        assertEquals("lipsch7", LoveClockTest.setting("cube2_shape"));
        assertEquals(ValentineLiveScreenService.class.getName(), next(shadowOf(app).getNextStoppedService()));
        assertEquals(ValentineLiveScreenService.class.getName(), next(shadowOf(app).peekNextStartedService()));
    }

    @Test
    public void notificationStopAndBackDialog() {
        Application app = RuntimeEnvironment.getApplication();
        FloatingMainActivity1 screen = Robolectric.buildActivity(FloatingMainActivity1.class,
                new Intent(app, FloatingMainActivity1.class).putExtra("stop", "stop")).setup().get();
        // An intent carrying the "stop" extra, the notification's stop action, must stop the
        // service while the screen is set up.
        assertEquals(ValentineLiveScreenService.class.getName(), next(shadowOf(app).getNextStoppedService()));

        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back opens a dialog; its first tile opens a store page, and a second back followed by
        // exit4 finishes the screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.lefle11).performClick();
        assertEquals("market://details?id=example.Transparent", shadowOf(screen).getNextStartedActivity().getDataString());
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.exit4).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theStoreTilesOpenTheAppsThatTheLinkFilesName() throws Exception {
        LinkServer.serve("http://links.example/link1.txt", "devapps.linked.one\n");
        LinkServer.serve("http://links.example/link4.txt", "devapps.linked.four\n");
        FloatingMainActivity1 screen = Robolectric.buildActivity(FloatingMainActivity1.class).setup().get();
        // Waits for two toasts, one reporting each served link file's name, before using the
        // tiles, so the names are loaded by then.
        LinkServer.awaitToasts(2);
        assertTrue(ShadowToast.showedToast("msg msg: devapps.linked.four"));
        int[] tiles = {R.id.lefle11, R.id.lefle14};
        String[] keys = {"devapps.linked.one", "devapps.linked.four"};
        // Each pass presses back again for a fresh dialog; tiles 1 and 4 must open the store pages
        // for the names served in link files 1 and 4.
        for (int i = 0; i < tiles.length; i++) {
            screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            ShadowDialog.getLatestDialog().findViewById(tiles[i]).performClick();
            assertEquals("market://details?id=" + keys[i], shadowOf(screen).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void serviceFloatsTheChosenPictureAndMovesItDown() {
        Application app = RuntimeEnvironment.getApplication();
        // The settings ask for four pictures of shape "lipsch7" at size 60. The service must add
        // four views, the first showing the p7 drawable and 60 pixels wide.
        app.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit()
                .putString("cube2_shape", "lipsch7").putInt("count", 4).putInt("size", 60).commit();
        // Frames run only when the test runs one: each window update would otherwise draw at
        // once and the service posts its next frame every millisecond.
        ShadowChoreographer.setPaused(true);
        // create and startCommand run the service's start path directly, so its views exist before
        // the window manager is read.
        ValentineLiveScreenService service = Robolectric.buildService(ValentineLiveScreenService.class)
                .create().startCommand(0, 1).get();
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        assertEquals(4, views.size());
        Bitmap p7 = BitmapFactory.decodeResource(app.getResources(), R.drawable.p7);
        ValentineLiveScreenImage first = (ValentineLiveScreenImage) views.get(0);
        assertTrue(p7.sameAs(((BitmapDrawable) first.getDrawable()).getBitmap()));
        assertEquals(60, first.currentParams.width);

        int y = first.currentParams.y;
        // One call moves the first picture down 3 pixels, so y 100 becomes 103. A picture that
        // would pass the screen height starts again above the top with a negative y.
        service.animateImages();
        int height = app.getResources().getDisplayMetrics().heightPixels;
        assertTrue(y + 3 < height ? first.currentParams.y == y + 3 : first.currentParams.y < 0);
    }
}
