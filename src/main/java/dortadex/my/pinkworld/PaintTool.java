/*
 * Two drawing modes, pen and eraser, for choosing the paint tool.
 */
package dortadex.my.pinkworld;

public enum PaintTool {
    PEN, ERASER;
}
