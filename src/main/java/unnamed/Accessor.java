package unnamed;

/**
 * Reads one attribute of a datum, e.g. its domain value, its measure or its color.
 *
 * @param <T> The type of the series values.
 * @param <R> The type of the value read.
 */
public interface Accessor<T, R> {
    R get(T item, int index, DataSeries<T, ?> series);
}
