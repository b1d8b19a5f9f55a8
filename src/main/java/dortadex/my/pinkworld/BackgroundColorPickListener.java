/*
 * Receives the colour chosen in the background colour picker, stores it in the shared static
 * GlowActivity.backgroundColor and applies it to the drawing view.
 */
package dortadex.my.pinkworld;

import com.example.glowpaint.yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	
	final BackgroundOptionListener owner;
	
	BackgroundColorPickListener(BackgroundOptionListener backgroundOptionListener)
	{
		owner = backgroundOptionListener;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Because the value is static, the next background picker opens already set to this
		// colour.
		GlowActivity.backgroundColor = color;
		// The activity is reached through the owner chain from the option listener to the click
		// listener.
		owner.owner.activity.drawingView.setBgColor(GlowActivity.backgroundColor);
	}}
