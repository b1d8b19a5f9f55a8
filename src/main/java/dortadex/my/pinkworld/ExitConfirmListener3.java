/*
 * On click, sets the activity's clickCount to 11, finishes the activity, and then dismisses the
 * dialog it was given.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class ExitConfirmListener3 implements	View.OnClickListener	{
	
	final	PipMainActivity	activity;

	
	final	AlertDialog	dialog;
	
	
	
	ExitConfirmListener3(	PipMainActivity activity, AlertDialog dialog	)	{
		this.activity	=	activity;
		this.dialog		=	dialog;
		
	}
	
	@Override
	public void onClick(	View v	)	{
	activity.clickCount	=	11;
    	activity.finish();
		
		// The dialog is still dismissed explicitly after finish().
		dialog.dismiss();
	}

}
