/*
 * Dialog that shows a fixed-size ColorWheelPickerView, seeded with the initial color. The wheel
 * reports to a DialogColorListener. That listener forwards the color to the caller's listener held
 * in the field here and then dismisses the dialog. One confirmed pick therefore both reaches the
 * caller and closes the dialog.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;

public class ColorPickerDialog2 extends Dialog
{
	final ColorPickListener listener;
	
	private final int initialColor;
	
	public ColorPickerDialog2(Context context, final ColorPickListener listener, int initialColor)
	{
		super(context);
		this.listener = listener;
		
		this.initialColor = initialColor;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// Shadows the field: the wheel gets this wrapper, and the wrapper reads the field to reach
		// the caller.
		final ColorPickListener listener = new DialogColorListener(this);
		
		LinearLayout layout = new LinearLayout(getContext());
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER);
		layout.setPadding(10, 10, 10, 10);

		ColorWheelPickerView wheel = new ColorWheelPickerView(getContext(), listener, initialColor);
		layout.addView(wheel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		
		setContentView(layout);
		setTitle("Pick a Color");
	}
}
