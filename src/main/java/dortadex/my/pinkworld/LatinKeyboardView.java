/*
 * Keyboard view whose background comes from the int "new" in the "Score" preferences. Values 1 to
 * 10 select drawables g1 to g10, and 11 loads the image file saved under "path". The two-argument
 * constructor applies the choice once and registers as a listener, so later writes to "Score",
 * such as those from KeyMainActivity, apply it again. Long-pressing keys with certain negative
 * codes sends KEYCODE_OPTIONS to the action listener instead of the default long-press handling.
 */
package dortadex.my.pinkworld;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import java.util.List;

public class LatinKeyboardView extends KeyboardView implements SharedPreferences.OnSharedPreferenceChangeListener {

	/**
	 * Code sent to the keyboard action listener when one of the listed keys in onLongPress is
	 * long-pressed.
	 */
	static final int KEYCODE_OPTIONS = -100;


	String colorPalette[] = { "#FCFCFC", "#FFFFFFFF", "#DDDDDD", "#FFFFFFFF", 
			"#FFFFFFFF", "#FFFFFFFF", "#FFFFFF", "#FFFFFF", "#FCFCFC" };

	Typeface typeface = null;
	List keys = null;

	String symbolLabels[] = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "0",
			"@", "#", "$", "&", "*", "-", "+", "(", ")", "!", "\"", "'", ":",
			";", "/", "?" };


	private Context context;


	int themeIndex = 0;
	Paint labelPaint = new Paint();
	Paint textPaint = new Paint();
	/**
	 * Static, so KeyMainActivity can assign it without holding a view instance.
	 */
	static BitmapDrawable keyboardBackground;

	public LatinKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;



		SharedPreferences score =getContext().
				getSharedPreferences("Score", Context.MODE_PRIVATE);

		// The view listens to the whole "Score" file, and any key change there re-runs the
		// background choice.
		score.registerOnSharedPreferenceChangeListener(this);
		// When "new" is unset the default 3 gives g3. Values outside 1 to 11 keep the layout's
		// background.
		int backgroundChoice=score.getInt("new", 3);
		if(backgroundChoice==8)
		{

			setBackgroundResource(R.drawable.g8);
		}
		if(backgroundChoice==7)
		{

			setBackgroundResource(R.drawable.g7);
		}
		if(backgroundChoice==6)
		{

			setBackgroundResource(R.drawable.g6);
		}

		if(backgroundChoice==5)
		{

			setBackgroundResource(R.drawable.g5);
		}
		if(backgroundChoice==4)
		{

			setBackgroundResource(R.drawable.g4);
		}
		if(backgroundChoice==3)
		{
		
			setBackgroundResource(R.drawable.g3);
		}
		if(backgroundChoice==2)
		{
		
			setBackgroundResource(R.drawable.g2);
		}
		if(backgroundChoice==1)
		{
		
			setBackgroundResource(R.drawable.g1);
		}
		if(backgroundChoice==9)
		{
		
			setBackgroundResource(R.drawable.g9);
		}

		if(backgroundChoice==10)
		{

			setBackgroundResource(R.drawable.g10);
		}
		// 11 is the picture at "path", applied as a preference change applies it.
		if(backgroundChoice==11)
		{
			// The key argument is ignored by the listener; it rereads "new" and, for 11, loads
			// "path".
			onSharedPreferenceChanged(score, "path");
		}

		// Only this constructor sets up the paints and preference listening; the three-argument
		// constructor does neither.
		textPaint.setTypeface(Typeface.DEFAULT_BOLD);
		labelPaint.setTypeface(Typeface.DEFAULT_BOLD);


		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(14);
		textPaint.setStrokeWidth(1);
		textPaint.setStyle(Paint.Style.FILL);


		labelPaint.setTextAlign(Paint.Align.CENTER);
		labelPaint.setStrokeWidth(1);
		labelPaint.setStyle(Paint.Style.FILL);
	}

	public LatinKeyboardView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onDraw(Canvas canvas) 
	{

		super.onDraw(canvas);
	}

	@Override
	protected boolean onLongPress(Keyboard.Key popupKey) {
		// Codes -3, -9, -13, -14, -15, -16 and -17 all send KEYCODE_OPTIONS and consume the press.
		// This assumes an action listener has been set. Every other key gets the base class
		// long-press behaviour.
		boolean result = true;
		if (popupKey.codes[0] == -3) { // cancel

			getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);

		}
		else if (popupKey.codes[0] == -9) {

			getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);

		}

		else if (popupKey.codes[0] == -13) {

			getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);

		}
		else if (popupKey.codes[0] == -14) {

			getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);

		}
		else if (popupKey.codes[0] == -15) {

			getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);

		}
		else if (popupKey.codes[0] == -17) {

			getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);

		}
		else if (popupKey.codes[0] == -16) {

			getOnKeyboardActionListener().onKey(KEYCODE_OPTIONS, null);

		}

		else {
			result = super.onLongPress(popupKey);
		}
		return result;
	}



	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) 
	{
		// Ignores both arguments and rereads "new" from "Score", so the background always reflects
		// the current saved choice whatever key changed.
		SharedPreferences score =getContext().
				getSharedPreferences("Score", Context.MODE_PRIVATE);
		
		int backgroundChoice=score.getInt("new", 3);
		if(backgroundChoice==8)
		{

			setBackgroundResource(R.drawable.g8);
		}
		if(backgroundChoice==7)
		{

			setBackgroundResource(R.drawable.g7);
		}
		if(backgroundChoice==6)
		{

			setBackgroundResource(R.drawable.g6);
		}

		if(backgroundChoice==5)
		{

			setBackgroundResource(R.drawable.g5);
		}
		if(backgroundChoice==4)
		{

			setBackgroundResource(R.drawable.g4);
		}
		if(backgroundChoice==3)
		{

			setBackgroundResource(R.drawable.g3);
		}
		if(backgroundChoice==2)
		{

			setBackgroundResource(R.drawable.g2);
		}
		if(backgroundChoice==1)
		{

			setBackgroundResource(R.drawable.g1);
		}
		if(backgroundChoice==9)
		{

			setBackgroundResource(R.drawable.g9);
		}

		if(backgroundChoice==10)
		{

			setBackgroundResource(R.drawable.g10);
		}

		if(backgroundChoice==11)
		{
			// The default "3" is one character long, so a missing path fails the length test and
			// the background is left as it was. A path such as "/a.png" (6 characters) is decoded.
			backgroundPath=score.getString("path", "3");

			if(backgroundPath.length()>3)
			{
				Bitmap x = BitmapFactory.decodeFile (backgroundPath);
				setBackgroundDrawable(new BitmapDrawable(x));

			}}
	}
	/**
	 * Holds the last path read for choice 11.
	 */
	String backgroundPath;

}
