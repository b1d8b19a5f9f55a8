/*
 * On a click, asks the system to open a camera app for a still photo. The result comes back to the
 * settings activity's onActivityResult with request code 0.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class ImageCaptureClickListener implements View.OnClickListener {
    private final AppsGallerySettings settings;

    ImageCaptureClickListener(AppsGallerySettings settings) {
        this.settings = settings;
    }
    @Override
    public void onClick(View v) {
        final Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        settings.startActivityForResult(cameraIntent, 0);
    }
}
