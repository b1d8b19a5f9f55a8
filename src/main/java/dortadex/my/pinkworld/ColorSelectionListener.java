/*
 * Receives the ARGB color that ColorWheelView2 confirms on release.
 */
package dortadex.my.pinkworld;

public interface ColorSelectionListener
{
	void onColorSelected(int color);
}
