/*
 * Prepares the owner's backgroundBitmap on a worker thread. It picks one of nine bundled drawables
 * by owner.backgroundName and scales it to the owner's width and height. A decodable file at
 * owner.imagePath then takes its place. The task writes straight into owner fields instead of
 * returning a bitmap, so the owner reads backgroundBitmap once the task has run. The width,
 * height, context, backgroundName and imagePath fields are all read from the owner, so they need
 * values before execute.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

class BackgroundLoadTask extends AsyncTask<String, String, String> {
    private final LiveBackgroundView owner;

    BackgroundLoadTask(LiveBackgroundView owner) {
        this.owner = owner;
    }

    /**
     * The url arguments are never read, since everything comes from the owner. Names other than
     * "bgs1" to "bgs9" leave backgroundBitmap as it was. Any exception in this first block, such
     * as one from a null backgroundName, is swallowed, and the method goes on to the file step.
     */
    protected String loadBackgroundImage(String... url) {
        // Multiplying and then dividing by 4 leaves ordinary sizes unchanged: a width of 1080
        // gives 4320 / 4 = 1080.
        final int size_stand = 4;
        try {
            // "bgs1" maps to R.drawable.n1, and so on through "bgs9" to R.drawable.n9. The checks
            // are separate ifs, but at most one name can match.
            if (owner.backgroundName.equals("bgs1")) {
                owner.backgroundBitmap = BitmapFactory.decodeResource(owner.context.getResources(),
                        R.drawable.n1);
                // Replaces the freshly decoded resource bitmap with a copy at the owner's size,
                // with filtering turned on.
                owner.backgroundBitmap = Bitmap.createScaledBitmap(owner.backgroundBitmap,
                        owner.width * size_stand / size_stand,
                        owner.height * size_stand / size_stand, true);
            }
            if (owner.backgroundName.equals("bgs2")) {
                owner.backgroundBitmap = BitmapFactory.decodeResource(owner.context.getResources(),
                        R.drawable.n2);
                owner.backgroundBitmap = Bitmap.createScaledBitmap(owner.backgroundBitmap,
                        owner.width * size_stand / size_stand,
                        owner.height * size_stand / size_stand, true);
            }
            if (owner.backgroundName.equals("bgs3")) {
                owner.backgroundBitmap = BitmapFactory.decodeResource(owner.context.getResources(),
                        R.drawable.n3);
                owner.backgroundBitmap = Bitmap.createScaledBitmap(owner.backgroundBitmap,
                        owner.width * size_stand / size_stand,
                        owner.height * size_stand / size_stand, true);
            }
            if (owner.backgroundName.equals("bgs4")) {
                owner.backgroundBitmap = BitmapFactory.decodeResource(owner.context.getResources(),
                        R.drawable.n4);
                owner.backgroundBitmap = Bitmap.createScaledBitmap(owner.backgroundBitmap,
                        owner.width * size_stand / size_stand,
                        owner.height * size_stand / size_stand, true);
            }
            if (owner.backgroundName.equals("bgs5")) {
                owner.backgroundBitmap = BitmapFactory.decodeResource(owner.context.getResources(),
                        R.drawable.n5);
                owner.backgroundBitmap = Bitmap.createScaledBitmap(owner.backgroundBitmap,
                        owner.width * size_stand / size_stand,
                        owner.height * size_stand / size_stand, true);
            }
            if (owner.backgroundName.equals("bgs6")) {
                owner.backgroundBitmap = BitmapFactory.decodeResource(owner.context.getResources(),
                        R.drawable.n6);
                owner.backgroundBitmap = Bitmap.createScaledBitmap(owner.backgroundBitmap,
                        owner.width * size_stand / size_stand,
                        owner.height * size_stand / size_stand, true);
            }
            if (owner.backgroundName.equals("bgs7")) {
                owner.backgroundBitmap = BitmapFactory.decodeResource(owner.context.getResources(),
                        R.drawable.n7);
                owner.backgroundBitmap = Bitmap.createScaledBitmap(owner.backgroundBitmap,
                        owner.width * size_stand / size_stand,
                        owner.height * size_stand / size_stand, true);
            }
            if (owner.backgroundName.equals("bgs8")) {
                owner.backgroundBitmap = BitmapFactory.decodeResource(owner.context.getResources(),
                        R.drawable.n8);
                owner.backgroundBitmap = Bitmap.createScaledBitmap(owner.backgroundBitmap,
                        owner.width * size_stand / size_stand,
                        owner.height * size_stand / size_stand, true);
            }
            if (owner.backgroundName.equals("bgs9")) {
                owner.backgroundBitmap = BitmapFactory.decodeResource(owner.context.getResources(),
                        R.drawable.n9);
                owner.backgroundBitmap = Bitmap.createScaledBitmap(owner.backgroundBitmap,
                        owner.width * size_stand / size_stand,
                        owner.height * size_stand / size_stand, true);
            }
        } catch (Exception ex) {
        }

        // A custom image path, when set, replaces the bundled background
        try {
            // A path of six characters or fewer counts as no custom image. For a longer path whose
            // file can't be decoded, decodeFile returns null and the bundled bitmap is kept.
            if (owner.imagePath.length() > 6) {
                Bitmap decoded = BitmapFactory.decodeFile(owner.imagePath);
                if (decoded != null) {
                    owner.backgroundBitmap = decoded;
                }
            }
            // Scales even when no file was loaded, so any present bitmap ends at the owner's
            // current size.
            if (owner.backgroundBitmap != null) {
                // A 400x300 file on a 1080x1920 owner is stretched to 1080x1920, and its aspect
                // ratio is not kept.
                owner.backgroundBitmap = Bitmap.createScaledBitmap(owner.backgroundBitmap,
                        owner.width, owner.height, true);
            }
        } catch (Exception ex) {
            // Repeats the scale to the owner's size when the file step throws, so a bitmap chosen
            // earlier still ends at that size.
            owner.backgroundBitmap = Bitmap.createScaledBitmap(owner.backgroundBitmap,
                    owner.width, owner.height, true);
        }

        // Always null, because the result lives in owner.backgroundBitmap.
        return null;
    }

    /**
     * Empty hook, run on the UI thread from onPostExecute with the null result.
     */
    protected void onImageLoaded(String s) {

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... params) {
        return loadBackgroundImage(params);
    }

    /**
     * Logs the first value under the tag ANDRO_ASYNC. It is reached through onProgressUpdate,
     * though loadBackgroundImage publishes no progress.
     */
    protected void logProgress(String... progress) {
        Log.d("ANDRO_ASYNC", progress[0]);
    }

    @Override
    protected void onProgressUpdate(String... text) {
        logProgress(text);
    }

    @Override
    protected void onPostExecute(String s) {
        onImageLoaded(s);
    }
}
