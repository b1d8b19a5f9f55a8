/*
 * Dialog button handler that closes the drawing activity and ignores any exception thrown by
 * finish.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {

	final LineDrawActivity activity;

	FinishClickListener(LineDrawActivity lineDrawActivity) {
		activity = lineDrawActivity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try{
			activity.finish();
		}catch(Exception ex){};
	}
}
