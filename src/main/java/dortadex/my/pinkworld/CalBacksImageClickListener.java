package dortadex.my.pinkworld;

/**
 * CalBacks's click listener for imageview1: it writes the "cam" preferences as TClock's does.
 */
class CalBacksImageClickListener extends TClockCameraPrefsListener {

	CalBacksImageClickListener(CalBacks activity) {
		super(activity);
	}
}
