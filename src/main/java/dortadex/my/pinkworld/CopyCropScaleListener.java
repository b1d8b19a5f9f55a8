/*
 * Multiplies scaleFactor by each event's factor and clamps the result to 0.1 through 10; for
 * example 8 × 1.5 = 12 becomes 10. Returning true makes the next factor relative to this event.
 */
package dortadex.my.pinkworld;

import android.view.ScaleGestureDetector;

class CopyCropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
	final CopyOfCropActivity activity;

	CopyCropScaleListener(CopyOfCropActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean onScale(ScaleGestureDetector scaleGestureDetector)
	{
		activity.scaleFactor *= scaleGestureDetector.getScaleFactor();
		activity.scaleFactor = Math.max(0.1f, Math.min(activity.scaleFactor, 10f));

		return true;
	}
}
