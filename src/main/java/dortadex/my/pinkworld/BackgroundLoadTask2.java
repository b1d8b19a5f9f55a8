/*
 * Loads the live wallpaper's background bitmap on an AsyncTask worker thread and writes it
 * straight into the engine's shared background field. doInBackground hands off to loadBackground,
 * which reads the engine's tintColor and customImagePath. A tintColor from bgs1 to bgs9 selects
 * the bundled drawable n1 to n9, and a customImagePath that decodes replaces that choice. Whatever
 * was chosen is then scaled to the engine's width and height. onPostExecute and onProgressUpdate
 * only forward to onLoaded and logProgress.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

class BackgroundLoadTask2 extends AsyncTask<String, String, String> {
    /**
     * Engine shared with the task: the task reads its tintColor, customImagePath, width, height
     * and wallpaper, and writes its background field.
     */
    final KissWallpaperEngine host;

    BackgroundLoadTask2(KissWallpaperEngine host) {
        super();
        this.host = host;
    }

    /**
     * Runs on the worker thread and ignores its arguments. tintColor holds one value, so at most
     * one of the bgsN checks matches; for "bgs3", drawable n3 is decoded and scaled. A tintColor
     * outside bgs1 to bgs9 leaves host.background as it was. Any exception here, including one
     * from a null tintColor, ends the preset step silently and keeps whatever background was last
     * assigned.
     */
    protected String loadBackground(String... arg0) {

        try {

            if (host.tintColor.equals("bgs1")) {
                host.background = BitmapFactory.decodeResource(
                        host.wallpaper.getResources(), R.drawable.n1);
                // (width * 4) / 4 equals width for ordinary screen sizes, so the preset is scaled
                // to the full engine size; a non-positive width or height makes createScaledBitmap
                // throw, and the catch below absorbs it.
                host.background = Bitmap.createScaledBitmap(host.background,
                        (host.width * 4) / 4, (host.height * 4) / 4, true);
            }

            if (host.tintColor.equals("bgs2")) {
                host.background = BitmapFactory.decodeResource(
                        host.wallpaper.getResources(), R.drawable.n2);
                host.background = Bitmap.createScaledBitmap(host.background,
                        (host.width * 4) / 4, (host.height * 4) / 4, true);
            }

            if (host.tintColor.equals("bgs3")) {
                host.background = BitmapFactory.decodeResource(
                        host.wallpaper.getResources(), R.drawable.n3);
                host.background = Bitmap.createScaledBitmap(host.background,
                        (host.width * 4) / 4, (host.height * 4) / 4, true);
            }

            if (host.tintColor.equals("bgs4")) {
                host.background = BitmapFactory.decodeResource(
                        host.wallpaper.getResources(), R.drawable.n4);
                host.background = Bitmap.createScaledBitmap(host.background,
                        (host.width * 4) / 4, (host.height * 4) / 4, true);
            }

            if (host.tintColor.equals("bgs5")) {
                host.background = BitmapFactory.decodeResource(
                        host.wallpaper.getResources(), R.drawable.n5);
                host.background = Bitmap.createScaledBitmap(host.background,
                        (host.width * 4) / 4, (host.height * 4) / 4, true);
            }

            if (host.tintColor.equals("bgs6")) {
                host.background = BitmapFactory.decodeResource(
                        host.wallpaper.getResources(), R.drawable.n6);
                host.background = Bitmap.createScaledBitmap(host.background,
                        (host.width * 4) / 4, (host.height * 4) / 4, true);
            }

            if (host.tintColor.equals("bgs7")) {
                host.background = BitmapFactory.decodeResource(
                        host.wallpaper.getResources(), R.drawable.n7);
                host.background = Bitmap.createScaledBitmap(host.background,
                        (host.width * 4) / 4, (host.height * 4) / 4, true);
            }

            if (host.tintColor.equals("bgs8")) {
                host.background = BitmapFactory.decodeResource(
                        host.wallpaper.getResources(), R.drawable.n8);
                host.background = Bitmap.createScaledBitmap(host.background,
                        (host.width * 4) / 4, (host.height * 4) / 4, true);
            }

            if (host.tintColor.equals("bgs9")) {
                host.background = BitmapFactory.decodeResource(
                        host.wallpaper.getResources(), R.drawable.n9);
                host.background = Bitmap.createScaledBitmap(host.background,
                        (host.width * 4) / 4, (host.height * 4) / 4, true);
            }

        } catch (Exception e) {

        }

        // This stage runs even if the preset stage failed. A null customImagePath throws at the
        // length check and jumps to the catch, which still rescales any existing background.
        try {
            // A customImagePath longer than 6 characters replaces the preset image when it can be
            // decoded.
            if (host.customImagePath.length() > 6) {
                Bitmap custom = BitmapFactory
                        .decodeFile(host.customImagePath);
                // decodeFile gives null for a file it cannot read, so in that case the preset
                // stays in place.
                if (custom != null)
                    host.background = custom;
            }

            // Rescales whichever background was chosen, even one already at that size; a null
            // background throws here and is handled by the catch.
            host.background = Bitmap.createScaledBitmap(host.background,
                    host.width, host.height, true);
        } catch (Exception e) {

            // A second scaling failure inside this catch is not caught, so it escapes from
            // doInBackground.
            if (host.background != null)
                host.background = Bitmap.createScaledBitmap(host.background,
                        host.width, host.height, true);
        }

        // The result is always null, so onPostExecute hands null to onLoaded.
        return null;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected void onLoaded(String loadBackground) {
        // STILL ON UI THREAD
    }

    /**
     * Logs only the first progress value, so an empty array would throw; nothing in this class
     * calls publishProgress.
     */
    protected void logProgress(String... values) {
        Log.d("ANDRO_ASYNC", values[0]);

    }

    @Override
    protected String doInBackground(String[] params) {
        return loadBackground(params);
    }

    @Override
    protected void onPostExecute(String generated) {
        onLoaded(generated);
    }

    @Override
    protected void onProgressUpdate(String... values) {
        logProgress(values);
    }
}
