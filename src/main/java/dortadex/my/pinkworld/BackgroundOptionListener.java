/*
 * Handles the choice made in the background dialog: index 0 opens a colour picker, and any other
 * index starts the system image picker.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import com.example.glowpaint.yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundOptionListener implements DialogInterface.OnClickListener {
	
	final BackgroundClickListener owner;
	
	BackgroundOptionListener(BackgroundClickListener backgroundClickListener)
	{
		owner = backgroundClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		if (which == 0) {
			
			// The picker opens set to the current background colour, and a confirmed pick is
			// applied by BackgroundColorPickListener.
			AmbilWarnaDialog dialog1 = new AmbilWarnaDialog(owner.activity, GlowActivity.backgroundColor, new BackgroundColorPickListener(this));
			dialog1.show();

		} else {// Gallery
			
			Intent pickPhoto = new Intent(Intent.ACTION_PICK,
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			// The chosen image is returned to the activity's onActivityResult under request code
			// 12, so that code must match whatever the activity checks for.
			owner.activity.startActivityForResult(pickPhoto, 12);
			
		} 
	}

	
}
