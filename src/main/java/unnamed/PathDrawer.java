package unnamed;

import android.graphics.Path;

/**
 * Appends the piece of a series line for one point to a path, clipped to the given bounds. Returns
 * false when nothing of it lies within the bounds.
 */
public interface PathDrawer {
    boolean drawClipped(Path path, boolean needsOutline, boolean hasPrevious, float lastX,
            float lastY, float currentX, float currentY, boolean hasNext, float nextX, float nextY,
            float width, boolean isFirst, int clip1, int clip2, int clip3, int clip4);

    boolean drawClipped(Path path, boolean hasPrevious, float lastX, float lastY, float currentX,
            float currentY, boolean hasNext, float nextX, float size, boolean reverse, int clip1,
            int clip2, int clip3, int clip4);
}
