package dortadex.my.pinkworld;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Picks the keyboard's background photo from the gallery (request 1); Settings keeps it for the
 * keyboard.
 */
class GalleryButtonListener implements View.OnClickListener {

	final Settings settings;

	GalleryButtonListener(Settings settings) {
		this.settings = settings;
	}

	@Override
	public void onClick(View v) {
		Settings.pendingRequest = 1;
		settings.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
	}
}
