/*
 * Runs on the looper thread it was created on. On message 3 from CropSaver it closes the progress
 * dialog and shows a result dialog whose positive button runs CropAddListener.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Shows the result dialog once the crop is done
 */
class CropResultHandler extends Handler
{
	/**
	 * Weak, so a queued message does not keep the activity from being collected.
	 */
	WeakReference activityRef;

	CropResultHandler(CropActivity a)
	{
		this.activityRef = new WeakReference<>(a);
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);

		CropActivity activity = (CropActivity)activityRef.get();

		if (msg.what == 3)
		{
			CropActivity.progressDialog.dismiss();
			Bitmap b = (Bitmap)msg.obj;
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle("Final Cropped Image");
			builder.setIcon(R.drawable.icon);
			
			builder.setPositiveButton("Add Photo for Photo College", new CropAddListener(this));
			AlertDialog alert = builder.create();
			alert.show();
		}
	}
}
