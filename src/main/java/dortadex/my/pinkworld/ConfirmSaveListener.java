/*
 * Positive-button handler for the save confirmation; it captures the drawing view as a bitmap and
 * hands it to the activity to save.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;
import android.graphics.Bitmap;

 class ConfirmSaveListener implements DialogInterface.OnClickListener {
 	
 	final SaveClickListener owner;
	
	ConfirmSaveListener(SaveClickListener saveClickListener)
	{
		owner = saveClickListener;
	}
	
 	@Override
 	public void onClick(DialogInterface dialog, int whichButton) 
     {
 		// The capture is taken when the user confirms, not when the dialog opened, so it includes
 		// every stroke drawn up to that moment.
 		Bitmap bm = owner.activity.captureBitmap(owner.activity.drawingView);
 		
 		owner.activity.saveBitmap(bm);
     }
 }
