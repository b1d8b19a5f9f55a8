package dortadex.my.pinkworld;

/**
 * Receives the new width and height whenever the view is resized.
 */
public interface SizeListener
{
    /**
     * Fired when View size changes.
     */
    public void onSizeChanged(int width, int height);
}
