/*
 * Closes the brush settings dialog and sets the shared static brush type to 8 when the eighth
 * brush button is tapped.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class BrushEightSelectListener implements View.OnClickListener {
	
final BrushSettingsClickListener owner;
	
	BrushEightSelectListener(BrushSettingsClickListener brushSettingsClickListener, AlertDialog d)
	{
		owner = brushSettingsClickListener;
		dialog = d;
	}

	final AlertDialog dialog;

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		GlowActivity.brushType = 8;
	}
}
