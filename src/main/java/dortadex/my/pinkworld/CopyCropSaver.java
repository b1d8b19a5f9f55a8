/*
 * Runnable that copies the crop view's drawing cache into a new ARGB_8888 bitmap and writes it as
 * a PNG in an app-named folder on external storage. It then adds the file to the media store and
 * records its path in CopyOfCropActivity.savedPath before notifying resultHandler.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

class CopyCropSaver implements Runnable
{
	final CopyOfCropActivity activity;

	CopyCropSaver(CopyOfCropActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		// The copy is made before the caches are disabled below, since disabling a drawing cache
		// releases its bitmap.
		Bitmap b = Bitmap.createBitmap(activity.cropView.getDrawingCache(true).getWidth(), activity.cropView.getDrawingCache(true).getHeight(), Bitmap.Config.ARGB_8888);
		Canvas backbufferCanvas = new Canvas(b);
		backbufferCanvas.drawBitmap(activity.cropView.getDrawingCache(true), 0, 0, null);

		activity.cropView.setDrawingCacheEnabled(false);
		activity.maskView.setDrawingCacheEnabled(false);

		try
		{
			File dir = new File(Environment.getExternalStorageDirectory() + "/" + activity.getString(R.string.app_name) + "/");
			dir.mkdirs();
			// Named by the current time in milliseconds, so each save creates a new file.
			String fileName = Long.toString(System.currentTimeMillis()) + ".png";
			File file = new File(dir, fileName);
			FileOutputStream fOut = new FileOutputStream(file);
			try
			{
				b.compress(Bitmap.CompressFormat.PNG, 100, fOut);
				fOut.flush();
			} finally
			{
				fOut.close();
			}
			MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());
			CopyOfCropActivity.savedPath = file.getAbsolutePath();
			// CopyCropResultHandler reacts to what 3. If any exception is thrown, no message is
			// sent and only the progress dialog closes.
			Message msg = activity.resultHandler.obtainMessage(3, -1, -1, b);
			msg.sendToTarget();
		} catch (Exception e)
		{
			e.printStackTrace();
			// The dismiss is posted to the UI thread, since run() may execute on a worker thread.
			activity.runOnUiThread(CopyOfCropActivity.progressDialog::dismiss);
		}
	}
}
