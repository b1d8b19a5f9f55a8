/*
 * Downloads one image in the background into the Settings field exitImage4Bitmap, with
 * progressDialogFour shown from onPreExecute until onPostExecute, and then hands control to
 * Settings.loadSecondImage.
 */
package dortadex.my.pinkworld;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class BitmapDownloadTaskS extends AsyncTask<String, Void, Bitmap> {

    final Settings settings;

    BitmapDownloadTaskS(Settings settings) {
        super();
        this.settings = settings;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        String url = params[0];
        // Stays null if the URL cannot be opened or read, or if the data is not a decodable image.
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
        settings.progressDialogFour = new ProgressDialog(settings);
        settings.progressDialogFour.setMessage("Loading...");
        settings.progressDialogFour.setIndeterminate(false);
        settings.progressDialogFour.show();
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        settings.exitImage4Bitmap = bitmap;
        settings.progressDialogFour.dismiss();
        // Runs after the bitmap field is assigned and the dialog dismissed, so loadSecondImage
        // sees this result, which may be null.
        settings.loadSecondImage();
    }
}
