package unnamed;

/**
 * The side of the drawing area an axis sits on. LEFT and RIGHT (ordinals 1 and 3) run vertically.
 */
public enum AxisSide {
    TOP,
    LEFT,
    BOTTOM,
    RIGHT;

    public final boolean isVertical() {
        return this == LEFT || this == RIGHT;
    }
}
