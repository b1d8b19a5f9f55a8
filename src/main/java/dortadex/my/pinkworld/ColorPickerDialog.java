/*
 * Dialog that shows a ColorWheelView. The caller's listener and canvas are handed to a
 * ColorPickerListener, which forwards the chosen color, fills the canvas with it and dismisses the
 * dialog.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;

public class ColorPickerDialog extends Dialog {

	ColorSelectListener listener;
	int color;
	Canvas canvas;

	public ColorPickerDialog(Context mContext, ColorSelectListener listener,
			int color, Canvas canvas) {
		super(mContext);
		this.canvas = canvas;
		this.listener = listener;
		this.color = color;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ColorSelectListener wrapperListener = new ColorPickerListener(this);
		setContentView(new ColorWheelView(getContext(), wrapperListener, color,
				canvas));
		setTitle("Pick a Color");
	}
}
