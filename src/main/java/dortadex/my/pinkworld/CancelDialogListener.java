/*
 * Dismisses the dialog on click after resetting the activity's clickCount to 0, so the count
 * starts again from zero.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class CancelDialogListener implements	View.OnClickListener	{
	
	final	PipMainActivity	activity;
	
	final	AlertDialog	dialog;
	
	
	
	CancelDialogListener(	PipMainActivity activity, AlertDialog dialog	)	{
		this.activity	=	activity;
		this.dialog		=	dialog;
		
	}
	
	@Override
	public void onClick(	View v	)	{
		activity.clickCount	=	0;
		
		
		
		dialog.dismiss();
	}

}
