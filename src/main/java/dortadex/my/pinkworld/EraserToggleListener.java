/*
 * Switches the drawing view between the eraser and the pen tool whenever the toggle's checked
 * state changes.
 */
package dortadex.my.pinkworld;

import android.widget.CompoundButton;

class EraserToggleListener implements CompoundButton.OnCheckedChangeListener {
	
final GlowActivity activity;
	
	EraserToggleListener(GlowActivity glowActivity)
	{
		activity = glowActivity;
	}


	@Override
	public void onCheckedChanged(CompoundButton v, boolean isChecked) {
		
		if(v.isChecked())
		{activity.drawingView.setTool(PaintTool.ERASER);}
		else
		{activity.drawingView.setTool(PaintTool.PEN);}
		
	}}
