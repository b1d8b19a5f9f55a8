/*
 * Passes a selected color to the dialog's listener, then dismisses that dialog.
 */
package dortadex.my.pinkworld;

class PaletteDialogListener implements ColorSelectionListener {

	final PaletteDialog dialog;

	PaletteDialogListener(PaletteDialog this$0) {
		dialog = this$0;
	}

	@Override
	public void onColorSelected(int color) {
		dialog.listener.onColorSelected(color);
		dialog.dismiss();
	}
}
