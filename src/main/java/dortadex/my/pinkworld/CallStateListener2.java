/*
 * Telephony callback attached to the login screen; only one call state triggers any action.
 */
package dortadex.my.pinkworld;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

// Closes the login screen when a call goes off-hook.
class CallStateListener2 extends PhoneStateListener {
    final PaLoginActivity123 activity;

    CallStateListener2(PaLoginActivity123 act) {
        super();
        activity = act;
    }

    @Override
    public void onCallStateChanged(int state, String incomingnumber) {
        super.onCallStateChanged(state, incomingnumber);
        switch (state) {
            // Off-hook means a call was answered or dialled, and the login activity is finished.
            // Ringing and idle states fall through the switch with no action.
            case TelephonyManager.CALL_STATE_OFFHOOK:
                System.out.println("call Activity off hook");
                activity.finish();
                break;
        }
    }
}
