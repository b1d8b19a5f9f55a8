/*
 * Downloads one image from a URL on a worker thread into the activity's previewBitmap field.
 * onPreExecute creates and shows activity.previewDialog on the UI thread, doInBackground fetches
 * and decodes, and onPostExecute stores the result and dismisses that same dialog.
 */
package dortadex.my.pinkworld;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class PreviewImageTask extends AsyncTask<String, String, Bitmap> {
    private final FloatingMainActivity1 activity;

    PreviewImageTask(FloatingMainActivity1 activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.previewDialog = new ProgressDialog(activity);
        activity.previewDialog.setMessage("Loading...");
        activity.previewDialog.setIndeterminate(false);
        activity.previewDialog.show();
    }

    /**
     * Only url[0] is read. Any failure, such as a bad URL, a network error or undecodable data,
     * prints a stack trace and yields null, which is stored as is.
     */
    protected Bitmap downloadBitmap(String... url) {
        String urlStr = url[0];
        Bitmap bitmap = null;
        try (InputStream in = new URL(urlStr).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return downloadBitmap(params);
    }

    /**
     * Runs on the UI thread, so the field write and the dialog dismiss stay off the worker thread.
     */
    protected void onImageDecoded(Bitmap bitmap) {
        activity.previewBitmap = bitmap;
        activity.previewDialog.dismiss();
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onImageDecoded(bitmap);
    }
}
