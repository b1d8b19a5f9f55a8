/*
 * Subtracts the value gesture.b() returns from the activity's rotationDegrees on each call,
 * accumulating it.
 */
package dortadex.my.pinkworld;

class CopyCropRotateListener extends android.a.g
{
	final CopyOfCropActivity activity;

	CopyCropRotateListener(CopyOfCropActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean a(android.a.e gestureRotate)
	{
		activity.rotationDegrees -= gestureRotate.b();
		return true;
	}
}
