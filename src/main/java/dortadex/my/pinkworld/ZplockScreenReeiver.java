/*
 * Broadcast receiver for screen-off, screen-on and boot actions. It records screen state in the
 * static screenOn flag. When the cube2settings key set_backgroundzip is "on" or missing, it builds
 * an intent for ZpStartActivity with FLAG_ACTIVITY_NEW_TASK.
 */
package dortadex.my.pinkworld;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class ZplockScreenReeiver extends BroadcastReceiver {

	/**
	 * Static, so it holds the latest screen state for this process. It starts true and flips on
	 * each screen-off or screen-on broadcast.
	 */
	public static boolean screenOn = true;

	  @Override
	  public void onReceive(Context context, Intent intent) {
	    
		
		// getAction() is dereferenced directly, so a broadcast with no action would throw here.
		if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
	          screenOn = false;
	          
	          SharedPreferences prefs = context.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
				prefs.edit();
				 String showLock = prefs.getString("set_backgroundzip", "on");
					
				 // A missing key counts as "on", so by default the lock activity opens when the
				 // screen turns off.
				 if (showLock.equals("on")) {
	          
			     Intent lockscreen = new Intent(context,ZpStartActivity.class);
			     // NEW_TASK is required because a receiver's Context is not an Activity.
			     lockscreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(lockscreen);
				 }   
	          
	          
	        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
	          screenOn = true;
	          
	          SharedPreferences prefs = context.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
				prefs.edit();
				 String showLock = prefs.getString("set_backgroundzip", "on");
					
				 if (showLock.equals("on")) {
	        	    Intent lockscreen = new Intent(context,ZpStartActivity.class);
					lockscreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 }     
	          
	          
	        }
		
		
		else if(intent.getAction().equals( "android.intent.action.BOOT_COMPLETED")) {
		
			
			 // After boot, the same preference check as screen-off decides whether ZpStartActivity
			 // is launched; screenOn is left unchanged.
			 SharedPreferences prefs = context.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
				prefs.edit();
				 String showLock = prefs.getString("set_backgroundzip", "on");
					
				 if (showLock.equals("on")) {
		        	    Intent lockscreen = new Intent(context,ZpStartActivity.class);
						lockscreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 context.startActivity(lockscreen);
					 }    
			
			
			
		}

	 }
	
}
