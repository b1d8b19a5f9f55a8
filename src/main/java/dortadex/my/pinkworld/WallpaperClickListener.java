/*
 * Asks for confirmation before setting the live wallpaper. onClick builds an AlertDialog whose Yes
 * button runs WallpaperConfirmListener and whose No button runs WallpaperCancelListener; both
 * receive this listener and reach the activity through its activity field.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.view.View;

class WallpaperClickListener implements View.OnClickListener {
	final CurlActivity activity;

	WallpaperClickListener(CurlActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View vsdf) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("Do you want set this " + activity.getString(R.string.app_name)
				+ "Background as live wallpaper");
		builder.setPositiveButton("Yes",
				new WallpaperConfirmListener(this));
		builder.setNegativeButton("No", new WallpaperCancelListener(this));
		builder.show();
	}
}
