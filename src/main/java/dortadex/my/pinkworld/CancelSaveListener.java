/*
 * Negative-button handler for the save confirmation; it closes the dialog without saving.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

 class CancelSaveListener implements DialogInterface.OnClickListener {
 	
 	final SaveClickListener owner;
	
	CancelSaveListener(SaveClickListener saveClickListener)
	{
		owner = saveClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int whichButton) { // do nothing
     }
 }
