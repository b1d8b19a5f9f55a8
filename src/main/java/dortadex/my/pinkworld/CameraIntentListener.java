/*
 * Click handler that starts an image capture request from the settings activity with request code
 * 0, so the result comes back to that activity's onActivityResult.
 */
package dortadex.my.pinkworld;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class CameraIntentListener implements View.OnClickListener
{
	final AppsColorSettings settingsActivity;
	
	CameraIntentListener(AppsColorSettings settings)
	{
		settingsActivity = settings;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		settingsActivity.startActivityForResult(intent, 0);
	}
}
