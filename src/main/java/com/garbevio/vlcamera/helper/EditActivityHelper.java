/*
 * Puts a bitmap on an editing screen. Each overload sets the bitmap on the activity's image view
 * and then hands it to that activity's own setter: setBitmap, setPendingBitmap or
 * setCurrentBitmap, depending on the activity type. Any exception from either step is caught and
 * logged at verbose level with its stack trace. The method then still logs "display ok".
 */
package com.garbevio.vlcamera.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import dortadex.my.pinkworld.FrbgSimpleActivity;
import dortadex.my.pinkworld.GestureImageActivity;
import dortadex.my.pinkworld.SimpleActivity;
import dortadex.my.pinkworld.TBDGestureImageActivity;
import dortadex.my.pinkworld.TCRGestureImageActivity;
import dortadex.my.pinkworld.TMKPGestureImageActivity;
import dortadex.my.pinkworld.TPEGestureImageActivity;

public class EditActivityHelper {

	/**
	 * Static, so each new helper instance replaces the context held for all instances.
	 */
	private static Context context = null;

	public EditActivityHelper(Context context) {
		this.context = context;
	}

	public void showImage(Uri uriPath, FrbgSimpleActivity editActivity, Bitmap bitmap) {
		try {
			// The view is updated first: if this line throws, the activity's setter below is
			// skipped, but if the setter throws, the view is already showing the bitmap.
			editActivity.getImageView().setImageBitmap(bitmap);
			editActivity.setBitmap(bitmap);

		} catch (Exception e) {
			Log.v("EditActivityHelper", "some error occur");
			e.printStackTrace();

		}
		// Logged on every call, including after a caught exception.
		Log.i("EditActivityHelper", "display ok");
	}

	public void showImage(Uri uriPath, GestureImageActivity editActivity, Bitmap bitmap) {
		try {
			editActivity.getImageView().setImageBitmap(bitmap);
			editActivity.setPendingBitmap(bitmap);

		} catch (Exception e) {
			Log.v("EditActivityHelper", "some error occur");
			e.printStackTrace();

		}
		Log.i("EditActivityHelper", "display ok");
	}

	public void showImage(Uri uriPath, SimpleActivity editActivity, Bitmap bitmap) {
		try {
			editActivity.getImageView().setImageBitmap(bitmap);
			editActivity.setBitmap(bitmap);

		} catch (Exception e) {
			Log.v("EditActivityHelper", "some error occur");
			e.printStackTrace();

		}
		Log.i("EditActivityHelper", "display ok");
	}

	public void showImage(Uri uriPath, TBDGestureImageActivity editActivity, Bitmap bitmap) {
		try {
			editActivity.getImageView().setImageBitmap(bitmap);
			editActivity.setPendingBitmap(bitmap);

		} catch (Exception e) {
			Log.v("EditActivityHelper", "some error occur");
			e.printStackTrace();

		}
		Log.i("EditActivityHelper", "display ok");
	}

	public void showImage(Uri uriPath, TCRGestureImageActivity editActivity, Bitmap bitmap) {
		try {
			editActivity.getImageView().setImageBitmap(bitmap);
			// This activity type keeps the bitmap through setCurrentBitmap rather than a
			// pending-bitmap setter.
			editActivity.setCurrentBitmap(bitmap);

		} catch (Exception e) {
			Log.v("EditActivityHelper", "some error occur");
			e.printStackTrace();

		}
		Log.i("EditActivityHelper", "display ok");
	}

	public void showImage(Uri uriPath, TMKPGestureImageActivity editActivity, Bitmap bitmap) {
		try {
			editActivity.getImageView().setImageBitmap(bitmap);
			editActivity.setPendingBitmap(bitmap);

		} catch (Exception e) {
			Log.v("EditActivityHelper", "some error occur");
			e.printStackTrace();

		}
		Log.i("EditActivityHelper", "display ok");
	}
	public void showImage(Uri uriPath, TPEGestureImageActivity editActivity, Bitmap bitmap) {
		try {
			editActivity.getImageView().setImageBitmap(bitmap);
			editActivity.setPendingBitmap(bitmap);

		} catch (Exception e) {
			Log.v("EditActivityHelper", "some error occur");
			e.printStackTrace();

		}
		Log.i("EditActivityHelper", "display ok");
	}
}
