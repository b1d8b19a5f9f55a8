package dortadex.my.pinkworld;

/**
 * ZpSelecttype's click listener for imageview1: it writes the "cam" preferences as TClock's does.
 */
class SelectClickListener extends TClockCameraPrefsListener {

	SelectClickListener(ZpSelecttype activity) {
		super(activity);
	}
}
