/*
 * Handles a dialog button click by opening a store page for the package held in the activity's
 * packageKeyI, or a fixed package name, then closing the dialog.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class ApplyFileManagerThemeListener3 implements	View.OnClickListener	{
	
	final	PipMainActivity	activity;

	
	final	AlertDialog	dialog;

	ApplyFileManagerThemeListener3	(	PipMainActivity activity, AlertDialog dialog	)	{
		this.activity	=	activity;
		this.dialog		=	dialog;
	}
	
	@Override
	public void onClick(	View v	)	{
		try	{
			// Keys of six characters or fewer, such as an empty string, fall back to the fixed
			// name; a null key throws here, and the catch below absorbs it.
			if ( activity.packageKeyI.length() > 6)	{
				// A key equal to this app's own package is replaced by packageKeyL.
				if	(	activity.packageKeyI.equals(activity.getPackageName())	)	{
					activity.openAppInStore(	activity.packageKeyL	);
				}	else	{
					activity.openAppInStore(	activity.packageKeyI	);
				}
			} else	{
    			activity.openAppInStore("devapps.mycomputerthemefilemanager");
    		}
			
		} catch (Exception e) {
			
		}
    	
    	

		
		// This sits outside the try, so the dialog closes even when the store call fails.
		dialog.dismiss();
	}
}
