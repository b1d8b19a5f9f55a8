/*
 * Robolectric tests for the settings screen and the screens it opens. Each test builds a fresh
 * activity with buildActivity().setup(), then clicks a view or calls a click handler directly with
 * a null view. It then checks the intent taken from the activity's shadow, or the values left in
 * shared preferences. Select saves a card position under "pos", which FingerPaint reads to pick
 * its background. A photo picked through MainActivity ends as a file whose path is stored in two
 * places.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.preference.Preference;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WallpaperSettingsTest {

    /**
     * Calls the preference's click listener directly instead of clicking a list row. It returns
     * the started intent's class name when the intent is explicit and its action when it is not.
     * The listener must start an activity; otherwise getNextStartedActivity gives null and the
     * next line throws.
     */
    private static String clickPreference(KissWallpaperSettings settings, String key) {
        Preference preference = settings.findPreference(key);
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees
        // only the activity started by this click.
        Intent started = shadowOf(settings).getNextStartedActivity();
        return started.getComponent() != null ? started.getComponent().getClassName() : started.getAction();
    }

    @Test
    public void settingsPreferencesOpenTheirScreens() {
        KissWallpaperSettings settings = Robolectric.buildActivity(KissWallpaperSettings.class).setup().get();
        assertEquals(MainActivity.class.getName(), clickPreference(settings, "bgImagePref"));
        assertEquals(laxmiselect.class.getName(), clickPreference(settings, "bgImagePrefS"));
        assertEquals(Select.class.getName(), clickPreference(settings, "bgImagePrefB"));
        assertEquals(Intent.ACTION_VIEW, clickPreference(settings, "bgImagePref1"));
        assertEquals(Intent.ACTION_CHOOSER, clickPreference(settings, "bgImagePref3"));
        // This preference opens its screen through the intent attached to it rather than through a
        // click listener, so the test reads that intent instead of clicking.
        assertEquals(laxmiselectbg.class.getName(),
                settings.findPreference("bgImagePrefBg").getIntent().getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shapeAndBackgroundButtonsWriteTheirKeys() throws Exception {
        // The first click stores "lips22" in cube2_shape and the second, on a new instance, stores
        // "lips23".
        laxmiselect shapes = Robolectric.buildActivity(laxmiselect.class).setup().get();
        shapes.findViewById(R.id.record_start_stop21).performClick();
        assertEquals("lips22", LoveClockTest.setting("cube2_shape"));
        // A new instance is built because the click finishes the activity, as the isFinishing
        // check on this second instance shows.
        shapes = Robolectric.buildActivity(laxmiselect.class).setup().get();
        shapes.findViewById(R.id.record_start_stop22).performClick();
        assertEquals("lips23", LoveClockTest.setting("cube2_shape"));
        assertTrue(shapes.isFinishing());

        WallpaperHost.loadInline();
        // A butterfly wallpaper engine is drawn into a 240 by 400 frame so the background picked
        // on the next screen can be checked in its pixels.
        WallpaperHost butterflies = WallpaperHost.show(Robolectric.setupService(KissWallpaper.class).onCreateEngine(), 240, 400);
        laxmiselectbg backgrounds = Robolectric.buildActivity(laxmiselectbg.class).setup().get();
        backgrounds.findViewById(R.id.record_start_stop3).performClick();
        // Five frames give the engine time to notice the changed background setting before the
        // frame is checked.
        butterflies.run(5);
        // Over 0.3 means more than 28,800 of the 96,000 pixels in the 240 by 400 frame have the
        // colour of n4.
        assertTrue(WallpapersTest.shareOf(R.drawable.n4, butterflies.frame) > 0.3);
    }

    @Test
    public void selectSendsItsCardToFingerPaint() {
        Select select = Robolectric.buildActivity(Select.class).setup().get();
        // The handlers are called with null views, so they must not use their View argument. The
        // moves are right, right, left, right, right: three steps right in all, and the stored
        // position is "4".
        select.right(null);
        select.right(null);
        select.left(null);
        select.right(null);
        select.right(null);
        select.send(null);
        assertEquals("4", select.getSharedPreferences("pos", Context.MODE_PRIVATE).getString("pos", null));
        Intent paint = shadowOf(select).getNextStartedActivity();
        assertEquals(FingerPaint.class.getName(), paint.getComponent().getClassName());

        // FingerPaint is built with the intent Select started. Its background must come from n4,
        // matching the saved position 4.
        FingerPaint painter = Robolectric.buildActivity(FingerPaint.class, paint).setup().get();
        // getCreatedFromResId tells which drawable resource the background was made from.
        assertEquals(R.drawable.n4, shadowOf(painter.findViewById(R.id.uppermain).getBackground()).getCreatedFromResId());

        // setwall asks for confirmation first. Only after LoveClockTest.pressYes does the
        // wallpaper picker for FlyWallpaper start.
        select.setwall(null);
        LoveClockTest.pressYes();
        LoveClockTest.assertPickerFor(FlyWallpaper.class, shadowOf(select).getNextStartedActivity());
    }

    @Test
    public void lastCardsReachFingerPaintToo() {
        // The position is written directly, with commit so it is stored before the activity reads
        // it. This shows FingerPaint takes its card from the "pos" preference even when it is
        // started with no intent.
        RuntimeEnvironment.getApplication().getSharedPreferences("pos", Context.MODE_PRIVATE).edit().putString("pos", "16").commit();
        FingerPaint painter = Robolectric.buildActivity(FingerPaint.class).setup().get();
        assertEquals(R.drawable.n16, shadowOf(painter.findViewById(R.id.uppermain).getBackground()).getCreatedFromResId());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fingerPaintSendSavesThePictureAndSharesIt() {
        // Native graphics mode gives real pixels, so the saved picture can be decoded back below.
        FingerPaint painter = Robolectric.buildActivity(FingerPaint.class).setup().get();
        // Clicks menu item 5, which saves the drawing and shares it. The share intent arrives
        // wrapped in a chooser.
        shadowOf(painter).clickMenuItem(5);
        Intent chooser = shadowOf(painter).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real share intent in EXTRA_INTENT, and the picture's Uri is in
        // that intent's EXTRA_STREAM.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        File file = new File(picture.getPath());
        assertTrue(file.getName().startsWith("LoveProposeForU"));
        // A decoded width above zero shows the file holds a real image, not an empty file.
        assertTrue(BitmapFactory.decodeFile(file.getPath()).getWidth() > 0);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ownPhotoFromTheGalleryIsSavedWhereTheWallpaperAndKeyboardReadIt() throws Exception {
        MainActivity own = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking ownPhoto opens a dialog for choosing a source. Item 0 leads to a gallery
        // chooser started for a result.
        own.findViewById(R.id.ownPhoto).performClick();
        android.app.AlertDialog source = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(source).clickOnItem(0);
        Intent pick = shadowOf(own).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());

        // A PNG made from n7 is written to external storage to serve as the photo the gallery
        // returns.
        File photo = new File(Environment.getExternalStorageDirectory(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            BitmapFactory.decodeResource(own.getResources(), R.drawable.n7).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Feeds RESULT_OK and the photo's file Uri back to the activity, as if the chooser had
        // returned. The checks below expect the photo's saved path in pathsownkiss and under
        // "path" in "Score", 11 under "new", and the activity finishing.
        shadowOf(own).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        String path = LoveClockTest.setting("pathsownkiss");
        assertTrue(new File(path).isFile());
        assertEquals(path, own.getSharedPreferences("Score", Context.MODE_PRIVATE).getString("path", null));
        assertEquals(11, own.getSharedPreferences("Score", Context.MODE_PRIVATE).getInt("new", 0));
        assertTrue(own.isFinishing());
    }

    @Test
    public void cancellingTheCropChooserAfterAGalleryPickDeletesNothing() {
        Uri picture = Uri.parse("content://media/external/images/media/7");
        Intent crop = new Intent("com.android.camera.action.CROP").setDataAndType(picture, "image/*");
        // Two activities are registered for the crop intent on this content Uri, so the crop
        // intent resolves to more than one app.
        for (String app : new String[]{"one", "two"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = "crop." + app;
            info.activityInfo.name = "crop." + app + ".Crop";
            info.activityInfo.applicationInfo = new ApplicationInfo();
            info.activityInfo.applicationInfo.packageName = info.activityInfo.packageName;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(crop, info);
        }
        MainActivity own = Robolectric.buildActivity(MainActivity.class).setup().get();
        own.findViewById(R.id.ownPhoto).performClick();
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent pick = shadowOf(own).getNextStartedActivityForResult().intent;
        // The picked picture is a content Uri, not a file, so what happens to it after the pick
        // depends on the crop step.
        shadowOf(own).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));

        // Cancels the dialog shown after the pick. Idling the main looper then runs the cancel
        // callbacks before the checks. The activity must stay open and no content Uri may be
        // deleted.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(own.isFinishing());
        assertTrue(shadowOf(own.getContentResolver()).getDeletedUris().isEmpty());
    }
}
