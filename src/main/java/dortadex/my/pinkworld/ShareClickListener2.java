package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;

/**
 * Sends the plain text of the tip on screen through a share chooser.
 */
class ShareClickListener2 implements View.OnClickListener {

	final Beautytipslist activity;

	ShareClickListener2(Beautytipslist activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(Intent.EXTRA_TEXT, activity.text);
		activity.startActivity(Intent.createChooser(sendIntent, "Share tip"));
	}
}
