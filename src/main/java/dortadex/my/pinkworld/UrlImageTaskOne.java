package dortadex.my.pinkworld;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

/**
 * Downloads the picture of the keyboard settings' first promoted app, as BitmapDownloadTaskU does
 * for the second.
 */
class UrlImageTaskOne extends BitmapDownloadTaskU {

	UrlImageTaskOne(Settings settings) {
		super(settings);
	}

	@Override
	protected void onPreExecute() {
		settings.progressDialogOne = new ProgressDialog(settings);
		settings.progressDialogOne.setMessage("Loading...");
		settings.progressDialogOne.setIndeterminate(false);
		settings.progressDialogOne.show();
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		settings.exitImage1Bitmap = bitmap;
		settings.progressDialogOne.dismiss();
	}
}
