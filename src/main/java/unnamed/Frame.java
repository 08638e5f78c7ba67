package unnamed;

/**
 * One frame of an animated series.
 */
public class Frame<T, D> {
}
