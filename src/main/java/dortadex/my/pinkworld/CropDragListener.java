/*
 * Each call adds the PointF from gesture.b() to the activity's focusX and focusY, so successive
 * calls accumulate an offset.
 */
package dortadex.my.pinkworld;

import android.graphics.PointF;

/**
 * Drag gesture listener
 */
class CropDragListener extends android.a.d
{
	final CropActivity activity;

	CropDragListener(CropActivity a)
	{
		this.activity = a;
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
