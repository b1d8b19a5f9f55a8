/*
 * Divides the screen width into six equal vertical bands and plays the chord player that matches
 * the band the user touched.
 */
package dortadex.my.pinkworld;

import android.view.MotionEvent;
import android.view.View;

class GuitarTouchListener implements View.OnTouchListener {
	
	final Guitar guitar;
	
	 GuitarTouchListener(Guitar guitarActivity)
	{
		guitar = guitarActivity;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		
		// The touch position is saved on the Guitar activity as well as being used here.
		guitar.lastX = event.getX();
		guitar.lastY = event.getY();
		
		if(guitar.lastX>=0 && guitar.lastY>=0)
		{
			// Each band is open at both ends. With screenWidth 1080 the bands are 180 px wide: x =
			// 200 plays chordPlayer2, while x = 180 or x = 0 falls on an edge and plays nothing.
			if(guitar.lastX>0 && guitar.lastX<(guitar.screenWidth/6))
			{
				// Any exception from playback is caught and ignored, so a failing player never
				// interrupts touch handling.
				try
				{
					guitar.chordPlayer1.play(2);
				}
				catch(Exception e)
				{	
				}
			}
			
			if(guitar.lastX>(guitar.screenWidth/6) && guitar.lastX<(2*guitar.screenWidth/6))
			{ 
				try
				{
					guitar.chordPlayer2.play(2);
				}
				catch(Exception e)
				{	
				}
			}
			if(guitar.lastX>(2*guitar.screenWidth/6) && guitar.lastX<(3* guitar.screenWidth/6))
			{ 
				try
				{
					guitar.chordPlayer3.play(2);
				}
				catch(Exception e)
				{	
				}
			}
			if(guitar.lastX>(3*guitar.screenWidth/6) && guitar.lastX<(4* guitar.screenWidth/6))
			{ 
				try
				{
					guitar.chordPlayer4.play(2);
				}
				catch(Exception e)
				{	
				}
			}
			if(guitar.lastX>(4*guitar.screenWidth/6) && guitar.lastX<(5* guitar.screenWidth/6))
			{ 
				try
				{
					guitar.chordPlayer5.play(2);
				}
				catch(Exception e)
				{	
				}
			}
			if(guitar.lastX>(5*guitar.screenWidth/6) && guitar.lastX<(6* guitar.screenWidth/6))
			{ 
				try
				{
					guitar.chordPlayer6.play(2);
				}
				catch(Exception e)
				{	
				}
			}
		}
		// The listener never checks the event's action, so every touch event, moves included, can
		// trigger playback. Returning true keeps the gesture coming to this listener.
		return true;
	}}
