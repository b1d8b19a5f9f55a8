/*
 * Exercises the caller ID feature: the service on/off switch, restarting after boot, the incoming
 * call screen and its buttons, and the chosen background. Contacts stands in for the phone's
 * contact provider. ringing sets the shadow TelephonyManager's state, so the code under test sees
 * a call in progress. The service and broadcast steps idle the main looper because broadcasts are
 * delivered there.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.widget.Button;
import android.widget.TextView;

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
public class CallerIdTest {

    /** The phone's contacts for the test: one contact, "Mum", at 5551234. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Only a lookup whose last path segment is 5551234 finds a row; any other number gets an
         * empty cursor. MatrixCursor.addRow needs one value per projected column, so this row fits
         * only a query for four columns.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.getLastPathSegment().equals("5551234")) {
                // The first value is the one the caller screen later shows as the name.
                cursor.addRow(new Object[]{"Mum", null, "7", "5551234"});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Puts the shadow TelephonyManager into the ringing state with this number. The call screen
     * reads this state and finishes once it leaves ringing.
     */
    private static void ringing(String number) {
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_RINGING, number);
    }

    @Test
    public void statusSwitchesTheServiceWhichKeepsRunningAndListens() {
        // The status button reads "On" before the first click, and that click starts CallService.
        CIDMainActivity main = Robolectric.buildActivity(CIDMainActivity.class).setup().get();
        Button status = main.findViewById(R.id.status);
        assertEquals("On", status.getText().toString());
        status.performClick();
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(CallService.class.getName(), started.getComponent().getClassName());

        // Only create is run, so the service's running flag comes from its create step. A second
        // click on status stops it. The flag stays set until destroy clears it.
        org.robolectric.android.controller.ServiceController<CallService> service =
                Robolectric.buildService(CallService.class, started).create();
        assertTrue(CallService.isRunning(app()));
        status.performClick();
        assertEquals(CallService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        assertFalse(CallService.isRunning(app()));
    }

    @Test
    public void bootRestartsTheServiceOnlyWhenItWasRunning() {
        // With no "running" preference, a boot broadcast starts nothing.
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The receiver runs only when the main looper is idled, so this must come before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app()).getNextStartedService());

        // Once "running" is true in the default preferences, the same broadcast restarts
        // CallService.
        PreferenceManager.getDefaultSharedPreferences(app()).edit().putBoolean("running", true).commit();
        app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CallService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aRingingCallOpensTheCallerScreenWithTheContactsName() {
        // Registers Contacts under the contacts authority, so the service's number lookup resolves
        // to it.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        Robolectric.buildService(CallService.class).create();
        ringing("5551234");
        // The broadcast carries the ringing state and the number. The service answers by starting
        // CIDPhoneCall with that number as "number".
        app().sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "5551234"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app()).getNextStartedActivity();
        assertEquals(CIDPhoneCall.class.getName(), opened.getComponent().getClassName());
        assertEquals("5551234", opened.getStringExtra("number"));

        CIDPhoneCall call = Robolectric.buildActivity(CIDPhoneCall.class, opened).setup().get();
        // The number is found in Contacts, so the screen shows the name "Mum" and not the digits.
        assertEquals("Mum calling....", ((TextView) call.findViewById(R.id.incomingnum)).getText().toString());
        assertFalse(call.isFinishing());
        // Changing the call state to idle finishes the screen, which shows that it keeps listening
        // to the call state while open.
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(call.isFinishing());
    }

    @Test
    public void answerRejectAndReplyActOnTheCall() {
        // 5550000 is not in Contacts, so the screen falls back to showing the number itself.
        ringing("5550000");
        Intent call = new Intent(app(), CIDPhoneCall.class).putExtra("number", "5550000");
        CIDPhoneCall screen = Robolectric.buildActivity(CIDPhoneCall.class, call).setup().get();
        assertEquals("5550000 calling....", ((TextView) screen.findViewById(R.id.incomingnum)).getText().toString());
        // sendsms opens a list of stock replies. Item 1 sends
        // MessageChooserClickListener.REPLIES[1] by SMS to the caller, and the screen then
        // finishes.
        screen.findViewById(R.id.sendsms).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("5550000", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals(MessageChooserClickListener.REPLIES[1], shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getText());
        assertTrue(screen.isFinishing());

        // Each button finishes its screen, so a fresh one is built before testing the next button.
        screen = Robolectric.buildActivity(CIDPhoneCall.class, call).setup().get();
        screen.findViewById(R.id.answer).performClick();
        assertTrue(screen.isFinishing());
        screen = Robolectric.buildActivity(CIDPhoneCall.class, call).setup().get();
        screen.findViewById(R.id.reject).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theChosenBackgroundIsTheCallScreens() {
        CIDMainActivity main = Robolectric.buildActivity(CIDMainActivity.class).setup().get();
        // The settings button opens CIDHunt, the background chooser.
        main.findViewById(R.id.settings).performClick();
        Intent hunt = shadowOf(main).getNextStartedActivity();
        assertEquals(CIDHunt.class.getName(), hunt.getComponent().getClassName());
        CIDHunt chooser = Robolectric.buildActivity(CIDHunt.class, hunt).setup().get();
        // Three steps right and then righton store "back34" under set_background.
        for (int i = 0; i < 3; i++) {
            chooser.right(null);
        }
        chooser.righton(null);
        assertEquals("back34", LoveClockTest.setting("set_background"));

        ringing("5550000");
        CIDPhoneCall screen = Robolectric.buildActivity(CIDPhoneCall.class,
                new Intent(app(), CIDPhoneCall.class).putExtra("number", "5550000")).setup().get();
        // With back34 stored, the call screen builds its main layout's background from
        // R.drawable.n4.
        assertEquals(R.drawable.n4, shadowOf(screen.findViewById(R.id.linearLayout1).getBackground()).getCreatedFromResId());
    }
}
