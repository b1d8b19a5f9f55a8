package dortadex.my.pinkworld;

/**
 * Static mutable values shared across the whole process, so a change affects every reader.
 */
public class CropSettings
{
	// Logging
	public static Boolean enableLogging = false;
	
	// Help @ Start
	public static Boolean showHints = false;
	
	// The size of grid
	public static int gridSize = 4;
	
	// Max size of final cropped Bitmap
	public static int maxSize = 8;
	
	// Is smooth edged cropping on by default
	public static boolean smoothEdges = true;
	
	public static int borderWidth = 2;
}
