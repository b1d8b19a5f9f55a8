/*
 * Receives the saver's message on the thread whose looper it was built on. It then closes the
 * progress dialog and shows the result dialog, whose positive button runs CopyCropApplyListener.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

class CopyCropResultHandler extends Handler
{
	/**
	 * Weak, so a pending message does not keep the activity alive; once the activity is collected,
	 * messages are dropped.
	 */
	WeakReference activityRef;

	CopyCropResultHandler(CopyOfCropActivity activity)
	{
		this.activityRef = new WeakReference<>(activity);
	}

	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);

		CopyOfCropActivity activity = (CopyOfCropActivity)activityRef.get();
		if (activity == null)
		{
			return;
		}

		if (msg.what == 3)
		{
			CopyOfCropActivity.progressDialog.dismiss();
			Bitmap b = (Bitmap)msg.obj;
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setTitle("Final Cropped Image");
			builder.setIcon(R.drawable.icon);
			builder.setPositiveButton("Apply for Photo in Photo", new CopyCropApplyListener(this));
			AlertDialog alert = builder.create();
			alert.show();
		}
	}
}
