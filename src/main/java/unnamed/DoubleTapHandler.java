package unnamed;

/**
 * Receives double taps forwarded by a GestureHandler; returning true consumes the event.
 */
public interface DoubleTapHandler<T, D> {
    boolean onDoubleTap();

    boolean onDoubleTapEvent();
}
