/*
 * A click snapshots the gesture FrameLayout through its drawing cache and writes it as a JPEG file
 * under a folder on external storage. It then registers that file with MediaStore and reports the
 * path in a toast. The apply button is disabled for the save and re-enabled only if something
 * throws.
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

class SaveImageListener implements View.OnClickListener {
    final FrbgSimpleActivity activity;

    SaveImageListener(FrbgSimpleActivity frbgSimpleActivity) {
        this.activity = frbgSimpleActivity;
    }

    @Override
    public void onClick(View view)
    {
        // Turned back on only in the catch block, so after a successful save the button stays
        // disabled.
        this.activity.applyButton.setEnabled(false);
        this.activity.bottomPanel.setVisibility(View.VISIBLE);
        this.activity.topPanel.setVisibility(View.INVISIBLE);
        this.activity.optionsPanel.setVisibility(View.INVISIBLE);
        // These lookups overwrite the activity's gestureLayout and mainImageView fields with the
        // views found in the current layout.
        this.activity.gestureLayout = (FrameLayout)this.activity.findViewById(R.id.iv_gesture1);
        this.activity.mainImageView = (ImageView)this.activity.findViewById(R.id.imageView1);
        // The cache must be enabled first. If it cannot be built, getDrawingCache yields null,
        // compress then throws, and control reaches the catch block.
        this.activity.gestureLayout.setDrawingCacheEnabled(true);
        Bitmap bitmap = this.activity.gestureLayout.getDrawingCache();
        new BitmapDrawable(bitmap);
        try
        {
            // The folder is named by the activity's folderName. mkdirs does nothing if the folder
            // already exists, and its result is not checked.
            File  dirF = new File(Environment.getExternalStorageDirectory() + "/"+this.activity.folderName+"/");
            dirF.mkdirs();
            activity.fileName = "no";
            // The name is the millisecond clock plus ".jpg", for example 123456789.jpg. Two saves
            // in the same millisecond would reuse the name and overwrite the file.
            activity.fileName=Long.toString(System.currentTimeMillis())+".jpg";
            Log.d("image",""+activity.fileName);
            File file = new File(dirF,activity.fileName);
            FileOutputStream outputStream = new FileOutputStream(file);
            // The finally block closes the stream even if compress or flush throws, and the
            // exception still reaches the outer catch.
            try
            {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
            }
            finally
            {
                outputStream.close();
            }

            // Adds the saved file to the system image store, with its file name as both title and
            // description.
            MediaStore.Images.Media.insertImage(activity.getContentResolver(),file.getAbsolutePath(),file.getName(), file.getName());
            Toast.makeText(activity.getApplicationContext(), "File is Saved in  " + file, 1000).show();
            Log.d("post wall",""+bitmap);
            // The drawing cache is switched off only on this success path.
            this.activity.gestureLayout.setDrawingCacheEnabled(false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Re-enabling apply lets the user try the save again after a failure.
            this.activity.applyButton.setEnabled(true);
            Toast.makeText(activity.getApplicationContext(), "Could not save the image", Toast.LENGTH_LONG).show();
        }
    }
}
