/*
 * Saves what the gesture canvas currently shows as a JPEG. Editing is switched off and the sticker
 * and tool panels are hidden first. The FrameLayout's drawing cache is then captured and written
 * at quality 100 into a folder named after appName on external storage. The file is registered
 * with MediaStore and a toast shows its path. Any exception during the write is printed and
 * otherwise ignored.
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

class SaveGestureImageListener implements View.OnClickListener {
    final TBDGestureImageActivity executor;

    SaveGestureImageListener(TBDGestureImageActivity activity) {
        this.executor = activity;
    }

    public void onClick(View view) {
        // The edit view stays disabled after the save; ApplyTextListener is one place that enables
        // it again.
        this.executor.editImageView.setEnabled(false);
        // INVISIBLE panels keep their layout space.
        this.executor.textToolLayout.setVisibility(View.VISIBLE);
        this.executor.stickerScroll.setVisibility(View.INVISIBLE);
        this.executor.toolScroll.setVisibility(View.INVISIBLE);
        // The container and background view are looked up again and stored back on the activity
        // before the capture.
        this.executor.gestureContainer = (FrameLayout) this.executor.findViewById(R.id.iv_gesture1);
        this.executor.backgroundView = (ImageView) this.executor.findViewById(R.id.imageView1);
        this.executor.gestureContainer.setDrawingCacheEnabled(true);
        Bitmap drawingCache = this.executor.gestureContainer.getDrawingCache();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(drawingCache);
        try {
            File file = new File(Environment.getExternalStorageDirectory() + "/" + this.executor.appName + "/");
            // mkdirs creates the appName folder and any missing parents on first save, and leaves
            // an existing folder alone.
            file.mkdirs();
            this.executor.fileName = "no";
            // The name is the current time in milliseconds plus .jpg, so two saves only share a
            // name when made in the same millisecond.
            this.executor.fileName = Long.toString(System.currentTimeMillis()) + ".jpg";
            Log.d("image", this.executor.fileName + "");
            File file2 = new File(file, this.executor.fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                // The stream is closed even if compress or flush throws. That exception then
                // reaches the outer catch, and the MediaStore insert and toast are skipped.
                fileOutputStream.close();
            }
            // Registers the written file with the system gallery, using the file name as both
            // title and description.
            MediaStore.Images.Media.insertImage(this.executor.getContentResolver(), file2.getAbsolutePath(), file2.getName(), file2.getName());
            Toast.makeText(this.executor.getApplicationContext(), "File is Saved in  " + file2, 1000).show();
            Log.d("post wall", drawingCache + "");
            this.executor.gestureContainer.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
