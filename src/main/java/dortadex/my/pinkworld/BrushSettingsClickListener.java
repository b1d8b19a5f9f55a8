/*
 * Builds and shows the brush settings dialog. It holds eight brush-type buttons and two seek bars,
 * one for brush width and one for eraser size. The views are stored on the activity and wired to
 * small listener classes, and those classes write their results into GlowActivity's static fields.
 * All eight button listeners share the one dialog so that they can close it.
 */
package dortadex.my.pinkworld;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;

class BrushSettingsClickListener implements View.OnClickListener {
	
final GlowActivity activity;
	
	BrushSettingsClickListener(GlowActivity glowActivity)
	{
		activity = glowActivity;
	}

	@Override
	public void onClick(View v) {
		
		// The layout is inflated again on every click, so each time the dialog opens it gets fresh
		// views.
		View dialoglayout = LayoutInflater.from(activity).inflate(
				R.layout.glbrushlayout, null);

		AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.NewDialog);
		builder.setView(dialoglayout);
		builder.setCancelable(true);

		// The dialog is created before the listeners are built, because every brush button
		// listener needs a reference to it so it can dismiss it.
		final AlertDialog dialog = builder.create();
		Window window = dialog.getWindow();
		WindowManager.LayoutParams wlp = window.getAttributes();
		

		// These assignments replace the activity's button and seek bar references each time the
		// dialog opens. Afterwards they point at the most recent dialog's views.
		activity.brushButton1 = (Button) dialoglayout.findViewById(R.id.first);
		activity.brushButton2 = (Button) dialoglayout.findViewById(R.id.second);
		activity.brushButton3 = (Button) dialoglayout.findViewById(R.id.third);
		activity.brushButton4 = (Button) dialoglayout.findViewById(R.id.fourth);
		activity.brushButton5 = (Button) dialoglayout.findViewById(R.id.fifth);
		activity.brushButton6 = (Button) dialoglayout.findViewById(R.id.sixth);
		activity.brushButton7 = (Button) dialoglayout.findViewById(R.id.seventh);
		activity.brushButton8 = (Button) dialoglayout.findViewById(R.id.Eighth);
		activity.widthSeekBar = (SeekBar) dialoglayout.findViewById(R.id.width);
		activity.eraserSizeSeekBar = (SeekBar) dialoglayout.findViewById(R.id.erasersize);
		
		// The progress is set before the listener is attached, so this first value is not passed
		// through BrushWidthSeekListener's minimum of 7.
		activity.widthSeekBar.setProgress(GlowActivity.brushWidth);
		
		activity.widthSeekBar.setOnSeekBarChangeListener(new BrushWidthSeekListener(this));

		// As with the width bar, the stored eraser size is set before its listener is attached. It
		// therefore skips the listener's +10 adjustment.
		activity.eraserSizeSeekBar.setProgress(GlowActivity.eraserSize);
		
		activity.eraserSizeSeekBar.setOnSeekBarChangeListener(new EraserSizeSeekListener(this));
		
		activity.brushButton1.setOnClickListener(new BrushOneSelectListener(this, dialog));
		activity.brushButton2.setOnClickListener(new BrushTwoSelectListener(this, dialog));
		activity.brushButton3.setOnClickListener(new BrushThreeSelectListener(this, dialog));
		activity.brushButton4.setOnClickListener(new BrushFourSelectListener(this, dialog));
		activity.brushButton5.setOnClickListener(new BrushFiveSelectListener(this, dialog));
		activity.brushButton6.setOnClickListener(new BrushSixSelectListener(this, dialog));
		activity.brushButton7.setOnClickListener(new BrushSevenSelectListener(this, dialog));
		activity.brushButton8.setOnClickListener(new BrushEightSelectListener(this, dialog));

		/*
		 * Setup the window that the dialog will display
		 */
		wlp.gravity = Gravity.CENTER;
		// Clearing this flag stops the screen behind the dialog from being dimmed.
		wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		
		// The show listener has to be registered before show() is called, or it would not run for
		// this display.
		dialog.setOnShowListener(new TitleDividerHider(this, dialog));
		// Changes made to wlp only take effect once they are written back here.
		window.setAttributes(wlp);

		// A transparent window background lets the custom layout's own shape show without the
		// default dialog frame.
		dialog.getWindow()
				.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		dialog.show();
		
	}

}
