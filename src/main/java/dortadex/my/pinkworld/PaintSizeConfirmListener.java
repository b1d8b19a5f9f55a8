/*
 * Confirm button for the brush size picker: closes the picker dialog, then takes the seek bar's
 * progress as the new brush size and applies it to the shared paint's stroke width.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

class PaintSizeConfirmListener implements View.OnClickListener {
    final Dialog sizePickerDialog;
    final SeekBar sizePickerSeekBar;
    final FingerPaint fingerPaint;

    PaintSizeConfirmListener(FingerPaint fingerPaint, Dialog dialog, SeekBar seekBar) {
        this.fingerPaint = fingerPaint;
        this.sizePickerDialog = dialog;
        this.sizePickerSeekBar = seekBar;
    }

    @Override
    public void onClick(View v) {
        this.sizePickerDialog.dismiss();
        // Progress is an int, so sizes are whole numbers within the seek bar's range; 0 gives the
        // thinnest stroke Paint allows.
        this.fingerPaint.brushSize = this.sizePickerSeekBar.getProgress();
        this.fingerPaint.paint.setStrokeWidth(this.fingerPaint.brushSize);
    }
}
