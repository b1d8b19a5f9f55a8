/*
 * On click, sets the activity's clickCount to 11, finishes the activity, and then dismisses the
 * dialog; these are the same steps as ExitConfirmListener3.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class QuitConfirmListener implements	View.OnClickListener	{
	
	final	PipMainActivity	activity;

	
	final	AlertDialog	dialog;
	
	
	
	QuitConfirmListener(	PipMainActivity activity, AlertDialog dialog	)	{
		this.activity	=	activity;
		this.dialog		=	dialog;
		
	}
	
	@Override
	public void onClick(	View v	)	{
		activity.clickCount	=	11;
    	activity.finish();
		
		// The dialog is dismissed after finish(), in the same order as ExitConfirmListener3.
		dialog.dismiss();
	}

}
