/*
 * On an incoming-call broadcast in the ringing state, reads the caller's number, waits one second
 * and opens CIDPhoneCall with that number in the "number" extra.
 */
package dortadex.my.pinkworld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public class PhoneStateReceiver extends BroadcastReceiver
{

    public PhoneStateReceiver()
    {
    }

    public void onReceive(Context context, Intent intent)
    {
        String s = intent.getAction();
        // Idle, off-hook and other states fall through without action; the extras bundle is read
        // without a null check.
        if(s.equalsIgnoreCase("android.intent.action.PHONE_STATE") && intent.getExtras().getString("state").equals(TelephonyManager.EXTRA_STATE_RINGING))
        {
            String s1 = intent.getExtras().getString("incoming_number");
            synchronized(this)
            {
                try
                {
                    // The pause runs inside onReceive, which executes on the main thread, so that
                    // thread is blocked for the whole second.
                    Thread.sleep(1000L);
                }
                catch(InterruptedException interruptedexception)
                {
                    interruptedexception.printStackTrace();
                }
            }
            intent = new Intent(context, CIDPhoneCall.class);
            intent.setFlags(0x10000000);
            intent.putExtra("number", s1);
            context.startActivity(intent);
        }
    }
}
