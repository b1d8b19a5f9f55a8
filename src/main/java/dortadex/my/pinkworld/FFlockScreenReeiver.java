/*
 * Reacts to screen and boot broadcasts. Screen off and boot completed open FFBase as a new task
 * when set_fly is "on" or unset, and the screen events update the static screenOn flag.
 */
package dortadex.my.pinkworld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class FFlockScreenReeiver extends BroadcastReceiver{
  /**
   * Static, so other classes can read the last screen state this receiver saw; it is true before
   * any broadcast arrives.
   */
  public static boolean screenOn=true;

	
	@Override
	public void onReceive(Context context, Intent intent) {
		if(intent.getAction().equals(Intent.ACTION_SCREEN_OFF)){
			screenOn=false;
			
			SharedPreferences mSpref = context.getSharedPreferences("cube2settings",Context.MODE_PRIVATE);
    		mSpref.edit();
			
			
			String res=mSpref.getString("set_fly", "on");
			if(res.equals("on")){
			Intent lockIntent=new Intent(context,FFBase.class);
			// FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a receiver's
			// context, which is not an Activity.
			lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(lockIntent);
			}

		}
		else if(intent.getAction().equals(Intent.ACTION_SCREEN_ON)){
			// Records that the screen is on.
			screenOn=true;
			
			SharedPreferences mSpref = context.getSharedPreferences("cube2settings",Context.MODE_PRIVATE);
    		mSpref.edit();
			
			String res=mSpref.getString("set_fly", "on");
			if(res.equals("on")){
			new Intent(context,FFBase.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}

		}
		else if(intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)){	
			SharedPreferences mSpref = context.getSharedPreferences("cube2settings",Context.MODE_PRIVATE);
    		mSpref.edit();
			
			
			String res=mSpref.getString("set_fly", "on");
			if(res.equals("on")){
			Intent lockIntent=new Intent(context,FFBase.class);
			lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(lockIntent);
			}
		      
		}
	}
	


}
