/*
 * Scales activity.scaleFactor by each event's factor, held between 0.1 and 10 (0.2 × 0.4 = 0.08
 * becomes 0.1); returning true rebases the next factor on this event.
 */
package dortadex.my.pinkworld;

import android.view.ScaleGestureDetector;

class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
	final CropActivity activity;

	CropScaleListener(CropActivity a)
	{
		this.activity = a;
	}

	@Override
	public boolean onScale(ScaleGestureDetector scaleGestureDetector)
	{
		activity.scaleFactor *= scaleGestureDetector.getScaleFactor();
		activity.scaleFactor = Math.max(0.1f, Math.min(activity.scaleFactor, 10f));

		return true;
	}
}
