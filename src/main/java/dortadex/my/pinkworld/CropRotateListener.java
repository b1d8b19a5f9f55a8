/*
 * Each call subtracts gesture.b() from the activity's rotationDegrees, keeping a running total.
 */
package dortadex.my.pinkworld;

class CropRotateListener extends android.a.g
{
	final CropActivity activity;

	CropRotateListener(CropActivity a)
	{
		this.activity = a;
	}

	@Override
	public boolean a(android.a.e gestureRotate)
	{
		activity.rotationDegrees -= gestureRotate.b();
		return true;
	}
}
