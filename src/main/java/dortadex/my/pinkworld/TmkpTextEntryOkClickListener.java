/*
 * Confirms the text dialog. It records the typed text in fontPath, renders previewText into a
 * bitmap, adds that bitmap as a sticker on the activity's edit view, then resets the stored face
 * to mvboli and closes the dialog.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;

import com.garbevio.vlcamera.sticker.BitmapSticker;

class TmkpTextEntryOkClickListener implements OnClickListener {
    final TMKPGestureImageActivity activity;
    final EditText editText;
    final Dialog dialog;

    TmkpTextEntryOkClickListener(TMKPGestureImageActivity activity, EditText editText, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.fontPath = editText.getText().toString();
        // The cache is built and enabled before getDrawingCache so the preview's current text and
        // face are captured, and it is disabled again once the bitmap has been taken.
        activity.previewText.buildDrawingCache(true);
        activity.previewText.setDrawingCacheEnabled(true);
        Bitmap bmu = activity.blurBitmap(activity.previewText.getDrawingCache(true),
                0);

        activity.previewText.setDrawingCacheEnabled(false);
        // Turns editing back on after the save handler disabled it.
        activity.editImageView.setEnabled(true);

        BitmapSticker sticker = new BitmapSticker(bmu);
        activity.getEditView().addSticker(sticker, 1.0F);
        // invalidate makes the edit view redraw, so the new sticker appears at once.
        activity.getEditView().invalidate();

        // Any font chosen for this sticker is replaced here, so the next text starts from
        // mvboli.ttf.
        activity.fontTypeface = Typeface.createFromAsset(activity.getAssets(), "mvboli.ttf");
        Log.v("ok", "" + activity.fontPath);
        dialog.dismiss();
    }
}
