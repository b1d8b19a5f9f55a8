/*
 * Shares what the frame layout shows, or hands the work to the camera. When captureRequested is
 * false, it hides the preview and both button rows, reads the frame layout's drawing cache, writes
 * it as a quality-100 JPEG named by the current time into the app-name folder, adds it to the
 * media gallery and opens a share chooser. The views are shown again afterwards. When
 * captureRequested is true, TakePictureTask takes a picture and PictureSaver does the sharing once
 * the image arrives.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class ShareSnapshotClickListener implements View.OnClickListener {

    final FullActivity activity;

    ShareSnapshotClickListener(FullActivity activity) {
        this.activity = activity;
    }

    public void onClick(View arg0) {
        activity.counter++;
        if (activity.counter % 5 == 0) {
        }

        if (activity.captureRequested == false) {

            activity.mainImageView.setVisibility(View.VISIBLE);
            // The preview view is taken out of layout while the snapshot is made and made visible
            // again at the end of this branch.
            activity.previewView.setVisibility(View.GONE);

            activity.frameLayout.setDrawingCacheEnabled(true);
            activity.linearLayoutOne.setVisibility(View.GONE);
            activity.linearLayoutTwo.setVisibility(View.GONE);
            // getDrawingCache returns the view's own cached bitmap, not a copy, so it is
            // compressed before the cache is disabled further down.
            Bitmap bitmap = activity.frameLayout.getDrawingCache();
            try {
                File path = new File(Environment.getExternalStorageDirectory()
                        + "/" + activity.getString(R.string.app_name)
                        + "/");
                Toast.makeText(activity.getApplicationContext(),
                        "Snap" + path, Toast.LENGTH_LONG).show();
                path.mkdirs();

                activity.pendingSource="no";


                activity.pendingSource=Long.toString(System.currentTimeMillis()) + ".jpg";

                // The file and its name are kept in activity fields, replacing the values from any
                // previous snapshot.
                activity.tempFile = new File(path,activity.pendingSource);


                FileOutputStream out = new FileOutputStream(activity.tempFile);
                // written becomes true only after compress and flush both finish; if either
                // throws, the finally block closes the stream and deletes the partial file before
                // the IOException reaches the outer handler.
                boolean written = false;
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    written = true;
                } finally {
                    out.close();
                    if (!written) {
                        activity.tempFile.delete();
                    }
                }
                activity.busyFlag = true;

                // add the snapshot to the gallery
                try{
                    // A failed gallery insert is caught here, so the share still goes ahead with
                    // the file already on disk.
                    MediaStore.Images.Media.insertImage(activity
                            .getContentResolver(), activity.tempFile
                            .getAbsolutePath(), activity.tempFile
                            .getName(), activity.tempFile.getName());
                }
                catch(Exception e){

                }

                activity.frameLayout.setDrawingCacheEnabled(false);

                Uri uri1 = Uri.fromFile(activity.tempFile);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.addCategory(Intent.CATEGORY_DEFAULT);
                share.setType("image/*");
                //uri is the image's uri
                share.putExtra(Intent.EXTRA_STREAM, uri1);
                share.putExtra(Intent.EXTRA_SUBJECT, activity.tempFile.toString());
                activity.startActivity(Intent.createChooser(share, "Share via"));
                activity.linearLayoutOne.setVisibility(View.VISIBLE);
                activity.linearLayoutTwo.setVisibility(View.VISIBLE);

            } catch (IOException e) {
                // An IOException from opening or writing the file skips the gallery insert and
                // sharing and shows a toast; the views are restored below in either case.
                e.printStackTrace();
                Toast.makeText(activity.getApplicationContext(),
                        "Snapshot could not be saved", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Runs after success and after either caught exception, so the button rows and the
            // preview come back.
            activity.linearLayoutOne.setVisibility(View.VISIBLE);
            activity.linearLayoutTwo.setVisibility(View.VISIBLE);
            activity.previewView.setVisibility(View.VISIBLE);

        } else {
            // the picture is shared once the camera has taken it

            activity.captureRequested = true;
            // captureRequested stays true, so PictureSaver opens the share chooser for the new
            // picture and then clears the flag.
            new TakePictureTask(activity, activity.getApplicationContext()).execute();

        }

    }
}
