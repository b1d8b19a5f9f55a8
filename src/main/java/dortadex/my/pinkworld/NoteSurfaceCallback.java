/*
 * Passes each new surface size to CreateNote and redraws. surfaceChanged follows every
 * surfaceCreated at least once, so the first draw happens there, and creation and destruction need
 * no handling.
 */
package dortadex.my.pinkworld;

import android.view.SurfaceHolder;

class NoteSurfaceCallback implements SurfaceHolder.Callback
{
	final CreateNote noteActivity;
	
	NoteSurfaceCallback(CreateNote noteActivity)
	{
		this.noteActivity = noteActivity;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
		noteActivity.setSurfaceSize(width, height);
		noteActivity.redrawSurface();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
		// Do Nothing
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		// Do Nothing
	}
}
