/*
 * Handles a dialog button click by opening a store page for the package in the activity's
 * packageKeyH, or a fixed name, then closing the dialog.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class ApplyTransparentThemeListener3 implements	View.OnClickListener	{
	
	final	PipMainActivity	activity;

	
	final	AlertDialog	dialog;

	ApplyTransparentThemeListener3	(	PipMainActivity activity, AlertDialog dialog	)	{
		this.activity	=	activity;
		this.dialog		=	dialog;
	}
	
	@Override
	public void onClick(	View v	)	{
		try	{
			// Keys of six characters or fewer fall back to the fixed name; a null key throws into
			// the catch.
			if ( activity.packageKeyH.length() > 6)	{
				// A key equal to this app's own package name is swapped for packageKeyL.
				if	(	activity.packageKeyH.equals(activity.getPackageName())	)	{
					activity.openAppInStore(	activity.packageKeyL	);
				}	else	{
					activity.openAppInStore(	activity.packageKeyH	);
				}
			} else	{
    			activity.openAppInStore("devapps.Transparent");
    		}
			
		} catch (Exception e) {
			
		}
    	
    	

		
		// This is outside the try, so the dialog always closes.
		dialog.dismiss();
	}
}
