/*
 * Downloads one image on a background thread and stores the decoded bitmap in the Settings
 * activity's fallbackBitmap field, showing a progress dialog held in progressDialogFive while the
 * download runs. The dialog is created in onPreExecute and dismissed in onPostExecute, both on the
 * UI thread.
 */
package dortadex.my.pinkworld;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class BitmapDownloadTaskR extends AsyncTask<String, Void, Bitmap> {

    final Settings settings;

    BitmapDownloadTaskR(Settings settings) {
        super();
        this.settings = settings;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        // Only the first parameter is used; any failure in opening or decoding leaves the result
        // null.
        String url = params[0];
        Bitmap bitmap = null;
        try (InputStream inputStream = new URL(url).openStream()) {
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        settings.progressDialogFive = new ProgressDialog(settings);
        settings.progressDialogFive.setMessage("Loading...");
        settings.progressDialogFive.setIndeterminate(false);
        settings.progressDialogFive.show();
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        settings.fallbackBitmap = bitmap;
        settings.progressDialogFive.dismiss();
    }
}
