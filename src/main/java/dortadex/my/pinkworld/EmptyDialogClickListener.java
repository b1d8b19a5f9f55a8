/*
 * Dialog button handler that does nothing, so pressing the button only closes the dialog.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
	
final ClearCanvasClickListener owner;
	
	EmptyDialogClickListener(ClearCanvasClickListener clearCanvasClickListener)
	{
		owner = clearCanvasClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) { // do nothing
    }
}
