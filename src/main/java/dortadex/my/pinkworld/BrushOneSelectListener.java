/*
 * Sets the shared static brush type to 1 and closes the brush settings dialog when the first brush
 * button is tapped.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class BrushOneSelectListener implements View.OnClickListener {
	
	final BrushSettingsClickListener owner;
	final AlertDialog dialog;
	
	BrushOneSelectListener(BrushSettingsClickListener brushSettingsClickListener, AlertDialog d)
	{
		owner = brushSettingsClickListener;
		dialog = d;
	}

	@Override
	public void onClick(View v) {

		GlowActivity.brushType = 1;
		dialog.dismiss();

	}}
