package dortadex.my.pinkworld;

/**
 * CalClock's click listener for imageview1: it writes the "cam" preferences as TClock's does.
 */
class CalClockImageClickListener extends TClockCameraPrefsListener {

	CalClockImageClickListener(CalClock activity) {
		super(activity);
	}
}
