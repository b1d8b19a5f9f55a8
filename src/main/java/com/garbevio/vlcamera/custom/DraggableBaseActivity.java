package com.garbevio.vlcamera.custom;

import android.app.Activity;
import android.widget.ImageView;

import dortadex.my.pinkworld.R;

/**
 * What the photo editors share: their picture, the DraggableImageView with id edit_imageview.
 */
public abstract class DraggableBaseActivity extends Activity {

	public ImageView getImageView() {
		return (ImageView) findViewById(R.id.edit_imageview);
	}
}
