/*
 * Runnable that builds the cropped bitmap from the image view's and shape view's drawing caches at
 * cropX, cropY. When cropMode is 1 it also uses the mask view's cache; for any other mode it uses
 * cropToShape. It writes the result as transaparentcrop.png in an app-named folder on external
 * storage and adds it to the media store. It then stores the path in CropActivity.savedPath and
 * notifies resultHandler.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

class CropSaver implements Runnable
{
	final CropActivity activity;
	
	CropSaver(CropActivity a)
	{
		this.activity = a;
	}
	
	@Override
	public void run()
	{
		Bitmap b;

		if (activity.screenWidth == 320 && activity.screenHeight == 480)
		{
			if (activity.cropMode == 1)
			{
				b = BitmapTrimmer.maskWithBitmap(activity.imageView.getDrawingCache(true), activity.maskView.getDrawingCache(true), activity.shapeView.getDrawingCache(true), activity.cropX, activity.cropY);
			}
			else
			{
				b = BitmapTrimmer.cropToShape(activity.imageView.getDrawingCache(true), activity.shapeView.getDrawingCache(true), activity.cropX, activity.cropY);
			}
		}
		else
		{
			if (activity.cropMode == 1)
			{
				b = BitmapTrimmer.maskWithBitmap(activity.imageView.getDrawingCache(true), activity.maskView.getDrawingCache(true), activity.shapeView.getDrawingCache(true), activity.cropX, activity.cropY);
			}
			else
			{
				b = BitmapTrimmer.cropToShape(activity.imageView.getDrawingCache(true), activity.shapeView.getDrawingCache(true), activity.cropX, activity.cropY);
			}
		}
		// The caches are disabled only after BitmapTrimmer has read them, since disabling releases
		// each cache bitmap.
		activity.imageView.setDrawingCacheEnabled(false);
		activity.shapeView.setDrawingCacheEnabled(false);
		activity.maskView.setDrawingCacheEnabled(false);
		
		
		try
		{
			// mkdirs returns false without error when the folder already exists, so repeated saves
			// go on.
			File dir = new File(Environment.getExternalStorageDirectory() + "/" + activity.getString(R.string.app_name) + "/");
			dir.mkdirs();

			// A fixed name, so each save overwrites the file from the previous one.
			File file = new File(dir, "transaparentcrop.png");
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
			CropActivity.savedPath = file.getAbsolutePath();
			// Sent once the file is written, so the result dialog hands on the new path.
			// CropResultHandler reacts to what 3.
			Message msg = activity.resultHandler.obtainMessage(3, -1, -1, b);
			msg.sendToTarget();
		} catch (Exception e)
		{
			e.printStackTrace();
			// A failed save offers no result; the progress dialog closes so the crop can be saved again.
			activity.runOnUiThread(CropActivity.progressDialog::dismiss);
		}
	}
}
