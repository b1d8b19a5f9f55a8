package dortadex.my.pinkworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The own-photo screen: a photo from the camera or the gallery, cropped by a crop app the system
 * offers (a chooser when there are several), is saved into the app's folder. Its path goes where
 * the keyboard ("Score" path, new 11) and the butterfly wallpaper ("pathsownkiss") read it.
 */
public class MainActivity extends Activity {

	static final int FROM_CAMERA = 1;
	static final int FROM_CROP = 2;
	static final int FROM_GALLERY = 3;

	/** The camera's file; the chooser's cancel deletes it. */
	Uri imageCaptureUri;
	/** The picture to crop: the camera's file or the gallery's picture. */
	Uri pictureUri;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ownphoto);
		AlertDialog source = new AlertDialog.Builder(this).setTitle("Select Image")
				.setItems(new String[]{"From Gallery", "From Camera"}, new PhotoSourceClickListener(this)).create();
		findViewById(R.id.ownPhoto).setOnClickListener(new DialogShowClickListener(this, source));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == FROM_GALLERY && data != null) {
			pictureUri = data.getData();
		} else if (requestCode == FROM_CAMERA) {
			pictureUri = imageCaptureUri;
		}
		if (requestCode == FROM_CROP && data != null && data.getExtras() != null) {
			savePhoto((Bitmap) data.getExtras().getParcelable("data"));
		} else if (requestCode == FROM_CAMERA || requestCode == FROM_GALLERY) {
			offerCrop();
		}
	}

	/** Hands the photo to a crop app; without one the photo is kept as it is. */
	private void offerCrop() {
		Intent crop = new Intent("com.android.camera.action.CROP");
		crop.setDataAndType(pictureUri, "image/*");
		crop.putExtra("return-data", true);
		PackageManager packageManager = getPackageManager();
		List<ResolveInfo> croppers = packageManager.queryIntentActivities(crop, 0);
		if (croppers.isEmpty()) {
			try (InputStream in = getContentResolver().openInputStream(pictureUri)) {
				savePhoto(BitmapFactory.decodeStream(in));
			} catch (Exception e) {
				Toast.makeText(this, "Can not open the photo", Toast.LENGTH_SHORT).show();
			}
			return;
		}
		ArrayList<AppEntry> entries = new ArrayList<AppEntry>();
		for (ResolveInfo info : croppers) {
			AppEntry entry = new AppEntry();
			entry.label = info.loadLabel(packageManager);
			entry.icon = info.loadIcon(packageManager);
			entry.intent = new Intent(crop).setClassName(info.activityInfo.packageName, info.activityInfo.name);
			entries.add(entry);
		}
		if (entries.size() == 1) {
			startActivityForResult(entries.get(0).intent, FROM_CROP);
			return;
		}
		new AlertDialog.Builder(this).setTitle("Choose Crop App")
				.setAdapter(new AppListAdapter(this, entries), new ChooserEntryClickListener(this, entries))
				.setOnCancelListener(new CropCancelListener(this)).show();
	}

	private void savePhoto(Bitmap photo) {
		try {
			File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
			folder.mkdirs();
			File file = new File(folder, "ownphoto" + System.currentTimeMillis() + ".png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				photo.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			String path = file.getAbsolutePath();
			getSharedPreferences("Score", MODE_PRIVATE).edit().putInt("new", 11).putString("path", path).commit();
			getSharedPreferences("cube2settings", MODE_PRIVATE).edit().putString("pathsownkiss", path).commit();
			finish();
		} catch (Exception e) {
			Toast.makeText(this, "Can not save the photo", Toast.LENGTH_SHORT).show();
		}
	}
}
