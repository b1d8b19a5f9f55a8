/*
 * Asks the user to confirm before saving the painting. A yes leads to ConfirmSaveListener, which
 * captures and saves the drawing; a no leads to CancelSaveListener, which does nothing.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class SaveClickListener implements View.OnClickListener {
	
final GlowActivity activity;
	
	SaveClickListener(GlowActivity glowActivity)
	{
		activity = glowActivity;
	}

	@Override
	public void onClick(View v) {
		
		new AlertDialog.Builder(activity)
		.setTitle("Confirmation!")
		.setMessage("Are you sure you want to Save this Painting?")
		.setPositiveButton(android.R.string.yes, new ConfirmSaveListener(this))
		.setNegativeButton(android.R.string.no, new CancelSaveListener(this))
		.setIcon(android.R.drawable.ic_dialog_alert).show();
	}
 }
