/*
 * Keeps FingerPaint's brush size in step with a seek bar while the user drags it and shows the
 * value in the picker dialog's title. Each callback reads the stored seek bar, not its own
 * arguments, and writes brushSize; the stroke width itself is applied by the confirm button or by
 * drawing.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.widget.SeekBar;

class PaintSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Dialog sizePickerDialog;
    final SeekBar sizePickerSeekBar;
    final FingerPaint fingerPaint;

    PaintSizeSeekListener(FingerPaint fingerPaint, SeekBar seekBar, Dialog dialog) {
        this.fingerPaint = fingerPaint;
        this.sizePickerSeekBar = seekBar;
        this.sizePickerDialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With progress 12 this sets brushSize to 12 and the title to "Select Size is 12".
        this.fingerPaint.brushSize = this.sizePickerSeekBar.getProgress();
        this.sizePickerDialog.setTitle("Select Size is " + this.fingerPaint.brushSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // These also run when a touch starts and ends, so the title is current even if the value
        // never changes.
        this.fingerPaint.brushSize = this.sizePickerSeekBar.getProgress();
        this.sizePickerDialog.setTitle("Select Size is" + this.fingerPaint.brushSize);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        this.fingerPaint.brushSize = this.sizePickerSeekBar.getProgress();
        this.sizePickerDialog.setTitle("Select Size is" + this.fingerPaint.brushSize);
    }
}
