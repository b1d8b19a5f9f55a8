/*
 * Downloads one image from a URL on a worker thread into the activity's galleryBitmap, showing
 * activity.galleryDialog while it runs. When it finishes it calls activity.onImagesLoaded(), so
 * the activity learns when the bitmap is in place, or when null is in place after a failure.
 */
package dortadex.my.pinkworld;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;

class GalleryImageTask extends AsyncTask<String, String, Bitmap> {
    private final FloatingMainActivity1 activity;

    GalleryImageTask(FloatingMainActivity1 activity) {
        this.activity = activity;
    }
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.galleryDialog = new ProgressDialog(activity);
        activity.galleryDialog.setMessage("Loading...");
        activity.galleryDialog.setIndeterminate(false);
        activity.galleryDialog.show();
    }

    /**
     * Reads only url[0]. On any failure it prints the stack trace and returns null, which
     * onImageDecoded still stores.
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
     * The field is set and the dialog dismissed before onImagesLoaded runs, so that callback
     * already sees the new bitmap.
     */
    protected void onImageDecoded(Bitmap bitmap) {
        activity.galleryBitmap = bitmap;
        activity.galleryDialog.dismiss();
        activity.onImagesLoaded();
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        onImageDecoded(bitmap);
    }
}
