/*
 * Copies the eraser seek bar's progress into the static GlowActivity.eraserSize and adds 10 to low
 * values.
 */
package dortadex.my.pinkworld;

import android.widget.SeekBar;

class EraserSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
	
final BrushSettingsClickListener owner;
	
	EraserSizeSeekListener(BrushSettingsClickListener brushSettingsClickListener)
	{
		owner = brushSettingsClickListener;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Values under 10 are shifted up by 10; for example, progress 4 stores 14. Progress 10 and
		// above is stored unchanged, so progress 14 also stores 14.
		if (progress < 10) {
			GlowActivity.eraserSize = progress;
			GlowActivity.eraserSize = GlowActivity.eraserSize + 10;
		} else {
			GlowActivity.eraserSize = progress;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	// Notification that the user has finished a touch gesture
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}}
