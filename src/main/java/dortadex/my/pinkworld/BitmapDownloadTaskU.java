/*
 * Fetches one image off the UI thread and stores it in Settings.exitImage2Bitmap, using
 * progressDialogTwo as the loading indicator between onPreExecute and onPostExecute.
 */
package dortadex.my.pinkworld;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class BitmapDownloadTaskU extends AsyncTask<String, Void, Bitmap> {

    final Settings settings;

    BitmapDownloadTaskU(Settings settings) {
        super();
        this.settings = settings;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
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
        // Settings is passed as the dialog's Context, so it has to be a showing activity when the
        // task starts.
        settings.progressDialogTwo = new ProgressDialog(settings);
        settings.progressDialogTwo.setMessage("Loading...");
        settings.progressDialogTwo.setIndeterminate(false);
        settings.progressDialogTwo.show();
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // The field receives null when the download or decoding failed.
        settings.exitImage2Bitmap = bitmap;
        settings.progressDialogTwo.dismiss();
    }
}
