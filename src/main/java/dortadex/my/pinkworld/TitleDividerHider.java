/*
 * When the brush settings dialog is shown, finds the platform's title divider view by name and
 * makes it transparent.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;

class TitleDividerHider implements DialogInterface.OnShowListener {
	
	final BrushSettingsClickListener owner;
	final AlertDialog dialog;
	
	TitleDividerHider(BrushSettingsClickListener brushSettingsClickListener, AlertDialog d)
	{
		owner = brushSettingsClickListener;
		dialog = d;
	}

	@Override
	public void onShow(DialogInterface arg0) {
		// The id is looked up by name at run time. If the platform has no such id, this returns 0,
		// no view is found, and the check below skips the change.
		int dividerId = owner.activity.getResources().getIdentifier("titleDivider",
				"id", "android");
		View divider = dialog.findViewById(dividerId);
		if (divider != null) {
			divider.setBackgroundColor(Color.TRANSPARENT);
		}
	}
}
