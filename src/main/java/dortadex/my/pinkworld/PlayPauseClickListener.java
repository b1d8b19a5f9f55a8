package dortadex.my.pinkworld;

import android.view.View;
import android.widget.Button;

/**
 * The guitar's play/pause button: pauses the tilt-driven animation of the particles by letting go
 * of the accelerometer, and plays it again by taking it back.
 */
class PlayPauseClickListener implements View.OnClickListener {

	final Guitar guitar;
	private boolean paused;

	PlayPauseClickListener(Guitar guitar) {
		this.guitar = guitar;
	}

	@Override
	public void onClick(View v) {
		paused = !paused;
		if (paused) {
			guitar.guitarView.unregisterSensor();
			((Button) v).setText("Play");
		} else {
			guitar.guitarView.registerSensor();
			((Button) v).setText("Pause");
		}
	}
}
