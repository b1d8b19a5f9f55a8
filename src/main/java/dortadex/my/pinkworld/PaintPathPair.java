/*
 * Holder with no setters that pairs a Paint with a Path. The no-argument constructor leaves both
 * null, so either getter can return null.
 */
package dortadex.my.pinkworld;

import android.graphics.Paint;
import android.graphics.Path;

public class PaintPathPair {
    private Paint paint = null;
    private Path path = null;
    
    public PaintPathPair() {}

    public PaintPathPair(Paint paint, Path path) {
        this.paint = paint;
        this.path = path;
    }

    public Paint getPaint() {
        return paint;
    }

    public Path getPath() {
        return path;
    }
}
