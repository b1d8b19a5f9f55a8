/*
 * Background job for the crop screen. It reads three views' drawing caches, passes them to
 * BitmapTrimmer, writes the result as a PNG and hands the bitmap to the activity's handler. State
 * is shared through MyCropActivity: the static progressDialog, the static croppedImagePath later
 * read by the gallery dialog, and the handler that receives message 3.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

// Task that composes the cropped bitmap, writes it to external storage,
// adds it to the MediaStore and reports back to the activity's handler.
class CropSaveRunnable implements Runnable {
    final MyCropActivity activity;

    CropSaveRunnable(MyCropActivity act) {
        activity = act;
    }

    /**
     * Only a saved crop posts message 3 with the bitmap; a failed save closes the progress dialog
     * itself.
     */
    public void run() {
        Bitmap out;
        // In either screen-size branch, maskMode 1 selects maskWithBitmap with maskView's cache as
        // an extra input. Any other value selects cropToShape, which uses imageView and shapeView
        // only. Both calls get cropWidth and cropHeight.
        if (!(activity.screenWidth == 320 && activity.screenHeight == 480)) {
            if (activity.maskMode == 1)
                out = BitmapTrimmer.maskWithBitmap(
                        activity.imageView.getDrawingCache(true), activity.maskView.getDrawingCache(true),
                        activity.shapeView.getDrawingCache(true), activity.cropWidth, activity.cropHeight);
            else
                out = BitmapTrimmer.cropToShape(activity.imageView.getDrawingCache(true),
                        activity.shapeView.getDrawingCache(true), activity.cropWidth, activity.cropHeight);
        } else if (activity.maskMode == 1)
            out = BitmapTrimmer.maskWithBitmap(activity.imageView.getDrawingCache(true),
                    activity.maskView.getDrawingCache(true), activity.shapeView.getDrawingCache(true), activity.cropWidth,
                    activity.cropHeight);
        else
            out = BitmapTrimmer.cropToShape(activity.imageView.getDrawingCache(true),
                    activity.shapeView.getDrawingCache(true), activity.cropWidth, activity.cropHeight);

        // Caches are turned off only after the trimmed bitmap is built, since the calls above read
        // them.
        activity.imageView.setDrawingCacheEnabled(false);
        activity.shapeView.setDrawingCacheEnabled(false);
        activity.maskView.setDrawingCacheEnabled(false);

        try {

            // The folder is named after the app_name string in the external storage root. mkdirs()
            // just returns false when the folder already exists. The file name is the current time
            // in milliseconds plus .png.
            String path = Environment.getExternalStorageDirectory().toString()
                    + "/" + activity.getString(R.string.app_name) + "/";
            File sampleDir = new File(path);
            sampleDir.mkdirs();
            String fname = Long.toString(System.currentTimeMillis()) + ".png";
            File file = new File(sampleDir, fname);
            FileOutputStream fOut = new FileOutputStream(file);
            try {

                // PNG is lossless, so the quality value 100 is ignored. The finally closes the
                // stream even if compress or flush throws.
                out.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }

            // Registers the saved file with the MediaStore, using the file name as both title and
            // description. A failure here also lands in the catch below.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                    file.getAbsolutePath(), file.getName(), file.getName());

            // This is set only after both the file write and the MediaStore insert succeed.
            MyCropActivity.croppedImagePath = file.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
            // A failed save offers no result, but the progress dialog still closes.
            activity.runOnUiThread(MyCropActivity.progressDialog::dismiss);

            return;
        }

        try {

            // Anything onImageSaved throws is swallowed, so message 3 still goes out.
            activity.onImageSaved();

        } catch (Exception e) {
            // failures after saving are ignored
        }

        // arg1 and arg2 are filled with -1. The handler reads only what and obj.
        activity.handler.obtainMessage(3, -1, -1, out).sendToTarget();
    }
}
