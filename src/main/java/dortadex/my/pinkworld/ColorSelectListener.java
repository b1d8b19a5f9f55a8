/*
 * Callback that receives a chosen color as an ARGB int.
 */
package dortadex.my.pinkworld;

public interface ColorSelectListener {  

  void onColorSelected(int color);  

}
