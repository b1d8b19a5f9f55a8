/*
 * Shows a two-item dialog when its view is clicked, letting the user either pick a solid
 * background colour or choose a background image from the gallery.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class BackgroundClickListener implements View.OnClickListener {
	
final GlowActivity activity;
	
	BackgroundClickListener(GlowActivity glowActivity)
	{
		activity = glowActivity;
	}

	@Override
	public void onClick(View v) {
		
		// The order matters, because BackgroundOptionListener treats index 0 as the colour choice
		// and any other index as the gallery.
		CharSequence[] items = {"Select Background Color","Select Background From Gallery"};
		
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Choose Background");
		builder.setItems(items, new BackgroundOptionListener(this));
		AlertDialog alert = builder.create();
		alert.show();
		
	}}
