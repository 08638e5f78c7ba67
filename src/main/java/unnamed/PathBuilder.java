package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

/**
 * Helper structure that holds all points on a series line, along with their bounds.
 *
 */
public final class PathBuilder {

    public float left;
    public float right;
    public float top;
    public float bottom;

    public boolean closed;

    /**
     * Infinite starting values let the first point set all four bounds. With no points they stay
     * infinite.
     */
    public float minX = Float.POSITIVE_INFINITY;
    public float maxX = Float.NEGATIVE_INFINITY;
    public float minY = Float.POSITIVE_INFINITY;
    public float maxY = Float.NEGATIVE_INFINITY;

    /**
     * Stored list of points.
     */
    private List<PathPoint> pointList;

    /**
     * Unmodifiable set of points.
     */
    public List<PathPoint> points;

    /**
     * Pooled path points.
     */
    private Queue<PathPoint> pointPool;

    public PathBuilder() {
        pointList = Lists.newArrayList();
        // points is a read-only view of pointList, so it reflects later adds and resets without
        // being reassigned.
        points = Collections.unmodifiableList(pointList);
        pointPool = new ArrayDeque<PathPoint>();
    }

    /**
     * Resets the points for this object.
     *
     * @return this builder.
     */
    public final PathBuilder reset() {
        // These fields are only zeroed here; addPoint never sets them.
        left = 0;
        right = 0;
        top = 0;
        bottom = 0;
        closed = false;

        minX = Float.POSITIVE_INFINITY;
        maxX = Float.NEGATIVE_INFINITY;
        minY = Float.POSITIVE_INFINITY;
        maxY = Float.NEGATIVE_INFINITY;

        // Points go back to the pool for addPoint to reuse and keep their old values until
        // overwritten.
        pointPool.addAll(pointList);
        pointList.clear();

        return this;
    }

    /**
     * Add a new PathPoint to the builder.
     *
     * @param x x-value of the point.
     * @param y y-value of the point.
     * @param index Location of the point in the series.
     * @param label Textual value for the value.
     * @return this builder.
     */
    public final PathBuilder addPoint(float x, float y, int index, String label) {
        PathPoint point;
        // Takes a pooled point when one is available instead of allocating.
        if (pointPool.peek() != null) {
            point = pointPool.poll();
        } else {
            point = new PathPoint();
        }

        point.xValue = x;
        point.yValue = y;
        point.index = index;
        point.label = label;

        // Add to point list.
        pointList.add(point);

        // Update bounds.
        minY = Math.min(minY, point.yValue);
        maxY = Math.max(maxY, point.yValue);
        minX = Math.min(minX, point.xValue);
        maxX = Math.max(maxX, point.xValue);

        return this;
    }
}
