/*
 * Handles the text dialog's confirm click. It saves the typed text in the static shareMessage,
 * turns the current previewText rendering into a BitmapSticker on the edit view, resets the shared
 * font to mvboli.ttf and dismisses the dialog.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.garbevio.vlcamera.sticker.BitmapSticker;

class SaveTextDialogListener implements View.OnClickListener {
    final GestureImageActivity activity;
    final EditText text;
    final Dialog dialog;

    SaveTextDialogListener(GestureImageActivity act, EditText et, Dialog d) {
        activity = act;
        text = et;
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        GestureImageActivity.shareMessage = text.getText().toString();
        // Render the preview text into a bitmap and add it as a sticker
        activity.previewText.buildDrawingCache(true);
        activity.previewText.setDrawingCacheEnabled(true);
        // The cache is read while still enabled and disabled only after applyBlur (radius 0) has
        // returned a bitmap, which becomes the sticker image.
        Bitmap woman = activity.applyBlur(activity.previewText.getDrawingCache(true), 0);
        activity.previewText.setDrawingCacheEnabled(false);
        activity.editImageView.setEnabled(true);
        BitmapSticker sticker = new BitmapSticker(woman);
        // The sticker is added at scale 1.0, and invalidate asks the edit view to redraw so that
        // it appears.
        activity.getEditImageView().addSticker(sticker, 1.0F);
        activity.getEditImageView().invalidate();
        // Resetting the static font means the next text uses mvboli unless a typeface listener
        // picks another font first.
        Typeface font = Typeface.createFromAsset(
                activity.getAssets(), "mvboli.ttf");
        GestureImageActivity.fontTypeface = font;
        Log.v("ok", GestureImageActivity.shareMessage + "");
        dialog.dismiss();
    }
}
