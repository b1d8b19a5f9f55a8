package dortadex.my.pinkworld;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;

import com.garbevio.vlcamera.custom.DraggableBaseActivity;
import com.garbevio.vlcamera.custom.DraggableImageView;

/**
 * What Love Photo Frames (SimpleActivity) and Love Letters (FrbgSimpleActivity) share: the
 * photo from the gallery or the camera on the sticker view, the row of backgrounds behind it and
 * the text dialog. Each screen names its own panels and wires its own listeners.
 */
abstract class PhotoFrameEditor extends DraggableBaseActivity implements ColorSelectionListener {

	static final int PICK_PHOTO = 1;
	static final int TAKE_PHOTO = 2;
	/** The text dialog's font buttons, in the order each screen hands its font listeners. */
	static final int[] FONT_IDS = {R.id.AramisItalic, R.id.ArchiesHand, R.id.BallsoOnTheRampage, R.id.BeerGlass,
			R.id.BlackFire, R.id.Blazed, R.id.BreakTime, R.id.DAEMONES, R.id.SnowTraces, R.id.Bloodthirsty,
			R.id.CFPinceau, R.id.CantateBeveled, R.id.Comic_White_Rabbit_, R.id.CrimesTimesSix, R.id.DotSpot,
			R.id.FrostyHoliday, R.id.HalfFaded, R.id.LittleLordFontleroyNF, R.id.mvboli, R.id.Snowhouse_demo,
			R.id.WedgieRegular};

	FrameLayout gestureLayout;
	String folderName;
	String fileName;
	int mode;
	Bitmap bitmap;
	/** The text dialog's preview, which the picked colour paints. */
	TextView preview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.photoframe);
		folderName = getString(R.string.app_name);
		gestureLayout = (FrameLayout) findViewById(R.id.iv_gesture1);
		String param = getIntent().getStringExtra("paramName");
		if (getIntent().getData() != null) {
			showPhoto(getIntent().getData());
		} else if ("gallery".equals(param)) {
			gallery(null);
		} else if ("camera".equals(param)) {
			camera(null);
		}
	}

	/** Hands the picture to EditActivityHelper, whose overload names this screen. */
	abstract void showPhoto(Uri uri, Bitmap picture);

	/**
	 * Wires the text dialog's colour, OK and cancel buttons, keeps its preview and gives the font
	 * listeners in the order of FONT_IDS.
	 */
	abstract View.OnClickListener[] wireTextDialog(Dialog dialog, EditText editText, TextView preview, View colour, View ok, View cancel);

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public DraggableImageView getStickerView() {
		return (DraggableImageView) getImageView();
	}

	/** A copy of the picture, so the sticker keeps it after the view's cache is dropped. */
	static Bitmap copyOf(Bitmap picture) {
		return picture.copy(Bitmap.Config.ARGB_8888, false);
	}

	void addBackground(int drawable, View.OnClickListener listener) {
		ImageButton button = new ImageButton(this);
		button.setImageResource(drawable);
		button.setScaleType(ImageButton.ScaleType.FIT_CENTER);
		button.setOnClickListener(listener);
		int size = (int) (64 * getResources().getDisplayMetrics().density);
		((LinearLayout) findViewById(R.id.backgrounds)).addView(button, new LinearLayout.LayoutParams(size, size));
	}

	/** Shows the tools and the backgrounds again. */
	public void frames(View view) {
		findViewById(R.id.firstLayout).setVisibility(View.VISIBLE);
		findViewById(R.id.secondLayout).setVisibility(View.VISIBLE);
		findViewById(R.id.loadingLayout).setVisibility(View.INVISIBLE);
	}

	/** Removes the sticker a finger last picked. */
	public void delete(View view) {
		getStickerView().deleteSelected();
	}

	public void gallery(View view) {
		startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_PHOTO);
	}

	public void camera(View view) {
		startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO);
	}

	public void text(View view) {
		Dialog dialog = new Dialog(this, android.R.style.Theme_Light);
		dialog.requestWindowFeature(1);
		dialog.setContentView(R.layout.drawtextcustom);
		EditText editText = (EditText) dialog.findViewById(R.id.editText1);
		preview = (TextView) dialog.findViewById(R.id.textView1);
		editText.addTextChangedListener(new PreviewTextWatcher(preview, editText));
		View.OnClickListener[] fonts = wireTextDialog(dialog, editText, preview, dialog.findViewById(R.id.button1),
				dialog.findViewById(R.id.ok), dialog.findViewById(R.id.cancel));
		for (int i = 0; i < fonts.length; i++) {
			dialog.findViewById(FONT_IDS[i]).setOnClickListener(fonts[i]);
		}
		getStickerView().setEnabled(true);
		dialog.show();
	}

	@Override
	public void onColorSelected(int color) {
		PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("color", color).commit();
		preview.setTextColor(color);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_OK || data == null) {
			return;
		}
		if (data.getData() != null) {
			showPhoto(data.getData());
		} else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
			showPhoto(null, (Bitmap) data.getExtras().get("data"));
		}
	}

	private void showPhoto(Uri uri) {
		try (InputStream in = getContentResolver().openInputStream(uri)) {
			Bitmap picture = BitmapFactory.decodeStream(in);
			if (picture != null) {
				showPhoto(uri, picture);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
