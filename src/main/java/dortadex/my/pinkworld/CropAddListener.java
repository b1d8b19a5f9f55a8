/*
 * Handles the result dialog's positive button. It stores 11 under "new" and CropActivity.savedPath
 * under "cpath" in the private "Score" preferences, closes the dialog, and returns the path to the
 * caller.
 */
package dortadex.my.pinkworld;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

class CropAddListener implements DialogInterface.OnClickListener
{
	final CropResultHandler handler;

	CropAddListener(CropResultHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		SharedPreferences pref = ((CropActivity)handler.activityRef.get()).getSharedPreferences("Score", Activity.MODE_PRIVATE);
		pref.edit();
		
		pref.getInt("new", 0);
		
		SharedPreferences.Editor edit = pref.edit();
		
		edit.putInt("new", 11);
		edit.putString("cpath", CropActivity.savedPath);
		
		edit.commit();

		dialog.cancel();
		try
		{
			Intent i = new Intent();
			// The caller gets the path as extra "cpath" with RESULT_OK in onActivityResult once
			// finish closes this screen.
			i.putExtra("cpath", CropActivity.savedPath);
			((CropActivity)handler.activityRef.get()).setResult(Activity.RESULT_OK, i);
			((CropActivity)handler.activityRef.get()).finish();
		} catch (ActivityNotFoundException anfe)
		{
		}
	}
}
