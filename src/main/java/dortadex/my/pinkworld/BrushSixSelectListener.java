/*
 * Closes the brush settings dialog and sets the shared static brush type to 6 when the sixth brush
 * button is tapped.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class BrushSixSelectListener implements View.OnClickListener {
	
	final BrushSettingsClickListener owner;
	final AlertDialog dialog;
	
	BrushSixSelectListener(BrushSettingsClickListener brushSettingsClickListener, AlertDialog d)
	{
		owner = brushSettingsClickListener;
		dialog = d;
	}

	@Override
	public void onClick(View v) {

		dialog.dismiss();
		GlowActivity.brushType = 6;

	}}
