/*
 * Shows a dialog with two choices when its view is clicked: pick one brush colour, or use random
 * colours.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class BrushColorClickListener implements View.OnClickListener {
	
	final GlowActivity activity;
	
	BrushColorClickListener(GlowActivity glowActivity)
	{
		activity = glowActivity;
	}


	@Override
	public void onClick(View v) {
		
		// BrushColorChoiceListener reads index 0 as "Select Color", and any other index as random.
		CharSequence[] items = {"Select Color","Random Colors"};
		
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Choose Brush Color");
		builder.setItems(items, new BrushColorChoiceListener(this));
		AlertDialog alert = builder.create();
		alert.show();
		
	}}
