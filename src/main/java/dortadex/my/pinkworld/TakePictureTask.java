/*
 * AsyncTask that shows a spinner progress dialog on the UI thread, asks the activity's camera for
 * a picture in the background with its shutter, picture and raw callbacks, and dismisses the
 * dialog in onPostExecute. The dialog is kept in activity.progressDialog, which PictureSaver also
 * dismisses when it receives an image.
 */
package dortadex.my.pinkworld;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

public class TakePictureTask extends AsyncTask<Void, Void, Void> {

    final FullActivity activity;
    Context context;

    public TakePictureTask(FullActivity activity, Context context) {
        super();
        this.activity = activity;
        this.context = context;
    }

    protected Void captureInBackground(Void... arg0) {
        super.onPreExecute();

        // With no camera open, no picture is requested and the dialog is simply dismissed in
        // onPostExecute.
        if (activity.camera != null)
            activity.camera.takePicture(activity.shutterCallback, activity.pictureCallback, activity.rawPictureCallback);

        return null;
    }

    protected void dismissProgressDialog(Void result) {
        super.onPostExecute(result);
        activity.progressDialog.dismiss();
    }

    @Override
    protected Void doInBackground(Void... params) {
        return captureInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        dismissProgressDialog(result);
    }


    @Override
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage(" Loading Image.....");
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        activity.progressDialog.show();

        super.onPreExecute();
    }

}
