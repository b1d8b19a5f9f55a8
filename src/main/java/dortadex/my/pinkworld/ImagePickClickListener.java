package dortadex.my.pinkworld;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Picks the caller image from the gallery; CIDMainActivity shows and keeps it (request 1).
 */
class ImagePickClickListener implements View.OnClickListener {

	final CIDMainActivity activity;

	ImagePickClickListener(CIDMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
	}
}
