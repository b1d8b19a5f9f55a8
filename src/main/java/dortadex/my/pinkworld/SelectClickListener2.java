package dortadex.my.pinkworld;

/**
 * Select's click listener for imageview1: it writes the "cam" preferences as TClock's does.
 */
class SelectClickListener2 extends TClockCameraPrefsListener {

	SelectClickListener2(Select activity) {
		super(activity);
	}
}
