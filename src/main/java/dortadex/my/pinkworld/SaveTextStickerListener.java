/*
 * A click turns the dialog's entered text into a sticker. The text goes into static stickerText,
 * and textView is rendered via its drawing cache and processBitmap. The result is added to the
 * sticker view as a BitmapSticker, then the dialog closes.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.garbevio.vlcamera.sticker.BitmapSticker;

class SaveTextStickerListener implements View.OnClickListener {
    final FrbgSimpleActivity activity;
    final EditText text;
    final Dialog dialog;
    SaveTextStickerListener(FrbgSimpleActivity frbgSimpleActivity,EditText editText,Dialog dialog2) {
        this.activity = frbgSimpleActivity;
        this.text = editText;
        this.dialog=dialog2;
    }

    @Override
    public void onClick(View view)
    {
        FrbgSimpleActivity.stickerText = this.text.getText().toString();
        // The cache is built and enabled before getDrawingCache so the call returns a bitmap of
        // textView's current drawing.
        activity.textView.buildDrawingCache(true);
        activity.textView.setDrawingCacheEnabled(true);
        Bitmap bitmap = FrbgSimpleActivity.processBitmap(activity, activity.textView.getDrawingCache(true), 0);
        activity.textView.setDrawingCacheEnabled(false);
        activity.applyButton.setEnabled(true);
        BitmapSticker bitmapSticker = new BitmapSticker(bitmap);
        activity.getStickerView().addSticker(bitmapSticker, 1.0F);
        activity.getStickerView().invalidate();
        // Only the shared currentTypeface is reset to mvboli.ttf; textView keeps whatever font it
        // already had.
        final Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "mvboli.ttf");
        FrbgSimpleActivity.currentTypeface = typeface;
        Log.v("ok", "" + FrbgSimpleActivity.stickerText);
        this.dialog.dismiss();
    }
}
