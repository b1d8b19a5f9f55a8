/*
 * A click listener whose onClick does nothing, so a click on its view has no effect.
 */
package dortadex.my.pinkworld;

import android.view.View;

class NoOpClickListener3 implements	View.OnClickListener	{
	
	final	PipMainActivity	activity;

	
	NoOpClickListener3(	PipMainActivity activity 	)	{
		this.activity	=	activity;
		
	}
	
	@Override
	public void onClick(	View v	)	{
		
	}

}
