/*
 * Handles the positive button of the crop result dialog. It stores 11 under "new" and
 * CopyOfCropActivity.savedPath under "path" in the private "Score" preferences, then closes the
 * dialog. It then opens an editor activity chosen by CopyOfCropActivity.editorType, with extra
 * paramName "photo", and finishes the crop activity. The activity is fetched through the handler's
 * weak reference at each use.
 */
package dortadex.my.pinkworld;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

class CopyCropApplyListener implements DialogInterface.OnClickListener
{
	final CopyCropResultHandler handler;

	CopyCropApplyListener(CopyCropResultHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		SharedPreferences pref = ((CopyOfCropActivity)handler.activityRef.get()).getSharedPreferences("Score", Context.MODE_PRIVATE);
		pref.edit();

		pref.getInt("new", 0);

		SharedPreferences.Editor edit = pref.edit();

		edit.putInt("new", 11);
		edit.putString("path", CopyOfCropActivity.savedPath);

		// commit writes synchronously, so the values are stored before the next activity starts.
		edit.commit();

		dialog.cancel();
		// If the chosen activity is not declared, startActivity throws before finish runs, so the
		// crop screen stays open and nothing else happens.
		try
		{
			// Only "college", "makup" and "photoedit" select their own screens; any other value
			// opens GestureImageActivity.
			if (CopyOfCropActivity.editorType.equals("college"))
			{
				Intent i = new Intent().setClass((Context)handler.activityRef.get(),TCRGestureImageActivity.class);
				i.putExtra("paramName", "photo");
				((CopyOfCropActivity)handler.activityRef.get()).startActivity(i);
				((CopyOfCropActivity)handler.activityRef.get()).finish();
			}
			else if (CopyOfCropActivity.editorType.equals("makup"))
			{
				Intent i = new Intent().setClass((Context)handler.activityRef.get(),TMKPGestureImageActivity.class);
				i.putExtra("paramName", "photo");
				((CopyOfCropActivity)handler.activityRef.get()).startActivity(i);
				((CopyOfCropActivity)handler.activityRef.get()).finish();
			}
			else if (CopyOfCropActivity.editorType.equals("photoedit"))
			{
				Intent i = new Intent().setClass((Context)handler.activityRef.get(),TPEGestureImageActivity.class);
				i.putExtra("paramName", "photo");
				((CopyOfCropActivity)handler.activityRef.get()).startActivity(i);
				((CopyOfCropActivity)handler.activityRef.get()).finish();
			}
			else
			{
				Intent i = new Intent().setClass((Context)handler.activityRef.get(),GestureImageActivity.class);
				i.putExtra("paramName", "photo");
				((CopyOfCropActivity)handler.activityRef.get()).startActivity(i);
				((CopyOfCropActivity)handler.activityRef.get()).finish();
			}
		} catch (ActivityNotFoundException anfe)
		{
		}
	}
}
