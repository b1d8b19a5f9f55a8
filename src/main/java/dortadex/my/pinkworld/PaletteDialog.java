/*
 * Dialog that centers a ColorWheelView2 in a vertical LinearLayout with 10 px padding, sized to
 * its content. The view gets a PaletteDialogListener rather than the caller's listener, so a
 * selection is passed on to listener and then closes the dialog.
 */
package dortadex.my.pinkworld;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class PaletteDialog extends Dialog {

	/**
	 * Read by PaletteDialogListener, which forwards selections to it.
	 */
	final ColorSelectionListener listener;

	private final int color;

	public PaletteDialog(Context mContext, ColorSelectionListener listener,
			int color) {
		super(mContext);
		this.listener = listener;
		this.color = color;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ColorSelectionListener wrapperListener = new PaletteDialogListener(
				this);
		LinearLayout ll = new LinearLayout(getContext());
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setGravity(Gravity.CENTER);
		ll.setPadding(10, 10, 10, 10);
		View v1 = new ColorWheelView2(getContext(), wrapperListener, color);
		ll.addView(v1, new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		setContentView(ll);
		setTitle("Pick a Color");
	}
}
