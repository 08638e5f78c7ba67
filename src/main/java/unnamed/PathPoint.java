package unnamed;

/**
 * Data point for use in a PathBuilder object.
 *
 */
public final class PathPoint {
    public float xValue;
    public float yValue;
    public int index;
    public String label;

    /**
     * Constructed only within this package; PathBuilder creates and pools them.
     */
    PathPoint() {}
}
