/*
 * Love Letters and Greeting Card editor built on PhotoFrameEditor. onCreate relies on the
 * superclass for the layout and adds the save and done buttons and the eleven background
 * thumbnails. The superclass calls back into showPhoto to display the camera photo, and into
 * wireTextDialog to connect the text-sticker dialog's colour, OK and cancel buttons and to get the
 * 21 font listeners.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbevio.vlcamera.helper.EditActivityHelper;

/**
 * Love Letters and Greeting Card: a photo from the camera on one of 11 letter backgrounds, with
 * text stickers, saved into the app's folder.
 */
public class FrbgSimpleActivity extends PhotoFrameEditor {

	/**
	 * These two fields are static, so every instance of this screen shares one font and one
	 * sticker text, and the values outlive the activity.
	 */
	static Typeface currentTypeface;
	static String stickerText;
	/**
	 * The preview TextView of the text dialog; it is set each time wireTextDialog runs.
	 */
	TextView textView;
	View applyButton;
	View topPanel;
	View optionsPanel;
	View bottomPanel;
	ImageView mainImageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// This method sets no layout itself, so the findViewById calls below need the layout that
		// the superclass's onCreate has already set.
		super.onCreate(savedInstanceState);
		mainImageView = (ImageView) findViewById(R.id.imageView1);
		topPanel = findViewById(R.id.firstLayout);
		optionsPanel = findViewById(R.id.secondLayout);
		bottomPanel = findViewById(R.id.loadingLayout);
		applyButton = findViewById(R.id.save);
		applyButton.setOnClickListener(new SaveImageListener(this));
		findViewById(R.id.done).setOnClickListener(new ResetViewsListener(this));
		// Eleven calls, one per letter background; each thumbnail gets its own listener.
		addBackground(R.drawable.bg9, new SetBackgroundBg9Listener(this));
		addBackground(R.drawable.bg10, new SetBackgroundBg10Listener(this));
		addBackground(R.drawable.bg11, new SetBackgroundBg11Listener(this));
		addBackground(R.drawable.bg12, new SetBackgroundBg12Listener(this));
		addBackground(R.drawable.n2, new SetBackgroundN2Listener(this));
		addBackground(R.drawable.n3, new SetBackgroundN3Listener(this));
		addBackground(R.drawable.n4, new SetBackgroundN4Listener(this));
		addBackground(R.drawable.n5, new SetBackgroundN5Listener(this));
		addBackground(R.drawable.n6, new SetBackgroundN6Listener(this));
		addBackground(R.drawable.n13, new SetBackgroundN13Listener(this));
		addBackground(R.drawable.n14, new SetBackgroundN14Listener(this));
	}

	static Bitmap processBitmap(FrbgSimpleActivity activity, Bitmap picture, int radius) {
		// The result comes from copyOf(picture) alone; activity and radius do not affect it.
		return copyOf(picture);
	}

	/** Locks the stickers, so a touch no longer moves them. */
	void resetLayout() {
		// Disabling the whole sticker view stops it from receiving touches.
		getStickerView().setEnabled(false);
	}

	@Override
	void showPhoto(Uri uri, Bitmap picture) {
		// Display is delegated to EditActivityHelper, which is given the URI, this activity and
		// the bitmap.
		new EditActivityHelper(this).showImage(uri, this, picture);
	}

	@Override
	View.OnClickListener[] wireTextDialog(Dialog dialog, EditText editText, TextView preview, View colour, View ok, View cancel) {
		// The preview is stored here so that other code can reach it after the dialog has been
		// wired.
		textView = preview;
		colour.setOnClickListener(new ColorPickerListener2(this));
		ok.setOnClickListener(new SaveTextStickerListener(this, editText, dialog));
		cancel.setOnClickListener(new DismissDialogListener2(this, dialog));
		// Twenty-one font listeners, returned in this fixed order; what is done with them is up to
		// the caller.
		return new View.OnClickListener[]{new AramisFontListener(this), new ArchiesFontListener(this),
				new BallsoFontListener(this), new BeerGlassFontListener(this), new BlackFireFontListener(this),
				new BlazedFontListener(this), new BlazedFontAltListener(this), new BlazedFontAlt2Listener(this),
				new ReapplyBlazedFontListener(this), new BloodthirstyFontListener(this), new CFPinceauFontListener(this),
				new CantateFontListener(this), new ComicRabbitFontListener(this), new CrimesFontListener(this),
				new DotSpotFontListener(this), new FrostyHolidayFontListener(this), new HalfFadedFontListener(this),
				new LittleLordFontListener(this), new MvboliFontListener(this), new SnowhouseFontListener(this),
				new WedgieFontListener(this)};
	}
}
