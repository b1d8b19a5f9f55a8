/*
 * Saves the composed editing area as a JPEG. It locks the edit view, shows the text panel, hides
 * both strips, and takes the drawing cache of the gesture frame. It writes the image into a folder
 * named after appName on external storage and registers the file with the media store. A toast
 * shows the path on success; any exception prints its stack trace, turns the cache off and shows a
 * failure toast.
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

class TCRSaveImageListener implements View.OnClickListener {

    final TCRGestureImageActivity activity;

    TCRSaveImageListener(TCRGestureImageActivity gestureactiod) {
        activity = gestureactiod;
    }

    @Override
    public void onClick(View v) {

        activity.editImageView.setEnabled(false);

        activity.textEditLayout.setVisibility(View.VISIBLE );
        activity.stickerScroll.setVisibility(View.INVISIBLE);
        activity.topScroll.setVisibility(View.INVISIBLE);

        activity.gestureContainer= (FrameLayout)activity. findViewById(R.id.iv_gesture1);
        activity.backgroundView=(ImageView)activity.findViewById(R.id.imageView1);

        // The cache must be turned on before getDrawingCache on the next line can build a bitmap.
        activity.gestureContainer.setDrawingCacheEnabled(true);
        Bitmap b = activity.gestureContainer.getDrawingCache();
        new BitmapDrawable(b);
        try {
            File f1 = new File(Environment.getExternalStorageDirectory()
                    + "/"+activity.appName+"/");

            // mkdirs creates any missing parent folders and does nothing when the folder already
            // exists.
            f1.mkdirs();
            activity.fileName = "no";

            // The name is the current millisecond clock plus ".jpg", so a reading of 1234 gives
            // "1234.jpg". Two saves in the same millisecond would get the same name.
            activity.fileName = Long.toString(System.currentTimeMillis()) + ".jpg";
            Log.d("image", ""+activity.fileName);
            File file = new File(f1, activity.fileName);

            FileOutputStream fOut = new FileOutputStream(file);
            try {
                // Quality 100 is the highest JPEG setting, chosen here over a smaller file.
                b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);

                fOut.flush();
            } finally {
                fOut.close();
            }

            // insertImage adds the written file to the device gallery under its own file name as
            // both title and description.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                    file.getAbsolutePath(), file.getName(), file.getName());

            Toast.makeText(activity.getApplicationContext(),"File is Saved in  "+ file,
                    1000).show();
            Log.d("post wall", ""+b);

            // The cache is switched off again on both the success path and the failure path.
            activity.gestureContainer.setDrawingCacheEnabled(false);

        } catch (Exception e) {
            e.printStackTrace();
            activity.gestureContainer.setDrawingCacheEnabled(false);
            Toast.makeText(activity.getApplicationContext(), "File could not be saved",
                    Toast.LENGTH_SHORT).show();
        }



    }
}
