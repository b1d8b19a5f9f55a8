package dortadex.my.pinkworld;

/**
 * Receives page pixel sizes, surface readiness and per-frame callbacks from CurlRenderer.
 */
public interface RendererListener
{
    /**
     * Called when document page size changes.
     */
    void onSizeChanged(int pageWidth, int pageHeight);

    /**
     * Called when surface is initialized and we have a GL context.
     */
    void onSurfaceReady();

    /**
     * Called once per rendered frame, on the thread that's drawing the GL frame.
     */
    void onFrame();
}
