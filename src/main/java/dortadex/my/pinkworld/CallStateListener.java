/*
 * Watches the telephony call state and closes the given FFBase activity as soon as a call goes off
 * hook, which happens when a call is dialed or answered.
 */
package dortadex.my.pinkworld;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class CallStateListener extends PhoneStateListener
{
    final FFBase activity;

    CallStateListener(FFBase activity)
    {
        this.activity = activity;
    }

    @Override public void onCallStateChanged(int state, String incomingNumber)
    {
        super.onCallStateChanged(state, incomingNumber);
        // Only CALL_STATE_OFFHOOK acts here; the ringing and idle states match no case and leave
        // the activity open.
        switch (state)
        {
            case TelephonyManager.CALL_STATE_OFFHOOK:
                System.out.println("call Activity off hook");
                activity.finish();

                break;
        }
    }
}
