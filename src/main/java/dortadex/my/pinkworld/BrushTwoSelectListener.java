/*
 * Closes the brush settings dialog and sets the shared static brush type to 2 when the second
 * brush button is tapped.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class BrushTwoSelectListener implements View.OnClickListener {
	
	final BrushSettingsClickListener owner;
	final AlertDialog dialog;
	
	BrushTwoSelectListener(BrushSettingsClickListener brushSettingsClickListener, AlertDialog d)
	{
		owner = brushSettingsClickListener;
		dialog = d;
	}


	@Override
	public void onClick(View v) {

		dialog.dismiss();
		GlowActivity.brushType = 2;

	}}
