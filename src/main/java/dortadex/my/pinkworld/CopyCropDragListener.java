/*
 * On each call, adds the x and y of the PointF that gesture.b() returns to the activity's focusX
 * and focusY, so the offsets accumulate.
 */
package dortadex.my.pinkworld;

import android.graphics.PointF;

class CopyCropDragListener extends android.a.d
{
	final CopyOfCropActivity activity;

	CopyCropDragListener(CopyOfCropActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean a(android.a.b gesture)
	{
		PointF pointF = gesture.b();
		activity.focusX += pointF.x;
		activity.focusY += pointF.y;

		return true;
	}
}
