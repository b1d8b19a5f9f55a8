/*
 * Captures the editing overlay as a bitmap and writes it as a JPEG into a folder named after
 * appName on external storage, then adds it to the media store and shows the saved path. Any
 * exception in the file steps is printed and the remaining steps are skipped.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

class TmkpSaveImageClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;

    TmkpSaveImageClickListener(TMKPGestureImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // Editing is switched off before the capture; the text entry OK handler turns it back on
        // when it adds a sticker.
        activity.editImageView.setEnabled(false);
        activity.textPanel.setVisibility(View.VISIBLE);
        activity.scrollStickers.setVisibility(View.INVISIBLE);
        activity.scrollMain.setVisibility(View.INVISIBLE);
        activity.gestureOverlay = (FrameLayout) activity.findViewById(R.id.iv_gesture1);
        activity.imageTop = (ImageView) activity.findViewById(R.id.imageView1);
        activity.gestureOverlay.setDrawingCacheEnabled(true);

        // With the drawing cache enabled, getDrawingCache renders the overlay's current content
        // into a bitmap.
        Bitmap bitmap = activity.gestureOverlay.getDrawingCache();
        new BitmapDrawable(bitmap);
        try {
            File dir = new File(Environment.getExternalStorageDirectory() + "/" + activity.appName + "/");

            // Make sure the path directory exists.
            dir.mkdirs();
            activity.fileName = "no";
            Long tsLong = System.currentTimeMillis();
            // The name is the current time in milliseconds, so a time of 1234567890123 gives
            // 1234567890123.jpg.
            activity.fileName = tsLong.toString() + ".jpg";
            Log.d("image", "" + activity.fileName);
            File dest = new File(dir, activity.fileName);
            FileOutputStream out = new FileOutputStream(dest);
            try {
                // JPEG at quality 100, the top of the 0 to 100 range; the finally block closes the
                // stream even if compression throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

                out.flush();
            } finally {
                out.close();
            }
            // insertImage adds the saved file to the system gallery, using the file name as both
            // title and description.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), dest.getAbsolutePath(),
                    dest.getName(), dest.getName());
            Toast.makeText(activity.getApplicationContext(), "File is Saved in  " + dest, 1000).show();
            Log.d("post wall", "" + bitmap);
            activity.gestureOverlay.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
