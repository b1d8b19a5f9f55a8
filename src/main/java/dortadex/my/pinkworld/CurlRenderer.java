package dortadex.my.pinkworld;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import java.util.Vector;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the page meshes in a 2D scene that spans -1..1 vertically and plus or minus the aspect
 * ratio horizontally.
 */
public class CurlRenderer implements GLSurfaceView.Renderer
{
    private RendererListener listener;

    private Vector<PageMesh> pages;

    private RectF viewport = new RectF();

    private int viewWidth;

    private int viewHeight; // View dimensions.

    private int pageMode = 1; // Page alignment on view.

    private RectF margins = new RectF(); // Page margins relative to view width and height.

    private RectF leftRect;

    private RectF rightRect;

    private int backgroundColor;

    public CurlRenderer(RendererListener listener)
    {
        this.listener = listener;
        pages = new Vector<PageMesh>();

        leftRect = new RectF();
        rightRect = new RectF();
    }

    /**
     * Calculates layout for pages. Needs to be called whenever view is changed.
     */
    private void layoutPages()
    {
        // Do not update layout before we are ready.
        if (viewport.width() == 0 || viewport.height() == 0)
        {
            // The viewport is empty until onSurfaceChanged runs, and the pixel conversions below
            // divide by its width and height.
            return;
        }
        if (pageMode == 1)
        { // Single page mode.

            // Page bounds.
            rightRect.set(viewport);
            // The viewport has top 1 and bottom -1, so its height() is -2; the top edge moves down
            // and the bottom edge moves up by the margin.
            rightRect.left += viewport.width() * margins.left;
            rightRect.right -= viewport.width() * margins.right;
            rightRect.top += viewport.height() * margins.top;
            rightRect.bottom -= viewport.height() * margins.bottom;
            leftRect.set(rightRect);
            // In single page mode the left rectangle is the right page shifted one page width
            // further left.
            leftRect.offset(-rightRect.width(), 0);

            // Set document page rectangle.
            int width = (int) (rightRect.width() * viewWidth / viewport.width());
            // Both heights are negative, so the ratio is positive. For an 800x600 view with 0.1
            // side margins, 2.133 * 800 / 2.667 gives 640 pixels.
            int height = (int) (rightRect.height() * viewHeight / viewport.height());
            listener.onSizeChanged(width, height);
        }
        else if (pageMode == 2)
        { // Double page mode.

            // Page bounds.
            rightRect.set(viewport);
            rightRect.left += viewport.width() * margins.left;
            rightRect.right -= viewport.width() * margins.right;
            rightRect.top += viewport.height() * margins.top;
            rightRect.bottom -= viewport.height() * margins.bottom;
            leftRect.set(rightRect);
            // The two pages split the area at its midpoint and share that edge.
            leftRect.right = (leftRect.right + leftRect.left) / 2;
            rightRect.left = leftRect.right;

            // Set document page rectangle.
            int width = (int) (rightRect.width() * viewWidth / viewport.width());
            int height = (int) (rightRect.height() * viewHeight / viewport.height());
            listener.onSizeChanged(width, height);
        }
    }

    /**
     * Returns rectangle within which all pages are drawn in OpenGL scene.
     */
    public RectF getPageRect(int page)
    {
        // 1 is the left page and 2 the right; any other value returns null. The returned
        // rectangles are the live fields and change on every layout.
        if (page == 1)
        {
            return leftRect;
        }
        else if (page == 2)
        {
            return rightRect;
        }
        return null;
    }

    /**
     * Sets margins (or padding). 1.0f is width or height of the visible area.
     */
    public synchronized void setMargins(float left, float top, float right, float bottom)
    {
        margins.left = left;
        margins.top = top;
        margins.right = right;
        margins.bottom = bottom;
        // This only takes effect once the surface size is known.
        layoutPages();
    }

    /**
     * Converts a point on screen to a point on page rectangle.
     */
    public void screenToPage(PointF pt)
    {
        pt.x = viewport.left + viewport.width() * pt.x / viewWidth;
        // Screen y grows downward and scene y grows upward. With -viewport.height() equal to 2,
        // pixel row 0 maps to 1 and row viewHeight maps to -1.
        pt.y = viewport.top - -viewport.height() * pt.y / viewHeight;
    }

    /**
     * Adds a page to be rendered.
     */
    public synchronized void addPage(PageMesh mesh)
    {
        // Each mesh is kept at most once, so it is drawn once per frame.
        removePage(mesh); // Ensure no duplicates.
        pages.add(mesh);
    }

    public void setBackgroundColor(int color)
    {
        backgroundColor = color;
    }

    /**
     * Removes a page from rendering list.
     */
    public synchronized void removePage(PageMesh mesh)
    {
        while (pages.remove(mesh));
    }

    /**
     * Sets page mode; 1 is single page, 2 is double page.
     */
    public synchronized void setPageMode(int mode)
    {
        // Values other than 1 and 2 are ignored, so pageMode is always 1 or 2.
        if (mode == 1)
        {
            pageMode = mode;
            layoutPages();
        }
        else if (mode == 2)
        {
            pageMode = mode;
            layoutPages();
        }
    }

    @Override public synchronized void onDrawFrame(GL10 gl)
    {
        // This runs on the GL thread while the renderer lock is held.
        listener.onFrame();
        // Clear screen.
        gl.glClearColor(Color.red(backgroundColor) / 255f, Color.green(backgroundColor) / 255f, Color.blue(backgroundColor) / 255f, Color.alpha(backgroundColor) / 255f);
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        gl.glLoadIdentity(); // Reset model-view matrix.

        // Draw pages.
        {
            // Pages draw in insertion order, and later ones cover earlier ones because depth
            // testing is off.
            for (int i = 0; i < pages.size(); ++i)
            {
                PageMesh page = pages.get(i);
                page.draw(gl);
            }
        }
    }

    @Override public void onSurfaceChanged(GL10 gl, int width, int height)
    {
        gl.glViewport(0, 0, width, height); // Adjust viewport.
        viewWidth = width;
        viewHeight = height;

        // For example, 1080x1920 gives a ratio of 0.5625, so x spans -0.5625..0.5625.
        float ratio = (float) width / height;
        viewport.top = 1.0f;
        viewport.bottom = -1.0f;
        viewport.left = -ratio;
        viewport.right = ratio;
        layoutPages();

        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // The projection matches the viewport, so page rectangles and screenToPage use the same
        // units.
        GLU.gluOrtho2D(gl, viewport.left, viewport.right, viewport.bottom, viewport.top);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
    }

    @Override public void onSurfaceCreated(GL10 gl, EGLConfig config)
    {
        // Black background.
        gl.glClearColor(0, 0, 0, 1);
        gl.glShadeModel(GL10.GL_SMOOTH);
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
        gl.glHint(GL10.GL_LINE_SMOOTH_HINT, GL10.GL_NICEST);
        gl.glHint(GL10.GL_POLYGON_SMOOTH_HINT, GL10.GL_NICEST);
        gl.glEnable(GL10.GL_LINE_SMOOTH);
        gl.glDisable(GL10.GL_DEPTH_TEST); // Turn off depth test, two dimensions only.
        gl.glDisable(GL10.GL_CULL_FACE); // Turn off culling, all pages showed in both sides.
        // Notify only after the GL state is fully set.
        listener.onSurfaceReady();
    }
}
