/*
 * Love Photo Frames builds on PhotoFrameEditor: onCreate adds fifteen background buttons, each
 * with its own listener, to the shared row, and wires the save and done buttons. Photos from the
 * gallery, the camera or the starting intent reach showPhoto, which hands them to
 * EditActivityHelper. wireTextDialog gives the text dialog its colour, OK and cancel handlers and
 * 21 font listeners. hideOverlays disables the sticker view, and text() enables it again.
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

import com.garbevio.vlcamera.helper.ActivityCallback;
import com.garbevio.vlcamera.helper.EditActivityHelper;

/**
 * Love Photo Frames: a photo from the gallery framed by one of 15 backgrounds, with text stickers,
 * saved into the app's folder.
 */
public class SimpleActivity extends PhotoFrameEditor {

	/**
	 * Static, so the chosen typeface and sticker text are shared by every instance of this screen
	 * and outlive any one of them.
	 */
	static Typeface currentTypeface;
	static String stickerText;
	/**
	 * Built when the object is created, before onCreate runs.
	 */
	ActivityCallback callback = new SimpleActivityCallback(this);
	TextView canvasView;
	View saveButton;
	/** bg3 to bg5 go here; it is the same view as imageView, which takes the other backgrounds. */
	View backgroundLayout;
	ImageView imageView;
	View firstLayout;
	View secondLayout;
	View loadingLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// super.onCreate sets the photoframe layout, so the lookups below find their views; it may
		// also pass an intent's photo to showPhoto before these fields are assigned.
		super.onCreate(savedInstanceState);
		imageView = (ImageView) findViewById(R.id.imageView1);
		backgroundLayout = imageView;
		firstLayout = findViewById(R.id.firstLayout);
		secondLayout = findViewById(R.id.secondLayout);
		loadingLayout = findViewById(R.id.loadingLayout);
		saveButton = findViewById(R.id.save);
		saveButton.setOnClickListener(new SaveImageClickListener2(this));
		findViewById(R.id.done).setOnClickListener(new ResetViewsClickListener(this));
		// Each call appends a 64dp square button to the backgrounds row, so the buttons appear in
		// this order, bg1 first.
		addBackground(R.drawable.bg1, new SetBackground1Listener(this));
		addBackground(R.drawable.bg2, new SetBackground2Listener(this));
		addBackground(R.drawable.bg3, new ChangeBackground3Listener(this));
		addBackground(R.drawable.bg4, new ChangeBackground4Listener(this));
		addBackground(R.drawable.bg5, new ChangeBackground5Listener(this));
		addBackground(R.drawable.bg6, new SetBackground6Listener(this));
		addBackground(R.drawable.bg7, new SetBackground7Listener(this));
		addBackground(R.drawable.bg8, new SetBackground8Listener(this));
		addBackground(R.drawable.bg9, new SetBackground9Listener(this));
		addBackground(R.drawable.bg10, new SetBackground10Listener(this));
		addBackground(R.drawable.bg11, new SetBackground11Listener(this));
		addBackground(R.drawable.bg12, new SetBackground12Listener(this));
		addBackground(R.drawable.bg13, new SetBackground13Listener(this));
		addBackground(R.drawable.bg14, new SetBackground14Listener(this));
		addBackground(R.drawable.bg15, new SetBackground15Listener(this));
	}

	static Bitmap renderCanvas(SimpleActivity activity, Bitmap picture, int radius) {
		// The result is an ARGB_8888 copy of picture made by copyOf; activity and radius do not
		// change it.
		return copyOf(picture);
	}

	/** Locks the stickers, so a touch no longer moves them. */
	void hideOverlays() {
		// Disables the sticker view; PhotoFrameEditor.text enables it again each time the text
		// dialog opens.
		getStickerView().setEnabled(false);
	}

	@Override
	void showPhoto(Uri uri, Bitmap picture) {
		new EditActivityHelper(this).showImage(uri, this, picture);
	}

	@Override
	View.OnClickListener[] wireTextDialog(Dialog dialog, EditText editText, TextView preview, View colour, View ok, View cancel) {
		canvasView = preview;
		colour.setOnClickListener(new ColorPickerClickListener2(this));
		ok.setOnClickListener(new ApplyStickerClickListener(this, editText, dialog));
		cancel.setOnClickListener(new DismissDialogClickListener(this, dialog));
		// The base text() sets fonts[i] on FONT_IDS[i], so this array must keep FONT_IDS's order
		// and hold no more than its 21 entries; by position, the BreakTime, DAEMONES and
		// SnowTraces buttons (7 to 9) get the Blazed listeners 2 to 4.
		return new View.OnClickListener[]{new SetFontAramisListener(this), new SetFontArchiesHandListener(this),
				new SetFontBallsoListener(this), new SetFontBeerGlassListener(this), new SetFontBlackFireListener(this),
				new SetFontBlazedListener(this), new SetFontBlazedListener2(this), new SetFontBlazedListener3(this),
				new SetFontBlazedListener4(this), new SetFontBloodthirstyListener(this), new SetFontCFPinceauListener(this),
				new SetFontCantateListener(this), new SetFontComicRabbitListener(this), new SetFontCrimesListener(this),
				new SetFontDotSpotListener(this), new SetFontFrostyListener(this), new SetFontHalfFadedListener(this),
				new SetFontLittleLordListener(this), new SetFontMvboliListener(this), new SetFontSnowhouseListener(this),
				new SetFontWedgieListener(this)};
	}
}
