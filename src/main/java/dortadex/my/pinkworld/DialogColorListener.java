/*
 * Passes a confirmed color to the dialog's caller listener, then dismisses the dialog.
 */
package dortadex.my.pinkworld;

class DialogColorListener implements ColorPickListener
{
	final ColorPickerDialog2 dialog;

	DialogColorListener(ColorPickerDialog2 dialog)
	{
		this.dialog = dialog;
	}
	
	@Override
	public void onColorPicked(int color)
	{
		dialog.listener.onColorPicked(color);
		dialog.dismiss();
	}
}
