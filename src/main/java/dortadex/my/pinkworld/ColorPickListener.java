/*
 * Callback that receives the confirmed color as an ARGB int.
 */
package dortadex.my.pinkworld;

public interface ColorPickListener
{
	void onColorPicked(int color);
}
