/*
 * Passes a confirmed colour from the brush colour picker on to the activity through the owner
 * chain.
 */
package dortadex.my.pinkworld;

import com.example.glowpaint.yuku.ambilwarna.AmbilWarnaDialog;

class BrushColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	
	final BrushColorChoiceListener owner;
	
	BrushColorPickListener(BrushColorChoiceListener brushColorChoiceListener)
	{
		owner = brushColorChoiceListener;
	}

	/**
	 * If the picker is cancelled, the brush colour stays as it was.
	 */
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		owner.owner.activity.setBrushColor(color);
	}}
