/*
 * Dialog button handler that saves the activity's current drawing through saveBitmap, ignoring any
 * exception that call throws.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

class RetryClickListener implements DialogInterface.OnClickListener {
	final LineDrawActivity activity;

	RetryClickListener(LineDrawActivity lineDrawActivity) {
		activity = lineDrawActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try{
			activity.saveBitmap(activity.bitmap);
		
		}catch(Exception ex){};
	}
}
