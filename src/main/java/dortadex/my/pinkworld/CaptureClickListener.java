package dortadex.my.pinkworld;

import android.content.Intent;
import android.view.View;

class CaptureClickListener implements View.OnClickListener {

    final Settings settings;

    CaptureClickListener(Settings settings) {
        this.settings = settings;
    }

    /**
     * Opens the system camera. Request code 0 identifies the result in Settings.
     */
    public void onClick(View arg0) {

        Intent cameraIntent = new Intent(
                android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        settings.startActivityForResult(cameraIntent, 0);

    }
}
