/*
 * Saves the gesture frame as a JPEG in an app-named folder on external storage and registers it
 * with the media store. The click first disables the edit view, shows the text panel and hides
 * both scroll panels. It then snapshots iv_gesture1 through its drawing cache, writes that bitmap
 * to a timestamp-named file and shows the saved path in a toast. Any exception is printed, and the
 * save ends there.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

class SaveImageClickListener implements View.OnClickListener {
    final GestureImageActivity activity;

    SaveImageClickListener(GestureImageActivity act) {
        activity = act;
    }

    @Override
    public void onClick(View arg0) {
        activity.editImageView.setEnabled(false);
        activity.textPanel.setVisibility(View.VISIBLE);
        activity.stickerScroll.setVisibility(View.INVISIBLE);
        activity.mainScroll.setVisibility(View.INVISIBLE);
        activity.gestureFrame = (FrameLayout) activity.findViewById(R.id.iv_gesture1);
        activity.backgroundView = (ImageView) activity.findViewById(R.id.imageView1);
        // Enabling the cache makes getDrawingCache return a bitmap of the frame's current
        // contents.
        activity.gestureFrame.setDrawingCacheEnabled(true);
        Bitmap bitmap = activity.gestureFrame.getDrawingCache();
        new BitmapDrawable(bitmap);
        try {
            File root = new File(Environment
                    .getExternalStorageDirectory()
                    + "/"
                    + activity.appName + "/");
            // The result of mkdirs is not checked. If the folder cannot be created, opening the
            // output stream below throws and the catch block handles it.
            root.mkdirs();
            activity.fileName = "no";
            // The name is the current time in milliseconds plus .jpg, so a value of 12345 gives
            // 12345.jpg. Two saves within the same millisecond would produce the same name.
            activity.fileName = Long.toString(System
                    .currentTimeMillis())
                    + ".jpg";
            Log.d("image", activity.fileName + "");
            File sdImageMainDirectory = new File(root, activity.fileName);
            FileOutputStream fileOutputStream = null;
            fileOutputStream = new FileOutputStream(
                    sdImageMainDirectory);
            // The finally block closes the stream even when compress or flush throws, and the
            // exception still reaches the outer catch.
            try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                    fileOutputStream);
            fileOutputStream.flush();
            } finally {
            fileOutputStream.close();
            }
            // Inserting the written file through MediaStore makes the image visible to other apps
            // that query the media provider.
            MediaStore.Images.Media.insertImage(
                    activity.getContentResolver(),
                    sdImageMainDirectory.getAbsolutePath(),
                    sdImageMainDirectory.getName(),
                    sdImageMainDirectory.getName());

            Toast.makeText(activity.getApplicationContext(), "File is Saved in  " + sdImageMainDirectory, 1000).show();

            Log.d("post wall", bitmap + "");
            // The cache is turned off only on the success path, after the bitmap has been
            // compressed and logged.
            activity.gestureFrame.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
