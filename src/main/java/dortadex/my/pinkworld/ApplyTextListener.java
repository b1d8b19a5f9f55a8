/*
 * Turns the styled text preview into a sticker on the edit view when clicked. The typed text is
 * first saved in a static field of TBDGestureImageActivity. The preview is then snapshotted and
 * passed through blurBitmap with 0, wrapped as a BitmapSticker and added at scale 1.0. The dialog
 * closes last.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.garbevio.vlcamera.sticker.BitmapSticker;

class ApplyTextListener implements View.OnClickListener {
    final TBDGestureImageActivity executor;
    final EditText textBase;
    final Dialog textDialog;

    ApplyTextListener(TBDGestureImageActivity activity, EditText editText, Dialog dialog) {
        this.executor = activity;
        this.textBase = editText;
        this.textDialog = dialog;
    }

    public void onClick(View view) {
        TBDGestureImageActivity.lastImagePath = this.textBase.getText().toString();
        // The cache is built and enabled before getDrawingCache reads the bitmap, and is turned
        // off again once blurBitmap has used it.
        this.executor.textPreview.buildDrawingCache(true);
        this.executor.textPreview.setDrawingCacheEnabled(true);
        Bitmap textBitmap = this.executor.blurBitmap(this.executor.textPreview.getDrawingCache(true), 0);
        this.executor.textPreview.setDrawingCacheEnabled(false);
        this.executor.editImageView.setEnabled(true);
        BitmapSticker sticker = new BitmapSticker(textBitmap);
        this.executor.getEditImageView().addSticker(sticker, 1.0f);
        this.executor.getEditImageView().invalidate();
        // After the sticker is added, the shared fontTypeface goes back to mvboli.ttf for whatever
        // reads it next.
        TBDGestureImageActivity.fontTypeface = Typeface.createFromAsset(this.executor.getAssets(), "mvboli.ttf");
        Log.v("ok", TBDGestureImageActivity.lastImagePath + "");
        this.textDialog.dismiss();
    }
}
