/*
 * Turns the typed text into a sticker. It stores the EditText contents in the static fontName and
 * snapshots the preview text view's drawing cache. The snapshot goes through applyBoxBlur with 0,
 * and the result is added to the edit view as a BitmapSticker with 1.0F. The listener then
 * re-enables the edit view, resets the shared typeface to mvboli and closes the dialog.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.garbevio.vlcamera.sticker.BitmapSticker;

class TCRTextConfirmListener implements View.OnClickListener {

    final TCRGestureImageActivity activity;
    final EditText edt;
    final Dialog dialog;

    TCRTextConfirmListener(TCRGestureImageActivity gestureactiod, EditText b, Dialog dialog) {
        this.activity = gestureactiod;
        this.edt = b;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {

        TCRGestureImageActivity.fontName = edt.getText().toString();
        activity.previewText.buildDrawingCache(true);
        activity. previewText.setDrawingCacheEnabled(true);
        Bitmap finalBitmap = activity. applyBoxBlur(activity.previewText.getDrawingCache(true), 0);
        // The cache is turned off only after applyBoxBlur has produced finalBitmap from it.
        activity.previewText.setDrawingCacheEnabled(false);

        activity.editImageView.setEnabled(true);
        BitmapSticker sticker = new BitmapSticker(finalBitmap);
        activity.getEditImageView().addSticker(sticker, 1.0F);
        activity.getEditImageView().invalidate();

        // Every confirm puts the shared typeface back to mvboli, whichever font the preview was
        // using.
        TCRGestureImageActivity.defaultTypeface = Typeface.createFromAsset(activity.getAssets(),"mvboli.ttf");
        Log.v("ok",""+TCRGestureImageActivity.fontName);
        dialog.dismiss();}

}
