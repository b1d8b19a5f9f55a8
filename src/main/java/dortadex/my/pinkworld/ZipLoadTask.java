/*
 * Runs on an AsyncTask worker thread to build ten lock bitmaps for ZpStartActivity, writing each
 * one straight into the activity's fields lockBitmap1 to lockBitmap10. For each n it decodes
 * drawables zN and yN and passes them, with the activity's baseBitmap, lockWidth and lockHeight,
 * to BitmapTrimmer.maskWithBitmap. doInBackground delegates to loadBitmaps, onProgressUpdate to
 * reportProgress, and onPostExecute to finishLoading, which does nothing. The activity therefore
 * gets no completion callback from this task.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

/**
 * Builds the lock bitmaps of the parent Activity in the background
 */
class ZipLoadTask extends AsyncTask<String, String, String> {
	/**
	 * baseBitmap, lockWidth and lockHeight on this activity are read on the worker thread, so they
	 * should hold their final values before the task is executed.
	 */
	final ZpStartActivity activity;

	ZipLoadTask(ZpStartActivity activity) {
		this.activity = activity;
	}

	protected void reportProgress(String... s) {
		// Only the first string of each progress update is logged; an update with no strings would
		// throw ArrayIndexOutOfBoundsException here.
		Log.d("ANDRO_ASYNC", s[0]);
	}

	protected String loadBitmaps(String... s) {
		// Each pair has its own try block, so a failed decode or mask leaves only that one
		// lockBitmap field unset and the later pairs are still built; exceptions are dropped
		// without logging. Errors such as OutOfMemoryError are not Exceptions and pass through.
		// The y drawable is passed to maskWithBitmap before the z drawable.
		try {
			Bitmap bit1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z1);
			Bitmap bit2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y1);
			activity.lockBitmap1 = BitmapTrimmer.maskWithBitmap(activity.baseBitmap, bit2, bit1, activity.lockWidth, activity.lockHeight);
		} catch (Exception e) {
		}
		try {
			Bitmap bit1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z2);
			Bitmap bit2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y2);
			activity.lockBitmap2 = BitmapTrimmer.maskWithBitmap(activity.baseBitmap, bit2, bit1, activity.lockWidth, activity.lockHeight);
		} catch (Exception e) {
		}

		try {
			Bitmap bit1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z3);
			Bitmap bit2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y3);
			activity.lockBitmap3 = BitmapTrimmer.maskWithBitmap(activity.baseBitmap, bit2, bit1, activity.lockWidth, activity.lockHeight);
		} catch (Exception e) {
		}
		try {
			Bitmap bit1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z4);
			Bitmap bit2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y4);
			activity.lockBitmap4 = BitmapTrimmer.maskWithBitmap(activity.baseBitmap, bit2, bit1, activity.lockWidth, activity.lockHeight);
		} catch (Exception e) {
		}
		try {
			Bitmap bit1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z5);
			Bitmap bit2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y5);
			activity.lockBitmap5 = BitmapTrimmer.maskWithBitmap(activity.baseBitmap, bit2, bit1, activity.lockWidth, activity.lockHeight);
		} catch (Exception e) {
		}
		try {
			Bitmap bit1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z6);
			Bitmap bit2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y6);
			activity.lockBitmap6 = BitmapTrimmer.maskWithBitmap(activity.baseBitmap, bit2, bit1, activity.lockWidth, activity.lockHeight);
		} catch (Exception e) {
		}
		try {
			Bitmap bit1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z7);
			Bitmap bit2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y7);
			activity.lockBitmap7 = BitmapTrimmer.maskWithBitmap(activity.baseBitmap, bit2, bit1, activity.lockWidth, activity.lockHeight);
		} catch (Exception e) {
		}
		try {
			Bitmap bit1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z8);
			Bitmap bit2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y8);
			activity.lockBitmap8 = BitmapTrimmer.maskWithBitmap(activity.baseBitmap, bit2, bit1, activity.lockWidth, activity.lockHeight);
		} catch (Exception e) {
		}
		try {
			Bitmap bit1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z9);
			Bitmap bit2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y9);
			activity.lockBitmap9 = BitmapTrimmer.maskWithBitmap(activity.baseBitmap, bit2, bit1, activity.lockWidth, activity.lockHeight);
		} catch (Exception e) {
		}
		try {
			Bitmap bit1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.z10);
			Bitmap bit2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.y10);
			activity.lockBitmap10 = BitmapTrimmer.maskWithBitmap(activity.baseBitmap, bit2, bit1, activity.lockWidth, activity.lockHeight);
		} catch (Exception e) {
		}

		// Always null, so onPostExecute never receives a value.
		return null;

	}

	protected void finishLoading(String s) {
		//DO NOTHING
	}


	@Override
	protected String doInBackground(String... arg0) {
		// Runs on the worker thread, so all ten decodes and masks stay off the UI thread.
		return loadBitmaps(arg0);
	}

	@Override
	protected void onPostExecute(String result) {
		// Runs on the UI thread after loadBitmaps returns; result is always null here.
		finishLoading(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected void onProgressUpdate(String... values) {
		// Runs on the UI thread once for each publishProgress call.
		reportProgress(values);
	}

}
