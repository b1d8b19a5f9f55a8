/*
 * Copies the width seek bar's progress into the static GlowActivity.brushWidth, with 7 as the
 * lowest value.
 */
package dortadex.my.pinkworld;

import android.widget.SeekBar;

class BrushWidthSeekListener implements SeekBar.OnSeekBarChangeListener {
	
final BrushSettingsClickListener owner;
	
	BrushWidthSeekListener(BrushSettingsClickListener brushSettingsClickListener)
	{
		owner = brushSettingsClickListener;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Below 7 the two assignments always give 7. For example, progress 3 stores 3, and then 3
		// + 7 - 3 = 7. From 7 upward the progress is stored as it is.
		if (progress < 7) {
			GlowActivity.brushWidth = progress;
			GlowActivity.brushWidth = progress + 7 - GlowActivity.brushWidth;
		} else {
			GlowActivity.brushWidth = progress;
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	// Notification that the user has finished a touch gesture
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
