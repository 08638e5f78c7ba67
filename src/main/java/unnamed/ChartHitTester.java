package unnamed;

import java.util.List;

/**
 * An element taking part in accessibility.
 *
 */
public interface ChartHitTester {

    /**
     * Returns the result for a given screen coordinate.
     *
     * @param x x-coordinate of the point.
     * @param y y-coordinate of the point.
     * @return A {@code HitResult} representing the point's status, or {@code null} if not found.
     */
     HitResult hitTest(float x, float y);

    /**
     * Returns the result at a given index.
     *
     * @param dataIndex Data index to translate.
     * @return A {@code HitResult} representing the data point's status.
     */
     HitResult getResult(int dataIndex);

    /**
     * Returns all hittable data indexes.
     *
     * @return All indexes that can be hit tested.
     */
    List<Integer> getIndexes();
}
