/*
 * Saves the gesture frame layout, as currently drawn, as a JPEG under the folder named by
 * activity.folderName on external storage, then adds it to the system media store and shows a
 * toast with the path. Before saving it disables the save button, shows the loading layout and
 * hides the other two layouts. Exceptions anywhere in the save are printed and swallowed.
 */
package dortadex.my.pinkworld;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

class SaveImageClickListener2 implements View.OnClickListener {

    final SimpleActivity activity;

    SaveImageClickListener2(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.saveButton.setEnabled(false);
        activity.loadingLayout.setVisibility(RelativeLayout.VISIBLE);
        activity.firstLayout.setVisibility(RelativeLayout.INVISIBLE);
        activity.secondLayout.setVisibility(RelativeLayout.INVISIBLE);


        // The view fields are looked up again here and overwrite the activity's existing
        // references.
        activity.gestureLayout = (FrameLayout) activity.findViewById(R.id.iv_gesture1);
        activity.imageView = (ImageView) activity.findViewById(R.id.imageView1);


        activity.gestureLayout.setDrawingCacheEnabled(true);
        Bitmap shareBitmap = activity.gestureLayout.getDrawingCache();
        Drawable shareDrawable = new BitmapDrawable(shareBitmap);


        try {
            // mkdirs creates any missing parent folders and leaves an existing folder alone.
            File filevar = new File(Environment.getExternalStorageDirectory() + "/" + activity.folderName + "/");
            filevar.mkdirs();

            activity.fileName = "no";
            // Name is the current epoch time in milliseconds, e.g. 1500000000000 ms gives
            // 1500000000000.jpg.
            activity.fileName = Long.toString(System.currentTimeMillis()) + ".jpg";
            Log.d("image", "" + activity.fileName);


            File file = new File(filevar, activity.fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);

                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), file.getName(), file.getName());
            Toast.makeText(activity.getApplicationContext(), "File is Saved in  " + file, 1000).show();
            Log.d("post wall", "" + shareBitmap);
            activity.gestureLayout.setDrawingCacheEnabled(false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
