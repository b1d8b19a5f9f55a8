/*
 * Camera picture callback that turns captured JPEG bytes into a saved image. The bytes are
 * decoded, rotated 270 degrees when readyFlag is set and 90 otherwise, and copied onto a new
 * ARGB_8888 bitmap whose size is stored in FullActivity.widthLimit and heightLimit. With external
 * storage mounted, the overlay drawable is stretched over the image and the JPEG goes to a
 * time-named file in the app-name folder; otherwise it is written without the overlay to
 * folder/subfolder/image.jpg. A set captureRequested opens a share chooser, shareFlag opens a Set
 * As chooser, and the camera preview restarts at the end.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class PictureSaver implements Camera.PictureCallback {

    final FullActivity activity;

    PictureSaver(FullActivity activity) {
        this.activity = activity;
    }

    public void onPictureTaken(final byte[] data, Camera camera) {

        // The progress dialog that TakePictureTask's onPreExecute shows is closed as soon as
        // picture data arrives.
        activity.progressDialog.dismiss();

        Bitmap capturedImage = BitmapFactory
                .decodeByteArray(data, 0, data.length);

        // The 270-degree rotation runs under an OutOfMemoryError catch; if it fails, the unrotated
        // decode is kept and used below.
        if (activity.readyFlag) {
            try {
                capturedImage = FullActivity.rotateBitmap(capturedImage, 270);
            } catch (OutOfMemoryError e) {}
        } else {
            capturedImage = FullActivity.rotateBitmap(capturedImage, 90);
        }

        // The rotated size becomes the output size: a 1600x1200 capture rotated 90 degrees gives
        // widthLimit 1200 and heightLimit 1600, stored in static fields of FullActivity.
        FullActivity.widthLimit = capturedImage.getWidth();
        FullActivity.heightLimit = capturedImage.getHeight();

        Bitmap image = Bitmap.createBitmap(FullActivity.widthLimit,
                FullActivity.heightLimit,
                Bitmap.Config.ARGB_8888);

        // busyFlag is set here; NextImageClickListener2 and PreviousImageClickListener2 set it
        // back to false after changing the overlay.
        activity.busyFlag = true;
        Canvas tempCanvas = new Canvas(image);
        tempCanvas.drawBitmap(capturedImage, 0, 0, null);

        // The overlay currently shown in overlayImageView is taken and its bounds set to the full
        // output size, so drawing it covers the whole photo whatever its own size.
        activity.overlayDrawable = activity.overlayImageView.getDrawable();
        activity.overlayDrawable.setBounds(0, 0, FullActivity.widthLimit,
                FullActivity.heightLimit);

        String state = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(state)) {
            // The overlay is drawn onto the image here, before its bounds are changed below, so
            // the saved file uses the full-image bounds.
            activity.overlayDrawable.draw(tempCanvas);

            WindowManager wm1 = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            int width1 = wm1.getDefaultDisplay().getWidth();
            int ln1 = wm1.getDefaultDisplay().getHeight();
            // With a 1920-pixel-high display, top1 is -960 + 480 = -480 and height1 is heightLimit
            // - 960 / 20, that is heightLimit - 48; these bounds apply to the drawable object held
            // by overlayImageView.
            int top1 = -(wm1.getDefaultDisplay().getHeight() / 2)
                    + (wm1.getDefaultDisplay().getHeight() / 4);
            int height1 = FullActivity.heightLimit - ((wm1.getDefaultDisplay().getHeight() / 2) / 20);
            activity.overlayDrawable.setBounds(0, top1,
                    wm1.getDefaultDisplay().getWidth(), height1);

            // Folder named after the app_name string under external storage; mkdirs creates it
            // when missing.
            File path = new File(Environment.getExternalStorageDirectory() + "/"
                    + activity.getString(R.string.app_name) + "/");

            path.mkdirs();

            // unique image name from the current time
            String random = Long.toString(System.currentTimeMillis()) + ".jpg";
            Log.d("image", "" + random);

            File file3 = new File(path, random);

            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file3);
                // JPEG at quality 80 out of 100; the stream is flushed and closed before the file
                // is offered to other apps.
                image.compress(Bitmap.CompressFormat.JPEG, 80, out);
                Log.d("nrrrrrrrrrrrrrrrrrrrrrrrrrrro", "nnnnnnnnnnnnno");
                out.flush();
                out.close();

                // With captureRequested set, the saved file is offered through a share chooser,
                // both button rows are shown again, and the flag is cleared so the next capture is
                // not shared.
                if (activity.captureRequested) {
                    Uri uri1 = Uri.fromFile(file3);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.addCategory(Intent.CATEGORY_DEFAULT);
                    share.setType("image/*");
                    //uri is the image's uri
                    share.putExtra(Intent.EXTRA_STREAM, uri1);
                    share.putExtra(Intent.EXTRA_SUBJECT, file3.toString());
                    activity.startActivity(Intent.createChooser(share, "Share via"));

                    activity.linearLayoutOne.setVisibility(View.VISIBLE);
                    activity.linearLayoutTwo.setVisibility(View.VISIBLE);
                    activity.captureRequested = false;
                }

                // shareFlag is cleared before launching so that a later capture does not reopen
                // the Set As chooser; request code 200 identifies that result for the activity.
                if (activity.shareFlag) {
                    activity.shareFlag = false;
                    Uri uri = Uri.fromFile(file3);
                    Intent intent2 = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent2.setDataAndType(uri, "image/jpg");
                    intent2.putExtra("mimeType", "image/jpg");
                    activity.startActivityForResult(Intent.createChooser(intent2, "Set As"), 200);
                }

            } catch (FileNotFoundException e) {
                Log.d("In Saving File", "" + e);
                // Both kinds of save failure go through onSaveFailed, which restores the button
                // rows when a share was pending and tells the user.
                onSaveFailed();
            } catch (IOException e) {
                Log.d("In Saving File", "" + e);
                onSaveFailed();
            }

        } else {
            Log.d("no", "nnnnnnnnnnnnno");
            // Without mounted storage, the image is written with no overlay to one fixed file
            // name, so each such capture replaces the previous file; no Set As chooser is offered
            // and failures are only logged.
            String path = Environment.getExternalStorageDirectory()
                    .toString();
            FileOutputStream fOut = null;
            File ff2 = new File(path + "/folder/subfolder");
            ff2.mkdirs();
            File file = new File(path + "/folder/subfolder",
                    "image.jpg");

            try {
                fOut = new FileOutputStream(file);

                // JPEG at quality 80, matching the .jpg file name.
                image.compress(Bitmap.CompressFormat.JPEG, 80, fOut);

                fOut.flush();
                fOut.close();
                if (activity.captureRequested) {
                    Uri uri1 = Uri.fromFile(file);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.addCategory(Intent.CATEGORY_DEFAULT);
                    share.setType("image/*");
                    //uri is the image's uri
                    share.putExtra(Intent.EXTRA_STREAM, uri1);
                    share.putExtra(Intent.EXTRA_SUBJECT, file.toString());
                    activity.startActivity(Intent.createChooser(share, "Share via"));

                    activity.linearLayoutOne.setVisibility(View.VISIBLE);
                    activity.linearLayoutTwo.setVisibility(View.VISIBLE);
                    activity.captureRequested = false;
                }

            } catch (FileNotFoundException e) {
                Log.d("In Saving File", "" + e);
            } catch (IOException e) {
                Log.d("In Saving File", "" + e);
            }
        }

        // android.hardware.Camera stops the preview after takePicture, so it is restarted on the
        // camera that delivered this picture.
        camera.startPreview();

        // Both bitmaps are recycled once the file is written and the preview restarted; neither
        // may be used after this point.
        image.recycle();
        capturedImage.recycle();

    }

    /**
     * Restores the hidden button rows and clears captureRequested only when a share was pending,
     * then shows a short toast in every case.
     */
    private void onSaveFailed() {
        if (activity.captureRequested) {
            activity.linearLayoutOne.setVisibility(View.VISIBLE);
            activity.linearLayoutTwo.setVisibility(View.VISIBLE);
            activity.captureRequested = false;
        }
        Toast.makeText(activity, "Could not save image", Toast.LENGTH_SHORT).show();
    }
}
