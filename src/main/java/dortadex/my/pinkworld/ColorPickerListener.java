/*
 * Forwards a picked color, paints the dialog's canvas with it while ignoring any exception, then
 * dismisses the dialog.
 */
package dortadex.my.pinkworld;

class ColorPickerListener implements ColorSelectListener {

	final ColorPickerDialog dialog;

	ColorPickerListener(ColorPickerDialog this$0) {
		dialog = this$0;
	}

	@Override
	public void onColorSelected(int color) {  
		dialog.listener.onColorSelected(color);
		try {
			dialog.canvas.drawColor(color);
		} catch (Exception e) {}
		dialog.dismiss();  
	} 
}
