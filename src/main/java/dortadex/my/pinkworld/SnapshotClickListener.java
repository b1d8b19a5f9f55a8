/*
 * Saves a snapshot of the frame layout, or takes a camera picture. With captureRequested false, it
 * hides the preview and both button rows, copies the frame layout's drawing cache into a new
 * bitmap, writes it as a quality-100 JPEG named by the current time into the app-name folder, adds
 * it to the media gallery and sets the same bitmap as wallpaperButton's background. With
 * captureRequested true, it runs TakePictureTask instead. In both cases the button rows and
 * preview view are made visible at the end.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class SnapshotClickListener implements View.OnClickListener {

    final FullActivity activity;

    SnapshotClickListener(FullActivity activity) {
        this.activity = activity;
    }

    public void onClick(View arg0) {

        activity.counter++;
        if (activity.counter % 5 == 0) {
        }

        if (activity.captureRequested == false) {

            //if the camera is inactive
            activity.mainImageView.setVisibility(View.VISIBLE);

            activity.previewView.setVisibility(View.GONE);

            activity.frameLayout.setDrawingCacheEnabled(true);
            activity.linearLayoutOne.setVisibility(View.GONE);
            activity.linearLayoutTwo.setVisibility(View.GONE);

            // Bitmap.createBitmap copies the cached image, so the bitmap stays usable as the
            // button background after the drawing cache is disabled.
            Bitmap bitmap = Bitmap.createBitmap(activity.frameLayout.getDrawingCache());
            try {
                File path = new File(Environment.getExternalStorageDirectory()
                        + "/" + activity.getString(R.string.app_name)
                        + "/");
                Toast.makeText(activity.getApplicationContext(),
                        "Snap" + path, Toast.LENGTH_LONG).show();
                path.mkdirs();

                activity.pendingSource="no";


                activity.pendingSource=Long.toString(System.currentTimeMillis()) + ".jpg";

                activity.tempFile = new File(path,activity.pendingSource);


                FileOutputStream out = new FileOutputStream(activity.tempFile);
                // The finally block closes the stream even when compress or flush throws, and the
                // IOException then reaches the outer handler's toast.
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                } finally {
                    out.close();
                }
                // The gallery insert that follows has no local catch: if it throws, control goes
                // to the outer handlers and the wallpaper-button update is skipped.
                activity.busyFlag = true;

                // add the snapshot to the gallery
                MediaStore.Images.Media.insertImage(activity
                        .getContentResolver(), activity.tempFile
                        .getAbsolutePath(), activity.tempFile
                        .getName(), activity.tempFile.getName());

                activity.frameLayout.setDrawingCacheEnabled(false);

                try {
                    // Exceptions while setting the button background are caught here, so they do
                    // not trigger the outer handlers' messages after the file is already saved.
                    BitmapDrawable ob = new BitmapDrawable(activity.getResources(), bitmap);

		                activity.wallpaperButton.setBackgroundDrawable(ob);
                    Toast.makeText(activity.getApplicationContext(),
                            "bmap" + path, Toast.LENGTH_LONG).show();
                    path.mkdirs();
                } catch (Exception e) {
                }

            } catch (IOException e) {
                // Opening or writing the file failed; the gallery insert and the button background
                // are both skipped.
                Toast.makeText(activity.getApplicationContext(),
                        "Snapshot could not be saved", Toast.LENGTH_LONG).show();

            } catch (Exception e) {
                e.printStackTrace();
            }

            activity.linearLayoutOne.setVisibility(View.VISIBLE);
            activity.linearLayoutTwo.setVisibility(View.VISIBLE);
            activity.previewView.setVisibility(View.VISIBLE);

        } else {
            // captureRequested is already true in this branch, so PictureSaver also offers the
            // resulting picture through the share chooser.
            new TakePictureTask(activity, activity.getApplicationContext()).execute();

        }

        // Repeated after both branches, so the rows and preview are shown even while the camera
        // picture is still pending.
        activity.linearLayoutOne.setVisibility(View.VISIBLE);
        activity.linearLayoutTwo.setVisibility(View.VISIBLE);
        activity.previewView.setVisibility(View.VISIBLE);

    }
}
