package dortadex.my.pinkworld;

// Touch point with its position and gesture state
public class PointData{

	public float posX;
	public float posY;	



	/**
	 * Holds MODE_NONE, MODE_DRAG or MODE_ZOOM. New points start at MODE_NONE.
	 */
	public int touchMode = 0;
	public int pointerCount = 0;

	public static int MODE_NONE= 0;
	public static int MODE_DRAG = 1;
	public static int MODE_ZOOM = 2;

	public PointData(){}

	public PointData(float x, float y){
		this.posX = x;
		this.posY = y;

	}

}
