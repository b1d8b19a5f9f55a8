/*
 * Robolectric tests for the home screen PipMainActivity. Each of the 30 grid entries and the four
 * buttons must open a screen, a wallpaper picker, a store page, or the crop screen with a "pips"
 * value. Back must show a dialog whose four store tiles, rate, cancel and exit behave as checked
 * below. The last test serves link files and checks that the tiles follow the names the files
 * hold.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.KeyEvent;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {

    private static final String STORE = "market://details?id=";

    /**
     * Idling runs the work the screen posted during setup, so the tests see its finished state.
     */
    private static PipMainActivity start() {
        PipMainActivity home = Robolectric.buildActivity(PipMainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** A screen class, a wallpaper service (its picker), a store page, or a "pips" crop. */
    private static void assertOpens(Object expected, Intent started) {
        // Wallpaper services are checked through the picker intent, other classes by component
        // name, strings starting with the store prefix by data uri, and any other string as the
        // "pips" extra of a CopyOfCropActivity start.
        if (expected instanceof Class && WallpaperService.class.isAssignableFrom((Class<?>) expected)) {
            LoveClockTest.assertPickerFor((Class<?>) expected, started);
        } else if (expected instanceof Class) {
            assertEquals(((Class<?>) expected).getName(), started.getComponent().getClassName());
        } else if (((String) expected).startsWith(STORE)) {
            assertEquals(expected, started.getDataString());
        } else {
            assertEquals(CopyOfCropActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(expected, started.getStringExtra("pips"));
        }
    }

    @Test
    public void eachGridEntryAndButtonOpensItsScreen() {
        PipMainActivity home = start();
        GridView grid = (GridView) home.findViewById(R.id.grid);
        assertEquals(30, grid.getAdapter().getCount());
        Object[] expected = {SimpleActivity.class, FrbgSimpleActivity.class, TMainActivity.class, PaSettings.class,
                ZpAppzip.class, CalMainActivity.class, FloatingMainActivity1.class, "college",
                STORE + "devapps.TouchMeLoveYou", Settings.class, FalHuntFallWallpaper.class, FrLoadTree.class,
                MyCropActivity.class, STORE + home.getPackageName(), "pip", FlyWallpaper.class, GlowActivity.class,
                Guitar.class, DryDatabase.class, FFHunt3D.class, AqHunt3D.class, LineDrawActivity.class,
                FalHunt3D.class, FullActivity.class, CIDMainActivity.class, "photoedit", CurlActivity.class, "makup",
                BeautyActivity.class, TBDGestureImageActivity.class};
        // Positions 0 to 29 are clicked in order, and each must start what its entry names:
        // position 7 opens the crop with "college", and position 13 opens this app's own store
        // page.
        for (int position = 0; position < expected.length; position++) {
            grid.performItemClick(null, position, position);
            assertOpens(expected[position], shadowOf(home).getNextStartedActivity());
        }

        home.galery(null);
        assertOpens(FrLoadTree.class, shadowOf(home).getNextStartedActivity());
        home.nave(null);
        assertOpens(STORE + "wala.islamic.darwazalockscreen", shadowOf(home).getNextStartedActivity());
        home.rates(null);
        assertOpens(STORE + home.getPackageName(), shadowOf(home).getNextStartedActivity());
        home.world(null);
        assertOpens(STORE + "com.wala.worldcup", shadowOf(home).getNextStartedActivity());
    }

    private static AlertDialog back(PipMainActivity home) {
        // The key goes straight to onKeyDown; idling lets the dialog show before it is fetched and
        // checked.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backOffersTheStoreTilesAndExit() {
        PipMainActivity home = start();
        int[] tiles = {R.id.lefle11, R.id.lefle12, R.id.lefle13, R.id.lefle14};
        String[] pages = {"devapps.Transparent", "devapps.mycomputerthemefilemanager", "devapps.mypdfscanner",
                "appshunt.shiva3d.lingam"};
        // Each pass opens a fresh dialog; tiles 1 to 4 open their store pages in order.
        for (int i = 0; i < tiles.length; i++) {
            AlertDialog dialog = back(home);
            dialog.findViewById(tiles[i]).performClick();
            assertOpens(STORE + pages[i], shadowOf(home).getNextStartedActivity());
        }

        AlertDialog dialog = back(home);
        dialog.findViewById(R.id.rate).performClick();
        // Rate starts nothing and leaves the dialog open; exit and cancel must be laid out at the
        // same width.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(dialog.isShowing());
        assertEquals(dialog.findViewById(R.id.exit).getWidth(), dialog.findViewById(R.id.cancel).getWidth());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        back(home).findViewById(R.id.exit).performClick();
        assertTrue(home.isFinishing());
        // A second home screen checks that exit4 also finishes the screen.
        PipMainActivity other = start();
        back(other).findViewById(R.id.exit4).performClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void theStoreTilesOpenTheAppsThatTheLinkFilesName() throws Exception {
        String[] keys = {"devapps.linked.one", "devapps.linked.two", "devapps.linked.three", "devapps.linked.four"};
        // Link files 1 to 4 each name one package. Once the four toasts have reported them, tile i
        // must open the store page for the name in file i.
        for (int i = 0; i < keys.length; i++) {
            LinkServer.serve("http://links.example/link" + (i + 1) + ".txt", keys[i] + "\n");
        }
        PipMainActivity home = start();
        LinkServer.awaitToasts(keys.length);
        int[] tiles = {R.id.lefle11, R.id.lefle12, R.id.lefle13, R.id.lefle14};
        for (int i = 0; i < tiles.length; i++) {
            assertTrue(keys[i], ShadowToast.showedToast("msg msg: " + keys[i]));
            back(home).findViewById(tiles[i]).performClick();
            assertOpens(STORE + keys[i], shadowOf(home).getNextStartedActivity());
        }
    }
}
