/*
 * Handles the brush colour dialog: the first item opens a colour picker and turns off random
 * colours, and any other item turns random colours on.
 */
package dortadex.my.pinkworld;

import android.content.DialogInterface;

import com.example.glowpaint.yuku.ambilwarna.AmbilWarnaDialog;

class BrushColorChoiceListener implements DialogInterface.OnClickListener {
	
final BrushColorClickListener owner;
	
	BrushColorChoiceListener(BrushColorClickListener brushColorClickListener)
	{
		owner = brushColorClickListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		if (which == 0) {
			
			AmbilWarnaDialog dialog1 = new AmbilWarnaDialog(owner.activity, GlowActivity.brushColor, new BrushColorPickListener(this));
			// The flag is cleared before the picker is shown, so random colours stay off even if
			// the user then cancels the picker.
			GlowActivity.randomColors = false;
			dialog1.show();

		} else {

			GlowActivity.randomColors = true;
			
		} 
	}

	
}
