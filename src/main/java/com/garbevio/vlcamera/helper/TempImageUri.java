/*
 * Returns a file Uri for tmp_file.jpg at the root of external storage when that file exists, and
 * null otherwise, so callers must check for null.
 */
package com.garbevio.vlcamera.helper;

import android.net.Uri;
import android.os.Environment;

import dortadex.my.pinkworld.FrMainActivity;

import java.io.File;

public class TempImageUri {

	public static Uri getTempImageUri(FrMainActivity context) {

		File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/tmp_file" + ".jpg");
		if (file.exists()) {
			Uri selectedImageUri = Uri.fromFile(file);
			return selectedImageUri;
		} else {
			return null;
		}
	}
}
