/*
 * Click handler for a text-entry dialog. It stores the typed text in a static field and renders
 * the canvas view's drawing cache through SimpleActivity.renderCanvas. The result is added as a
 * bitmap sticker on the activity's sticker view, the shared typeface is reset to mvboli.ttf, and
 * the dialog closes.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.garbevio.vlcamera.sticker.BitmapSticker;

class ApplyStickerClickListener implements View.OnClickListener {

    final SimpleActivity activity;
    final EditText editText;
    final Dialog dialog;

    ApplyStickerClickListener(SimpleActivity activity, EditText editText, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        SimpleActivity.stickerText = editText.getText().toString();
        activity.canvasView.buildDrawingCache(true);
        activity.canvasView.setDrawingCacheEnabled(true);
        // The drawing cache is read while enabled and switched off right after, so the next click
        // captures a fresh snapshot of the canvas.
        Bitmap b = SimpleActivity.renderCanvas(activity, activity.canvasView.getDrawingCache(true), 0);
        activity.canvasView.setDrawingCacheEnabled(false);
        activity.saveButton.setEnabled(true);

        BitmapSticker s = new BitmapSticker(b);
        activity.getStickerView().addSticker(s, 1.0F);
        activity.getStickerView().invalidate();
        SimpleActivity.currentTypeface = Typeface.createFromAsset(activity.getAssets(), "mvboli.ttf");
        Log.v("ok", "" + SimpleActivity.stickerText);
        dialog.dismiss();
    }
}
