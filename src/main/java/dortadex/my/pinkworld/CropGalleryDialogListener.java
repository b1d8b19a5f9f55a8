/*
 * Positive-button handler for the crop-result dialog. It records the cropped file path in the
 * Score preferences, closes the dialog and opens the gallery viewer at the newest image. It
 * reaches the activity through the handler's weak reference, so that activity must still be alive
 * when the button is clicked.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

class CropGalleryDialogListener implements DialogInterface.OnClickListener {
    final CropResultHandler2 handler;

    CropGalleryDialogListener(CropResultHandler2 resultHandler) {
        handler = resultHandler;
    }

    public void onClick(DialogInterface dialog, int id) {

        SharedPreferences highscore = ((MyCropActivity) handler.activityRef
                .get()).getSharedPreferences("Score",
                Context.MODE_PRIVATE);
        highscore.edit();
        highscore.getInt("new", 0);

        // Stores 11 under new and, under cpath, the path that CropSaveRunnable last saved.
        // commit() writes synchronously before the viewer starts.
        SharedPreferences.Editor pref = highscore.edit();
        pref.putInt("new", 11);
        pref.putString("cpath",  MyCropActivity.croppedImagePath);
        pref.commit();

        dialog.cancel();

        // With no image paths nothing is opened. Otherwise pos is the last index, so five paths
        // give pos 4.
        if (((MyCropActivity) handler.activityRef.get()).imagePaths.length > 0) {

            Intent i = new Intent(((MyCropActivity) handler.activityRef.get()),
                    FrGaleryListImageshow.class);
            i.putExtra("pos", ((MyCropActivity) handler.activityRef.get()).imagePaths.length - 1);
            i.putExtra("patharr", ((MyCropActivity) handler.activityRef.get()).imagePaths);
            ((MyCropActivity) handler.activityRef.get()).startActivity(i);
        }

    }
}
